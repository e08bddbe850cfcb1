package com.valvotra.dolenglish.view.confirmDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Yes/no prompt: the positive button calls onConfirm, the negative one onCancel. Callers build it
 * with create() and show it.
 */
public class DialogConfirm extends AlertDialog.Builder {

    /**
     * callBack is not checked here. A null one fails only when a button is pressed.
     */
    public DialogConfirm(Context context, String title, String message, String positive, String negative, final ConfirmDialog callBack) {
        super(context);
        setTitle(title);
        setMessage(message);
        // As with any AlertDialog button, pressing either one also closes the dialog.
        setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onConfirm();
            }
        });
        setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.onCancel();
            }
        });
    }
}
