/*
 * Shows a list of course menu entries, one GetCourseByStudentIDDto per row, and reports the tapped
 * entry to the callback given to the constructor. Each row is inflated from course_details_item
 * with data binding. onBindViewHolder hands the row's entry to MyViewHolder.handler, which sets it
 * as the view model and attaches the click listener. updateList swaps in a new list and redraws
 * every row.
 */
package com.valvotra.dolenglish.controller.tabOne.courseDetails;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDSelected;
import com.valvotra.dolenglish.databinding.CourseDetailsItemBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

import java.util.List;

public class CourseDetailsAdapter extends RecyclerView.Adapter<CourseDetailsAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must be non-null from the constructor on, because getItemCount and onBindViewHolder read it
     * without a check.
     */
    private List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList;
    private GetCourseByStudentIDSelected callBack;
    private String TAG = CourseDetailsAdapter.class.getSimpleName();

    public CourseDetailsAdapter(Context context, List<GetCourseByStudentIDDto>
        GetCourseByStudentIDDtoList, GetCourseByStudentIDSelected callBack) {
        this.context = context;
        this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
        this.callBack = callBack;
    }

    public List<GetCourseByStudentIDDto> getList() {
        return GetCourseByStudentIDDtoList;
    }

    /**
     * A null list is ignored and the current rows stay. Any other list replaces the held one by
     * reference, and all rows are rebound.
     */
    public void updateList(List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList) {
        if (GetCourseByStudentIDDtoList == null)
            return;
        this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final CourseDetailsItemBinding binding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.getContext()),
                R.layout.course_details_item, parent, false);
        MyViewHolder vh = new MyViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final GetCourseByStudentIDDto mdl = GetCourseByStudentIDDtoList.get(position);
        holder.handler(mdl, position);
    }

    @Override
    public int getItemCount() {
        return GetCourseByStudentIDDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CourseDetailsItemBinding binding;

        public MyViewHolder(CourseDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null entry returns early, so the holder keeps the data and click listener from its
         * previous binding.
         */
        public void handler(final GetCourseByStudentIDDto dto, final int position) {
            if (dto == null)
                return;
            binding.setViewModel(dto);
            // The listener captures the entry bound here. Rebinding the holder replaces it with a
            // new listener for the new entry.
            binding.root.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The callback is checked at tap time, so with a null callback a tap does
                    // nothing instead of failing.
                    if (callBack == null)
                        return;
                    callBack.onSelected(dto);
                }
            });
        }
    }
}
