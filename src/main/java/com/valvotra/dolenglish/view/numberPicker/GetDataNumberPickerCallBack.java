/*
 * Receives the string the user confirmed in the number picker dialog.
 */
package com.valvotra.dolenglish.view.numberPicker;

public interface GetDataNumberPickerCallBack {
    void onCompete(String data);
}
