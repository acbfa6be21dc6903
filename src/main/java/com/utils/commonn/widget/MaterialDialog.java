/*
 * A dialog with no window title whose content is the utilscommon_materialdialog layout. Every
 * setter writes straight into that layout's title, message or button views. Because the layout is
 * set in the constructor, the setters work at any time after construction, including before show.
 */
package com.utils.commonn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.utils.commonn.R;

/**
 * A dialog with a title, a message and a negative and a positive button.
 */
public class MaterialDialog extends Dialog {

    public MaterialDialog(Context context) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.utilscommon_materialdialog);
    }

    /**
     * Fills the layout's own title view instead of the window title, which is turned off above.
     */
    @Override
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.title)).setText(titleId);
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), because it is the
     * more specific match.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    public void setMessage(int messageId) {
        ((TextView) findViewById(R.id.message)).setText(messageId);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.message)).setText(message);
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        setButton(R.id.btn_p, textId, listener);
    }

    public void setNegativeButton(int textId, View.OnClickListener listener) {
        setButton(R.id.btn_n, textId, listener);
    }

    /**
     * Used by both button setters. Nothing here dismisses the dialog, so a click closes it only if
     * the listener does.
     */
    private void setButton(int id, int textId, View.OnClickListener listener) {
        Button button = findViewById(id);
        button.setText(textId);
        button.setOnClickListener(listener);
    }
}
