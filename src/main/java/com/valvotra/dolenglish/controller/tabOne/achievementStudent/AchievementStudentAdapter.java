/*
 * Binds a list of achievement records into RecyclerView rows, each row showing a two-part progress
 * bar sized by layout weights. The fragment creates the adapter with an empty list and later
 * passes in server results through updateList, which redraws every row. onBindViewHolder hands
 * each record to its holder. The holder sets the binding's view model, then resizes and recolours
 * the progress views, icon and percent text from Percent.
 */
package com.valvotra.dolenglish.controller.tabOne.achievementStudent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.databinding.AchievementStudentItemBinding;
import com.valvotra.dolenglish.model.AchievementStudentDto;

import java.util.List;

public class AchievementStudentAdapter extends RecyclerView.Adapter<AchievementStudentAdapter.MyViewHolder> {
    private String TAG = "AchievementStudentAdapter";
    private Context context;
    private List<AchievementStudentDto> AchievementStudentDtoList;

    public AchievementStudentAdapter(Context context, List<AchievementStudentDto> achievementStudentDtoList) {
        this.context = context;
        AchievementStudentDtoList = achievementStudentDtoList;
    }

    public List<AchievementStudentDto> getList() {
        return AchievementStudentDtoList;
    }

    /**
     * A null list is ignored, so whatever was shown before stays on screen; a non-null list
     * replaces the reference and redraws all rows.
     */
    public void updateList(List<AchievementStudentDto> AchievementStudentDtoList) {
        if (AchievementStudentDtoList != null) {
            this.AchievementStudentDtoList = AchievementStudentDtoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AchievementStudentItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.achievement_student_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AchievementStudentDto dto = AchievementStudentDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return AchievementStudentDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AchievementStudentItemBinding binding;

        public MyViewHolder(AchievementStudentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void handler(AchievementStudentDto dto, int position) {
            // A null entry skips every step, so a recycled row keeps whatever it was last bound
            // to.
            if (dto != null) {
                binding.setViewModel(dto);

                // The third argument is a layout weight. Percent 40 gives the filled part weight
                // 40 and the remaining part weight 60, both using the height_process height. The
                // int cast truncates each side on its own: for 37.6 the weights are 37 and 62.
                LinearLayout.LayoutParams processParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        Utils.getDimenInPx(context, R.dimen.height_process), (int) dto.Percent);
                binding.tvProcess.setLayoutParams(processParams);

                LinearLayout.LayoutParams remainingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        Utils.getDimenInPx(context, R.dimen.height_process), (int) (100 - dto.Percent));
                binding.tvRemaining.setLayoutParams(remainingParams);

                // Only exactly 100 switches to the full drawables and the normal text colour; 99.9
                // still gets the in-progress look.
                binding.tvProcess.setBackgroundResource(dto.Percent == 100 ?
                        R.drawable.ic_process_max : R.drawable.ic_process);
                binding.iv.setImageResource(dto.Percent == 100 ?
                        R.drawable.ic_achieve_full : R.drawable.ic_achieve);
                binding.tvPercent.setTextColor(dto.Percent == 100 ?
                        Utils.getColor(context, R.color.colorTextNormal) : Utils.getColor(context, R.color.colorBlack));
            }
        }
    }
}
