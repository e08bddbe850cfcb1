/*
 * Lists IntroduceCourseDto rows in a RecyclerView. Each row is inflated from intro_course_item,
 * gets its DTO as the binding's view model, and calls the IntroduceCourseSelected callback with
 * that DTO when its root is tapped. The adapter holds the list it is given, not a copy. updateList
 * swaps in a new list and redraws every row, and getList returns the same instance the adapter
 * reads from.
 */
package com.valvotra.dolenglish.controller.tabOne.intro;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.IntroduceCourseSelected;
import com.valvotra.dolenglish.databinding.IntroCourseItemBinding;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

import java.util.List;

public class IntroduceCourseAdapter extends RecyclerView.Adapter<IntroduceCourseAdapter.MyViewHolder> {

    private String TAG = IntroduceCourseAdapter.class.getSimpleName();

    private Context context;
    private List<IntroduceCourseDto> IntroduceCourseDtoList;

    public IntroduceCourseAdapter(Context context, List<IntroduceCourseDto> introduceCourseDtoList, IntroduceCourseSelected callBack) {
        this.context = context;
        this.IntroduceCourseDtoList = introduceCourseDtoList;
        this.callBack = callBack;
    }

    public List<IntroduceCourseDto> getList() {
        return this.IntroduceCourseDtoList;
    }

    /**
     * A null argument is ignored, so the previous rows stay. Any other list, even an empty one,
     * replaces the old list, and notifyDataSetChanged rebinds all visible rows.
     */
    public void updateList(List<IntroduceCourseDto> IntroduceCourseDtoList) {
        if (IntroduceCourseDtoList != null) {
            this.IntroduceCourseDtoList = IntroduceCourseDtoList;
            notifyDataSetChanged();
        }
    }

    /**
     * A non-static inner class, so handler can read the adapter's callBack field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private IntroCourseItemBinding binding;

        public MyViewHolder(IntroCourseItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void handler(final IntroduceCourseDto dto, int pos) {
            if (dto != null) {
                binding.setViewModel(dto);

                // The listener is set again on every bind, so a recycled row reports the DTO it
                // shows now rather than the one it showed before.
                binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null)
                            callBack.onSelected(dto);
                    }
                });
            }
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntroCourseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.intro_course_item, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final IntroduceCourseDto dto = IntroduceCourseDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return IntroduceCourseDtoList.size();
    }

    /**
     * May be null, and clicks then do nothing. It is read when a row is tapped, not when the row
     * is bound.
     */
    private IntroduceCourseSelected callBack;

}
