/*
 * Puts network images into ImageViews with a file cache on disk. DisplayImage records which url
 * each view now wants, then shows the cached file at once or starts a worker thread to download
 * it. The worker writes to a temporary file, renames it into the cache, decodes it and posts the
 * bitmap to the main thread. The bitmap is set only if the view still wants that same url, so a
 * view that was reused for another url keeps its newer image.
 */
package ashes.of.galaxy.promapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows images from the net, downloaded once into the app's cache folder that every ImageLoader
 * shares.
 */
public class ImageLoader {
    private final File mCacheDir;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread DisplayImage
     * was called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The url that each view waits for; a later DisplayImage for the same view replaces it.
     */
    private final Map<ImageView, String> mWaiting = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public ImageLoader(Context context) {
        // mkdirs returns false when the folder already exists, which is why its result is ignored.
        mCacheDir = new File(context.getCacheDir(), "promapps_images");
        mCacheDir.mkdirs();
    }

    /**
     * Shows the cached image at once, or the default icon while the image downloads.
     */
    public void DisplayImage(final String url, final ImageView imageView) {
        mWaiting.put(imageView, url);
        // The cache file is named by the url's hashCode, so a url is downloaded only until its
        // file exists.
        final File file = new File(mCacheDir, String.valueOf(url.hashCode()));
        if (file.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            return;
        }
        imageView.setImageResource(R.drawable.promapps_grid_default_icon);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!download(url, file)) {
                    return;
                }
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // bitmap is null when the file can't be decoded; the url check drops
                        // results for views that have since asked for another url.
                        if (bitmap != null && url.equals(mWaiting.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean download(String url, File file) {
        // The thread id in the name keeps two threads that fetch the same url from writing the
        // same partial file, and the rename publishes only complete downloads.
        File part = new File(file.getPath() + "." + Thread.currentThread().getId());
        try {
            InputStream in = new URL(url).openStream();
            OutputStream out = new FileOutputStream(part);
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            // A failed rename returns false, so the caller shows nothing and the default icon
            // stays.
            return part.renameTo(file);
        } catch (Exception e) {
            // Any failure removes the partial file, so the next DisplayImage for this url
            // downloads again.
            part.delete();
            return false;
        }
    }
}
