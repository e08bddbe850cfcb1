/*
 * Backs the course exercise list with one flat list that holds group rows and, once a group is
 * expanded, its child rows directly after it. Each item's type field picks the layout. Child rows
 * get the selection callback, while group rows get this adapter so they can call expand. expand
 * toggles a group by inserting its ExerciseGroups, marked as details, or by removing the detail
 * rows that follow it. The list is edited in place and shared with whoever passed it in.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.exercise.vh.ExerciseChildVH;
import com.valvotra.dolenglish.controller.tabOne.exercise.vh.ExerciseGroupVH;
import com.valvotra.dolenglish.databinding.ExerciseChildItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseItemBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;

import java.util.List;

public class ExerciseAdapter extends RecyclerView.Adapter {
    private String TAG = "ExerciseAdapter";
    /**
     * Must support add and remove, because expand edits it in place.
     */
    private List<GetExerciseByCourseIDDto> GetExerciseByCourseIDDtoList;
    private Context context;
    private GetExerciseByCourseIDSelected callBack;
    public ExerciseAdapter(Context context, List<GetExerciseByCourseIDDto> GetExerciseByCourseIDDtoList,
                           GetExerciseByCourseIDSelected callBack) {
        this.context = context;
        this.GetExerciseByCourseIDDtoList = GetExerciseByCourseIDDtoList;
        this.callBack  = callBack;
    }
    /**
     * Redraws one row without touching the list.
     */
    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }
    /**
     * Keeps the caller's list itself, not a copy, so later expands change that list.
     */
    public void update(List<GetExerciseByCourseIDDto> GetExerciseByCourseIDDtoList) {
        this.GetExerciseByCourseIDDtoList = GetExerciseByCourseIDDtoList;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // A viewType of EXERCISE_DETAILS gets the child layout; every other value gets the group
        // layout.
        if (viewType == Statics.EXERCISE_DETAILS) {
            ExerciseChildItemBinding  binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.exercise_child_item, parent, false);
            vh = new ExerciseChildVH(binding, context, callBack);
        } else {
            ExerciseItemBinding  binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.exercise_item, parent, false);
            // The group holder gets this adapter rather than the callback so it can reach expand.
            vh = new ExerciseGroupVH(binding, context, this);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetExerciseByCourseIDDto obj = GetExerciseByCourseIDDtoList.get(position);
        // Dispatches by holder class, so a holder of another class would be left unbound.
        if(holder instanceof ExerciseGroupVH) {
            ((ExerciseGroupVH) holder).bind(obj, position);
        }else if(holder instanceof ExerciseChildVH){
            ((ExerciseChildVH) holder).bind(obj, position);
        }
    }
    @Override
    public int getItemViewType(int position) {
        return GetExerciseByCourseIDDtoList.get(position).type;
    }
    @Override
    public int getItemCount() {
        return GetExerciseByCourseIDDtoList.size();
    }
    /**
     * Does nothing when pos is outside the list. For example, with [G0, G1] and G0 holding two
     * children, expand(0) gives [G0, c1, c2, G1], and calling it again restores [G0, G1].
     */
    public void expand(int pos) {
        for(int i = 0; i< GetExerciseByCourseIDDtoList.size(); i++) {
            if (pos == i) {
                // The flag records whether the group's children are currently in the list.
                boolean expand = GetExerciseByCourseIDDtoList.get(i).expand;
                if (expand) {
                    GetExerciseByCourseIDDtoList.get(i).expand = false;
                    // remove the child rows that directly follow the group
                    int j = i+1;
                    // Stops at the first non-detail row, which is the next group, or at the end of
                    // the list.
                    while (j<GetExerciseByCourseIDDtoList.size() && GetExerciseByCourseIDDtoList.get(j).type == Statics.EXERCISE_DETAILS) {
                        // j stays on the same index, so the row that shifts into place is
                        // checked next.
                        GetExerciseByCourseIDDtoList.remove(j);
                    }
                } else {
                    GetExerciseByCourseIDDtoList.get(i).expand = true;
                    // ExerciseGroups must be non-null here; when it is empty, only the flag flips.
                    for(GetExerciseByCourseIDDto exerciseByCourseIDDto: GetExerciseByCourseIDDtoList.get(i).ExerciseGroups) {
                        // The children are marked as detail rows so they get the child layout and
                        // are removed on collapse; each also takes the group's Tyle.
                        exerciseByCourseIDDto.type = Statics.EXERCISE_DETAILS;
                        exerciseByCourseIDDto.Tyle = GetExerciseByCourseIDDtoList.get(i).Tyle;
                    }
                    // The same child objects are inserted, not copies, right after the group.
                    GetExerciseByCourseIDDtoList.addAll(i + 1, GetExerciseByCourseIDDtoList.get(i).ExerciseGroups);
                }
                // Refreshes everything because every position after the group shifts.
                notifyDataSetChanged();
                break;
            }
        }
    }
}
