/*
 * Shows exercise items in a RecyclerView, choosing an answer row or a question row for each item
 * from that item's type field. getItemViewType reads the type, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder hands the item and its position to whichever
 * holder was built. The list is held by reference and replaced whole through update, and getList
 * returns that same list, so the owner reads the very items the rows are bound to.
 */
package com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.vh.ExerciseMultipleByIDAnswerVH;
import com.valvotra.dolenglish.controller.tabOne.getExerciseMultipleByID.vh.ExerciseMultipleByIDQuestionVH;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdAnswerItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseMultipleByIdQuestionItemBinding;
import com.valvotra.dolenglish.model.GetExerciseMultipleByIDDto;

import java.util.List;

public class GetExerciseMultipleByIDAdapter extends RecyclerView.Adapter {

    private String TAG = "GetExerciseMultipleByIDAdapter";
    private Context context;
    /**
     * Held by reference, not copied: update swaps it and getList hands it back, so the owning
     * fragment and the rows share the same item objects.
     */
    private List<GetExerciseMultipleByIDDto> GetExerciseMultipleByIDDtoList;

    public GetExerciseMultipleByIDAdapter(Context context, List<GetExerciseMultipleByIDDto> GetExerciseMultipleByIDDtoList) {
        this.context = context;
        this.GetExerciseMultipleByIDDtoList = GetExerciseMultipleByIDDtoList;
    }

    public List<GetExerciseMultipleByIDDto> getList() {
        return GetExerciseMultipleByIDDtoList;
    }

    /**
     * Rebinds only the row at position p, for when one item's fields changed but the list itself
     * did not.
     */
    public void updateItem(int p) {
        notifyItemChanged(p);
    }


    /**
     * Replaces the list whole and redraws every row; later calls to getList return this new list.
     */
    public void update(List<GetExerciseMultipleByIDDto> GetExerciseMultipleByIDDtoList) {
        this.GetExerciseMultipleByIDDtoList = GetExerciseMultipleByIDDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Only the answer constant selects the answer layout; any other view type, including an
        // unknown one, falls through to the question layout.
        if (viewType == Statics.ExerciseMultipleByIDAnswer) {
            ExerciseMultipleByIdAnswerItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exercise_multiple_by_id_answer_item, parent, false);
            vh = new ExerciseMultipleByIDAnswerVH(binding, context);
        } else {
            ExerciseMultipleByIdQuestionItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exercise_multiple_by_id_question_item, parent, false);
            vh = new ExerciseMultipleByIDQuestionVH(binding, context);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GetExerciseMultipleByIDDto obj = GetExerciseMultipleByIDDtoList.get(position);


        // Dispatch goes by the holder's class rather than the item's type, so it always matches
        // what onCreateViewHolder built for this view type.
        if (holder instanceof ExerciseMultipleByIDAnswerVH) {
            ((ExerciseMultipleByIDAnswerVH) holder).bind(obj, position);
        } else if (holder instanceof ExerciseMultipleByIDQuestionVH) {
            ((ExerciseMultipleByIDQuestionVH) holder).bind(obj, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field decides the row kind, which onCreateViewHolder then receives
        // as viewType.
        return GetExerciseMultipleByIDDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return GetExerciseMultipleByIDDtoList.size();
    }


}
