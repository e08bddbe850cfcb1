/*
 * Shows homework entries in a RecyclerView, binding each HomeWorkDto into a data-bound row and
 * tinting its button and status label from the entry's color string. onCreateViewHolder inflates
 * the row, and onBindViewHolder passes the entry at that position to the holder's handler. The
 * handler sets the colors and, for entries whose StatusExercise is not 2, a click listener. A
 * click copies the entry into a GetExerciseByCourseIDDto and hands it to the callback given at
 * construction. updateList swaps in a new list object and redraws every row, and getList returns
 * that same object.
 */
package com.valvotra.dolenglish.controller.tabThree;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDSelected;
import com.valvotra.dolenglish.databinding.HomeWorkAdapterRowBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.HomeWorkDto;

import java.util.List;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.MyViewHolder> {
    private String TAG = "HomeWorkAdapter";
    /**
     * getItemCount and onBindViewHolder read this list with no null check, so the constructor must
     * be given a non-null list.
     */
    private List<HomeWorkDto> HomeWorkDtoList;
    private Context context;
    private GetExerciseByCourseIDSelected callBack;

    public HomeWorkAdapter(Context context, List<HomeWorkDto> homeWorkDtoList, GetExerciseByCourseIDSelected callBack) {
        this.context = context;
        this.HomeWorkDtoList = homeWorkDtoList;
        this.callBack = callBack;
    }

    public List<HomeWorkDto> getList() {
        return HomeWorkDtoList;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the list is replaced
     * wholesale and every row rebinds, with no per-item change notifications.
     */
    public void updateList(List<HomeWorkDto> HomeWorkDtoList) {
        if (HomeWorkDtoList != null) {
            this.HomeWorkDtoList = HomeWorkDtoList;
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private HomeWorkAdapterRowBinding binding;

        public MyViewHolder(HomeWorkAdapterRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void handler(final HomeWorkDto dto, int position) {
            if (dto != null) {
                binding.setViewModel(dto);
                // Defaults are reapplied on every bind so a recycled holder never keeps the
                // previous entry's custom color.
                binding.btn.setBackgroundResource(R.color.colorPrimary);
                binding.tvThree.setBackgroundResource(R.color.colorGray);
                // A missing or blank ButtonColor keeps the defaults. Both calls below parse the
                // same string, so an unparseable value throws at the first parse and both views
                // keep their defaults.
                if (dto.ButtonColor != null && dto.ButtonColor.trim().length() > 0) {
                    try {
                        binding.btn.setBackgroundColor(Color.parseColor(dto.ButtonColor));
                        // The label's background is a drawable built from the parsed color, passed
                        // twice, plus stroke and radius dimensions converted to pixels for this
                        // context.
                        binding.tvThree.setBackground(Utils.gradientDrawable(Color.parseColor(dto.ButtonColor), Color.parseColor(dto.ButtonColor),
                                Utils.getDimenInPx(context, R.dimen.text_status_stroke), Utils.getDimenInPx(context, R.dimen.text_status_radius)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A recycled holder drops the earlier row's listener, so a row with StatusExercise
                // 2 does not react.
                binding.btn.setOnClickListener(null);
                if (dto.StatusExercise != 2) {
                    binding.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The DTO is built at click time from the entry captured at bind time.
                            // Style is copied into Tyle, which is the field HomeWorkFragment reads
                            // to choose the screen.
                            GetExerciseByCourseIDDto getExerciseByCourseIDDto = new GetExerciseByCourseIDDto();
                            getExerciseByCourseIDDto.ExeID = dto.ExeID;
                            getExerciseByCourseIDDto.Tyle = dto.Style;
                            getExerciseByCourseIDDto.CourseID = dto.CourseID;
                            getExerciseByCourseIDDto.StatusExercise = dto.StatusExercise;
                            getExerciseByCourseIDDto.ExeStudentID = dto.ExeStudentID;
                            getExerciseByCourseIDDto.Exercise = dto.Exercise;
                            getExerciseByCourseIDDto.File = dto.File;
                            getExerciseByCourseIDDto.ExerciseAnswer = dto.ExerciseAnswer;
                            getExerciseByCourseIDDto.FileAnswer = dto.FileAnswer;
                            getExerciseByCourseIDDto.ButtonName = dto.ButtonName;
                            getExerciseByCourseIDDto.ButtonColor = dto.ButtonColor;
                            getExerciseByCourseIDDto.StatusName = dto.StatusName;
                            getExerciseByCourseIDDto.FileAnswer = dto.FileAnswer;
                            // With a null callback a click builds the DTO and then does nothing.
                            if (callBack != null) callBack.onSelected(getExerciseByCourseIDDto);
                        }
                    });
                }
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        HomeWorkAdapterRowBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.home_work_adapter_row, parent, false);

        return new MyViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HomeWorkDto dto = HomeWorkDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return HomeWorkDtoList.size();
    }

}
