/*
 * Holds the inflated binding and the context for one answer row of a multiple-choice exercise
 * list, so a RecyclerView adapter can create it from an ExerciseMultipleByIdAnswerItemBinding and
 * then call bind with that row's item and position.
 */
package com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdAnswerItemBinding;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;

public class ExerciseMultipleByIDAnswerVH extends RecyclerView.ViewHolder {
    private String TAG = ExerciseMultipleByIDAnswerVH.class.getSimpleName();
    private Context context;
    private ExerciseMultipleByIdAnswerItemBinding binding;
    /**
     * The binding's root view becomes the holder's itemView, so the binding must be inflated
     * before this constructor runs.
     */
    public ExerciseMultipleByIDAnswerVH(ExerciseMultipleByIdAnswerItemBinding itemView, Context context) {
        super(itemView.getRoot());
        this.context = context;
        binding = itemView;
    }

    public void bind(GetExerciseMultipleByIDDto obj, int position) {

    }
}
