/*
 * Inflates one answer row and sets up its radio button once, from the answer data passed to the
 * constructor. The data sets the label, a highlight for the right answer, and the checked state
 * for the student's pick. All setup runs in init, so later changes to the data object are not
 * shown.
 */
package com.valvotra.dolenglish.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;

public class AnswerRadioButton extends LinearLayout implements View.OnClickListener {
    private String TAG = AnswerRadioButton.class.getSimpleName();

    private RadioButton radioButton;

    private Context context;
    private GetExerciseMultipleByIDDto getExerciseMultipleByIDDto;

    public AnswerRadioButton(Context context, GetExerciseMultipleByIDDto getExerciseMultipleByIDDto) {
        super(context);
        this.context = context;
        // Must be stored before init, because init reads this field.
        this.getExerciseMultipleByIDDto = getExerciseMultipleByIDDto;
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot adds the inflated layout as a child of this view, so the
        // following findViewById can find the radio button.
        inflater.inflate(R.layout.answer_radio_button, this, true);

        radioButton = (RadioButton) findViewById(R.id.radioButton);
        // A missing answer shows the literal text "null" rather than a blank button.
        String txt = getExerciseMultipleByIDDto.Answer == null ? "null" : getExerciseMultipleByIDDto.Answer;
        radioButton.setText(txt);

        // The two flags are applied independently, so a right answer the student chose is both
        // highlighted and checked.
        if (getExerciseMultipleByIDDto.Rightanswer) {
            radioButton.setBackgroundColor(context.getResources().getColor(R.color.colorBackgroundTextMe));
        }

        if (getExerciseMultipleByIDDto.SelectedStudentUID) {
            radioButton.setChecked(true);
        }


    }

    @Override
    public void onClick(View v) {

    }
}
