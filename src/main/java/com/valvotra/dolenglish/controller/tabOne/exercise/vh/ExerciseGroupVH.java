/*
 * Binds a group header row. The details arrow is turned 90 degrees when expand is set and 0
 * otherwise. Tapping the row asks the owning adapter to expand that position, but only when the
 * group has child ExerciseGroups, so a tap on an empty group does nothing.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvotra.dolenglish.controller.tabOne.exercise.ExerciseAdapter;
import com.valvotra.dolenglish.databinding.ExerciseItemBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public class ExerciseGroupVH extends RecyclerView.ViewHolder {
    private String TAG = ExerciseGroupVH.class.getSimpleName();
    private Context context;
    private ExerciseItemBinding binding;
    private ExerciseAdapter adapter;


    public ExerciseGroupVH(ExerciseItemBinding itemView, Context context, ExerciseAdapter adapter) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
        this.adapter = adapter;
    }

    public void bind(final GetExerciseByCourseIDDto obj, int position) {
        binding.setViewModel(obj);
        binding.ivDetails.setRotation(obj.expand? 90f:0f);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (obj.ExerciseGroups != null && obj.ExerciseGroups.size() != 0) {
                    // Passes the position given at bind time, not the holder's current adapter
                    // position.
                    adapter.expand(position);
                }
            }
        });
    }
}
