/*
 * Shows one row per exam result, and each row fills four sub-views (read, listener, speak, write)
 * with a fixed icon, a localized title and one score text from the dto. onBindViewHolder takes the
 * dto at the row's position from the held list and passes it to the holder's handler, which fills
 * the row's views. updateList swaps in a new list and redraws every row, so the list shown is
 * always the last non-null one handed in.
 */
package com.valvotra.dolenglish.controller.tabOne.scoresByCourseID;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.databinding.ScoresByCourseIdExamItemBinding;
import com.valvotra.dolenglish.model.ScoresByCourseIDDto;

import java.util.List;

public class ScoresByCourseIDExamsAdapter extends RecyclerView.Adapter<ScoresByCourseIDExamsAdapter.MyViewHolder> {

    private String TAG = ScoresByCourseIDExamsAdapter.class.getSimpleName();

    private Context context;
    /**
     * Holds the caller's list by reference, not a copy, so later changes to that list show up on
     * the next bind. It must not be null, because getItemCount calls size() on it.
     */
    private List<ScoresByCourseIDDto> ScoresByCourseIDDtoList;


    public ScoresByCourseIDExamsAdapter(Context context, List<ScoresByCourseIDDto> scoresByCourseIDDtoList) {
        this.context = context;
        this.ScoresByCourseIDDtoList = scoresByCourseIDDtoList;
    }

    public List<ScoresByCourseIDDto> getList(){
        return ScoresByCourseIDDtoList;
    }

    /**
     * A null argument is ignored: the current rows and list stay as they are and nothing is
     * redrawn. Any other list replaces the old one and notifyDataSetChanged rebinds all rows, even
     * rows whose data did not change.
     */
    public void updateList(List<ScoresByCourseIDDto> ScoresByCourseIDDtoList){
        if(ScoresByCourseIDDtoList != null){
            this.ScoresByCourseIDDtoList = ScoresByCourseIDDtoList;
            notifyDataSetChanged();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // passing parent still lets the layout's own size parameters apply.
        ScoresByCourseIdExamItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.scores_by_course_id_exam_item,parent,false);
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
        private ScoresByCourseIdExamItemBinding binding;

        public MyViewHolder(ScoresByCourseIdExamItemBinding itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void handler(ScoresByCourseIDDto dto, int position) {
            // When dto is null, nothing is set, so a reused row keeps the texts and icons from its
            // previous bind.
            if (dto != null) {
                // The icons and titles are the same for every row, yet they are set on each bind,
                // inside the null check.
                binding.read.iv.setImageResource(R.drawable.ic_date);
                binding.listener.iv.setImageResource(R.drawable.ic_listenner);
                binding.speak.iv.setImageResource(R.drawable.ic_speak);
                binding.write.iv.setImageResource(R.drawable.ic_write);

                binding.read.tvTitle.setText(Utils.getMsg(context,R.string.read));
                binding.listener.tvTitle.setText(Utils.getMsg(context,R.string.listenner));
                binding.speak.tvTitle.setText(Utils.getMsg(context,R.string.speak));
                binding.write.tvTitle.setText(Utils.getMsg(context,R.string.write));

                // Null fields become empty text so that a reused row does not keep an earlier
                // exam's value. For example, a dto with Speaking null and Reading "7.5" shows
                // "7.5" under read and a blank speak cell.
                binding.tvScoreName.setText(dto.ExamName == null? "": dto.ExamName);
                binding.read.tvContent.setText(dto.Reading == null? "": dto.Reading);
                binding.listener.tvContent.setText(dto.Listening == null? "": dto.Listening);
                binding.speak.tvContent.setText(dto.Speaking == null? "": dto.Speaking);
                binding.write.tvContent.setText(dto.Writing == null? "": dto.Writing);

            }

        }
    }



}
