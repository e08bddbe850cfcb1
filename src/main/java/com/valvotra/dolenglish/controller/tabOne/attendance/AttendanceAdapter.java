/*
 * Backs a RecyclerView of IntroduceCourseDto rows, each drawn by an AttendanceItemVH built with
 * data binding and given the context, url and this adapter. Each item's type field supplies its
 * view type, though onCreateViewHolder maps every type to the same layout. The adapter keeps the
 * caller's list by reference, so insertItem and updateTeacherSelect change that shared list. Those
 * two notify only the rows they touch, while update redraws everything.
 */
package com.valvotra.dolenglish.controller.tabOne.attendance;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.controller.tabOne.attendance.vh.AttendanceItemVH;
import com.valvotra.dolenglish.databinding.AttendanceItemBinding;
import com.valvotra.dolenglish.model.IntroduceCourseDto;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter {
    private String TAG = "AttendanceAdapter";
    private List<IntroduceCourseDto> IntroduceCourseDtoList;
    private Context context;
    private String url;

    public AttendanceAdapter(Context context, List<IntroduceCourseDto> IntroduceCourseDtoList, String url) {
        this.context = context;
        this.IntroduceCourseDtoList = IntroduceCourseDtoList;
        this.url = url;
    }

    public List<IntroduceCourseDto> getList() {
        return IntroduceCourseDtoList;
    }

    /**
     * This only signals a redraw; callers must first change the item at index themselves.
     */
    public void updateItem(int index) {
        notifyItemChanged(index);
    }

    public void insertItem(IntroduceCourseDto obj) {
        IntroduceCourseDtoList.add(obj);
        // The new item goes at the end, so after the add its position is size minus one.
        notifyItemInserted(IntroduceCourseDtoList.size() - 1);
    }

    public void update(List<IntroduceCourseDto> IntroduceCourseDtoList) {
        this.IntroduceCourseDtoList = IntroduceCourseDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every type gets the attendance row.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {

            case 1:

            case 2:
            default:

                AttendanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.attendance_item, parent, false);
                vh = new AttendanceItemVH(binding, context, url, this);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        IntroduceCourseDto obj = IntroduceCourseDtoList.get(position);

        if (holder instanceof AttendanceItemVH) {
            ((AttendanceItemVH) holder).bind(obj, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return IntroduceCourseDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return IntroduceCourseDtoList.size();
    }

    /**
     * Leaves Vang true only on the row at index and clears it everywhere else. It notifies the
     * chosen row plus any row whose value was cleared. For three rows with row 0 set and index 1,
     * row 0 is cleared and redrawn, row 1 is set and redrawn, and row 2 is left alone. An index
     * outside the list just clears every row.
     */
    public void updateTeacherSelect(int index) {
        Log.d(TAG, "updateTeacherSelect");

        for (int i = 0; i < IntroduceCourseDtoList.size(); i++) {
            if (i == index) {
                IntroduceCourseDtoList.get(i).Vang = true;
                notifyItemChanged(i);
            } else {
                if (IntroduceCourseDtoList.get(i).Vang) {
                    IntroduceCourseDtoList.get(i).Vang = false;
                    notifyItemChanged(i);
                }
            }
        }
    }
}
