/*
 * Receives the outcome of a confirmation prompt: accept or decline.
 */
package com.valvotra.dolenglish.view.confirmDialog;

public interface ConfirmDialog {
    void onConfirm();
    void onCancel();
}
