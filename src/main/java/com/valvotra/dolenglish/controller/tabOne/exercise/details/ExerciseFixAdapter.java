/*
 * Shows a list of exercise items in one of two row layouts and lets the user play or download each
 * item's file. The layout is picked per row from the item's type field: getItemViewType reports
 * it, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to the
 * holder's handler. Each handler binds the item as the layout's view model and wires the listen
 * button. The list is held by reference and is read by count, type and bind alike, so it is
 * replaced only through updateList, which refreshes every row.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise.details;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.AudioPlayer;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.databinding.ExerciseFixItemBinding;
import com.valvotra.dolenglish.databinding.ExerciseFixStatusTwoItemBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.common.interfaces.Statics;

import java.util.List;

public class ExerciseFixAdapter extends  RecyclerView.Adapter {

    private String TAG = "ExerciseFixAdapter";
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, and returned as the
     * same instance by getList, so changes made to it show only after a notify call.
     */
    private List<GetExerciseByCourseIDDto> GetExerciseByCourseIDDtoList;
    /**
     * Used to play or download files; the download branch casts it to Activity, so that branch
     * needs an Activity context.
     */
    private Context context;

    public ExerciseFixAdapter(Context context, List<GetExerciseByCourseIDDto> getExerciseByCourseIDDtoList) {
        this.context = context;
        this.GetExerciseByCourseIDDtoList = getExerciseByCourseIDDtoList;
    }

    public List<GetExerciseByCourseIDDto> getList(){
        return GetExerciseByCourseIDDtoList;
    }

    /**
     * A null list is ignored and the old data stays; any other list replaces it, and
     * notifyDataSetChanged redraws every row because no finer change is known.
     */
    public void updateList(List<GetExerciseByCourseIDDto> GetExerciseByCourseIDDtoList){
        if(GetExerciseByCourseIDDtoList!=null){
            this.GetExerciseByCourseIDDtoList = GetExerciseByCourseIDDtoList;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is the item's type field from getItemViewType; only a value equal to
        // EXERCISE_FIX_STATUS_TWO picks the second layout, and every other value falls to the
        // default layout.
        if(viewType==Statics.EXERCISE_FIX_STATUS_TWO){
            ExerciseFixStatusTwoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.exercise_fix_status_two_item, parent, false);
            viewHolder = new MyViewStatusTwoHolder(binding);
        }else{
            ExerciseFixItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.exercise_fix_item, parent, false);
            viewHolder = new MyViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The instanceof checks let both holder kinds share this one bind path.
        final GetExerciseByCourseIDDto dto = GetExerciseByCourseIDDtoList.get(position);
        if(holder instanceof MyViewHolder){
            ((MyViewHolder)holder).handler(dto,position);
        }else  if(holder instanceof MyViewStatusTwoHolder){
            ((MyViewStatusTwoHolder)holder).handler(dto,position);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ExerciseFixItemBinding binding;

        public MyViewHolder(ExerciseFixItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * For a null item nothing is bound and no listener is set.
         */
        public void handler(final GetExerciseByCourseIDDto dto, final int position){
            if(dto!=null) {
                binding.setViewModel(dto);
                binding.btnListennerAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file is read when the button is clicked; a null or blank value only
                        // shows "no file". Otherwise ROOT_URL_FOR_IMAGE is put in front, so
                        // "a/b.mp3" becomes that root followed by "a/b.mp3". The URL plays in an
                        // AudioPlayer dialog when Utils judges its file type to be audio, and is
                        // downloaded otherwise.
                        String url =  dto.FileAudio;
                        if (url != null && url.trim().length() != 0) {
                            url = Statics.ROOT_URL_FOR_IMAGE +url;
                            if (Utils.isAudio(Utils.getTypeFile(url))) {
                                new AudioPlayer(context, url, Utils.getFileName(url)).show();
                            } else {
                                Utils.downloadFile((Activity) context, url);
                            }
                        } else {
                            Utils.showMsg(context, "no file");
                        }
                    }
                });
            }
        }
    }

    /**
     * Same binding and click handling as MyViewHolder, but for rows whose type selects the
     * status-two layout.
     */
    public class MyViewStatusTwoHolder extends RecyclerView.ViewHolder {
        private ExerciseFixStatusTwoItemBinding binding;

        public MyViewStatusTwoHolder(ExerciseFixStatusTwoItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void handler(final GetExerciseByCourseIDDto dto, final int position){
            if(dto!=null) {
                binding.setViewModel(dto);
                binding.btnListennerAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url =  dto.FileAudio;
                        if (url != null && url.trim().length() != 0) {
                            url = Statics.ROOT_URL_FOR_IMAGE +url;
                            if (Utils.isAudio(Utils.getTypeFile(url))) {
                                new AudioPlayer(context, url, Utils.getFileName(url)).show();
                            } else {
                                Utils.downloadFile((Activity) context, url);
                            }
                        } else {
                            Utils.showMsg(context, "no file");
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must hold the same values that onCreateViewHolder compares against, or every row gets
        // the default layout.
        return GetExerciseByCourseIDDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Follows whichever list is current, which is why lists are swapped only through
        // updateList.
        return GetExerciseByCourseIDDtoList.size();
    }


}
