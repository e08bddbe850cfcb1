/*
 * Callback interface reporting a dialog's confirm or cancel choice.
 */
package com.valvotra.dolenglish.controller.calendar;

import android.content.DialogInterface;

public interface DialogCallback {
    void onConfirm(DialogInterface dialog);
    void onCancel(DialogInterface dialog);
}
