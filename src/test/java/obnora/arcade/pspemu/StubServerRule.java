/*
 * Starts the server as a child JVM, waits for its readiness line, then points the JVM's plain-http
 * proxy at it; after() clears those properties and ends the process. serve() and posted() map a
 * url onto the temp directory the server reads and writes. await() pumps the paused main looper
 * while background requests finish.
 */
package obnora.arcade.pspemu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Runs stubs/server/StubServer.java by the README's command, with the JVM's proxy settings
 * pointing the app's hosts at it, for the length of a test.
 */
public class StubServerRule extends ExternalResource {
    public Path dir;
    private Process process;

    @Override
    protected void before() throws Exception {
        dir = Files.createTempDirectory("stub-server");
        // Binding port 0 lets the system pick a free port, and the socket is closed again so the
        // child process can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The source file is given by a relative path, so the tests must run from the project
        // root.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/StubServer.java",
                String.valueOf(port), dir.toString()).redirectErrorStream(true).start();
        // The server prints its first line once it listens.
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        // Set only after the readiness line, so no request is proxied before the server listens.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        process.destroy();
    }

    /** Writes the file that the server answers for this url's host and path. */
    public void serve(String url, byte[] content) throws Exception {
        Path file = dir.resolve(url.replaceFirst("^http://", ""));
        Files.createDirectories(file.getParent());
        Files.write(file, content);
    }

    public void serve(String url, String content) throws Exception {
        serve(url, content.getBytes(StandardCharsets.UTF_8));
    }

    /** The lines that the server logged for POSTs to this url, or "" when none came. */
    public String posted(String url) {
        try {
            // A url that got no POST has no log file, so the read throws and the method gives "".
            return new String(Files.readAllBytes(dir.resolve(url.replaceFirst("^http://", "") + ".log")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms make the ten-second cap. Each round idles the main looper so posted
        // callbacks run and can make the condition true. The final idle runs whatever was posted
        // after that.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
