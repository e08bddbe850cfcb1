/*
 * Shows course entries in a RecyclerView as one data-bound schedule_item row per entry. The whole
 * list is swapped through updateList, which redraws every row, and each ViewHolder hands its entry
 * to the layout binding as the view model.
 */
package com.valvotra.dolenglish.controller.tabOne.schedule;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.databinding.ScheduleItemBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    private String TAG = ScheduleAdapter.class.getSimpleName();
    private Context context;

    /**
     * Backing list, read by position and size; updateList replaces the reference and does not
     * merge items into it.
     */
    private List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList;

    public ScheduleAdapter(Context context, List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList) {
        this.context = context;
        this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
    }

    public List<GetCourseByStudentIDDto> getList() {
        return GetCourseByStudentIDDtoList;
    }

    public void updateList(List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList) {
        // A null list is ignored, so the rows already shown stay; an empty list is accepted and
        // clears them.
        if (GetCourseByStudentIDDtoList != null) {
            this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        ScheduleItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.schedule_item, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        GetCourseByStudentIDDto obj = GetCourseByStudentIDDtoList.get(position);
        holder.handler(obj, position);
    }

    @Override
    public int getItemCount() {
        return GetCourseByStudentIDDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ScheduleItemBinding binding;

        public MyViewHolder(ScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void handler(GetCourseByStudentIDDto dto, final int position) {

            // Binding the entry as the layout's view model lets schedule_item read its fields
            // directly; a null entry leaves whatever the holder showed before.
            if (dto != null) {
                binding.setViewModel(dto);
            }
        }

    }
}
