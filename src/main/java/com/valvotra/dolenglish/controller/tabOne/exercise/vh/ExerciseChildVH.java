/*
 * Binds one exercise row. It sets the data-binding view model, resets both backgrounds to the ones
 * captured when the holder was built, and overrides them with ButtonColor when that colour is
 * given. It then picks the icon from Tyle and wires the action button to the selection callback.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise.vh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDSelected;
import com.valvotra.dolenglish.databinding.ExerciseChildItemBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

public class ExerciseChildVH extends RecyclerView.ViewHolder {
    private String TAG = ExerciseChildVH.class.getSimpleName();
    private Context context;
    private ExerciseChildItemBinding binding;
    private GetExerciseByCourseIDSelected callBack;
    private Drawable buttonBackground;
    private Drawable statusBackground;

    public ExerciseChildVH(ExerciseChildItemBinding itemView, Context context, GetExerciseByCourseIDSelected callBack) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
        this.callBack = callBack;
        // The layout's backgrounds are saved once so that every bind can restore them, which keeps
        // a recycled holder from carrying the previous row's colour.
        this.buttonBackground = itemView.btnDoSomething.getBackground();
        this.statusBackground = itemView.tvStatus.getBackground();
    }

    public void bind(final GetExerciseByCourseIDDto obj, int position) {
        binding.setViewModel(obj);
        // Text is always white, so it relies on ButtonColor for contrast; with no colour the
        // layout's backgrounds show.
        binding.btnDoSomething.setTextColor(Color.WHITE);
        binding.tvStatus.setTextColor(Color.WHITE);
        binding.btnDoSomething.setBackground(buttonBackground);
        binding.tvStatus.setBackground(statusBackground);
        if(obj.ButtonColor!=null&&obj.ButtonColor.trim().length()>0){
            // Color.parseColor throws on malformed strings; the exception is caught and the row
            // keeps the layout's backgrounds.
            try {
                binding.btnDoSomething.setBackgroundColor(Color.parseColor(obj.ButtonColor));
                // The status label gets a drawable whose fill and stroke both use ButtonColor,
                // with the stroke width and corner radius taken from dimension resources.
                binding.tvStatus.setBackground(Utils.gradientDrawable(Color.parseColor(obj.ButtonColor), Color.parseColor(obj.ButtonColor), Utils.getDimenInPx(context, R.dimen.text_status_stroke), Utils.getDimenInPx(context, R.dimen.text_status_radius)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The icon depends only on Tyle, through Utils.getTyleIcon.
        binding.iv.setImageResource( Utils.getTyleIcon(obj.Tyle));

        // Exercises with StatusExercise 2 get no click handler; a reused holder drops the earlier
        // row's listener first.
        binding.btnDoSomething.setOnClickListener(null);
        if(obj.StatusExercise!=2){
            binding.btnDoSomething.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback makes the tap do nothing.
                    if (callBack != null) {
                        callBack.onSelected(obj);
                    }
                }
            });
        }
    }
}
