/*
 * Binds one multiple-choice question row. It sets the question as the layout's view model and
 * rebuilds the radio group with one AnswerRadioButton per entry in GroupAnswer. It then records
 * the student's pick by writing the SelectedStudentUID flags on those same answer objects. The
 * answer DTOs are the shared state: the choice is stored on the model that the adapter passed in,
 * not on the views.
 */
package com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.AnserIndexCallBack;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdQuestionItemBinding;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;
import com.valvotra.dolenglish.view.AnswerRadioButton;

public class ExerciseMultipleByIDQuestionVH extends RecyclerView.ViewHolder {
    private String TAG = ExerciseMultipleByIDQuestionVH.class.getSimpleName();
    private Context context;
    private ExerciseMultipleByIdQuestionItemBinding binding;
    public ExerciseMultipleByIDQuestionVH(ExerciseMultipleByIdQuestionItemBinding itemView, Context context) {
        super(itemView.getRoot());
        this.context = context;
        binding = itemView;
    }

    public void bind(final GetExerciseMultipleByIDDto obj, int position) {
        binding.setViewModel(obj);
        // A recycled holder still has the previous question's buttons in the group, so they are
        // cleared before this question's answers are added.
        binding.radioGroup.removeAllViews();
        // Mark only the chosen answer as selected
        binding.radioGroup.setAnserIndexCallBack(new AnserIndexCallBack() {
            @Override
            public void onIndex(int index) {
                Log.d(TAG, "index:" + index);
                // Indices at or past the list size leave every flag as it was. For three answers,
                // index 1 gives false, true, false, and index 3 changes nothing. A negative index
                // passes the check but matches no i, so all three become false.
                if (obj.GroupAnswer != null && obj.GroupAnswer.size() > index) {
                    for (int i = 0; i < obj.GroupAnswer.size(); i++) {
                        if (i == index)
                            obj.GroupAnswer.get(i).SelectedStudentUID = true;
                        else
                            obj.GroupAnswer.get(i).SelectedStudentUID = false;
                    }
                }
            }
        });

        if (obj.GroupAnswer != null) {
            for (GetExerciseMultipleByIDDto o : obj.GroupAnswer) {
                binding.radioGroup.addView(new AnswerRadioButton(context, o));
            }
        }
    }

    /**
     * Builds a plain full-width RadioButton for one answer. A null Answer shows the literal text
     * "null", a right answer gets the colorBackgroundTextMe background, and an answer already
     * chosen by the student starts checked.
     */
    private RadioButton getRadioButton(GetExerciseMultipleByIDDto obj) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioButton radioButton = new RadioButton(context);
        radioButton.setText(obj.Answer == null ? "null" : obj.Answer);
        if (obj.Rightanswer) {
            radioButton.setBackgroundColor(context.getResources().getColor(R.color.colorBackgroundTextMe));
        }
        if (obj.SelectedStudentUID) {
            radioButton.setChecked(true);
        }
        radioButton.setLayoutParams(params);


        return radioButton;
    }
}
