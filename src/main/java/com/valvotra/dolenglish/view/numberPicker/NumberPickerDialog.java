/*
 * Shows a bottom-sheet NumberPicker over a string array and reports the confirmed entry to a
 * callback. The constructor does all setup and shows the sheet, so building one is enough to
 * display it. The picker's index runs from 0 to strings.length - 1, and onClick maps that index
 * back into the same array before calling onCompete and closing.
 */
package com.valvotra.dolenglish.view.numberPicker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valvotra.dolenglish.R;

public class NumberPickerDialog extends BottomSheetDialog implements View.OnClickListener {
    private String TAG = "NumberPickerDialog";
    private NumberPicker np;
    private TextView tvCancel, tvOk;
    private String[] strings;
    private Context context;
    private GetDataNumberPickerCallBack callBack;

    public NumberPickerDialog(@NonNull Context context, String[] strings, GetDataNumberPickerCallBack callBack, int value) {
        super(context);
        this.context = context;
        this.strings = strings;
        this.callBack = callBack;
        // An index at or past the end falls back to the first entry; for example, a value of 5
        // with 3 strings shows index 0.
        value = (value >= strings.length) ? 0 : value;
        Log.d(TAG, "value:" + value);
        setContentView(R.layout.number_picker_layout);

        np = (NumberPicker) findViewById(R.id.numberPicker);
        np.setMinValue(0);
        // The picker's range matches the array indices, so getValue can index strings directly.
        np.setMaxValue(strings.length - 1);
        np.setDisplayedValues(strings);
        // With wrapping turned off, scrolling stops at the first and last entries instead of
        // looping around.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Log.d(TAG, "Old Value :" + oldVal);
                Log.d(TAG, "New Value :" + newVal);
            }
        });
        np.setValue(value);

        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        tvOk = (TextView) findViewById(R.id.tvOk);
        tvOk.setOnClickListener(this);

        // The sheet is shown from inside the constructor, so callers do not call show().
        show();
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the sheet without calling the callback.
        if (v == tvCancel) {
            dismiss();
        } else if (v == tvOk) {
            // The picker's value is the array index, because the minimum is 0 and the displayed
            // values are this same array.
            int index = np.getValue();
            String selectedString = strings[index];
            if (callBack != null) {
                callBack.onCompete(selectedString);
            }
            dismiss();
        }
    }
}
