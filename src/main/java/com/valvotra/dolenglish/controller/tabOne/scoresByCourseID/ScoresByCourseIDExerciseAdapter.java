/*
 * Shows one row per exercise result in a RecyclerView, using the same list handling as the exam
 * adapter. Each row's content comes from the data-binding expressions in
 * scores_by_course_id_exercise_item, so the holder only gives the dto to the binding. updateList
 * replaces the held list and redraws all rows. getItemCount and onBindViewHolder both read that
 * same list.
 */
package com.valvotra.dolenglish.controller.tabOne.scoresByCourseID;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdExerciseItemBinding;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;

import java.util.List;

public class ScoresByCourseIDExerciseAdapter extends RecyclerView.Adapter<ScoresByCourseIDExerciseAdapter.MyViewHolder> {

    private String TAG = ScoresByCourseIDExerciseAdapter.class.getSimpleName();

    private Context context;
    /**
     * Stored by reference as given. It must not be null, since getItemCount calls size() on it;
     * the fragment starts it as an empty list.
     */
    private List<ScoresByCourseIDDto> ScoresByCourseIDDtoList;


    public ScoresByCourseIDExerciseAdapter(Context context, List<ScoresByCourseIDDto> scoresByCourseIDDtoList) {
        this.context = context;
        this.ScoresByCourseIDDtoList = scoresByCourseIDDtoList;
    }

    public List<ScoresByCourseIDDto> getList(){
        return ScoresByCourseIDDtoList;
    }

    /**
     * A null list is skipped with no refresh. Otherwise the list is replaced and every row is
     * rebound, not only rows that changed.
     */
    public void updateList(List<ScoresByCourseIDDto> ScoresByCourseIDDtoList){
        if(ScoresByCourseIDDtoList != null){
            this.ScoresByCourseIDDtoList = ScoresByCourseIDDtoList;
            notifyDataSetChanged();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed with attachToRoot false, so the layout's size parameters apply
        // while RecyclerView does the attaching.
        ScoresByCourseIdExerciseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.scores_by_course_id_exercise_item,parent,false);
        MyViewHolder itemHolder = new MyViewHolder(binding);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ScoresByCourseIDDto dto = ScoresByCourseIDDtoList.get(position);

        holder.handler(dto,position);
    }

    @Override
    public int getItemCount() {
        return ScoresByCourseIDDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ScoresByCourseIdExerciseItemBinding binding;

        public MyViewHolder(ScoresByCourseIdExerciseItemBinding itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void handler(ScoresByCourseIDDto dto, int position) {
            if (dto != null) {
                // Which fields of the dto appear, and how, is decided by the layout's binding
                // expressions. A null dto sets nothing, so a reused row keeps its old view model.
                binding.setViewModel(dto);
            }

        }
    }



}
