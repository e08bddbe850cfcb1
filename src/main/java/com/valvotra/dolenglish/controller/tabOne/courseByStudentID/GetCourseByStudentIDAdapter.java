/*
 * Shows a list of GetCourseByStudentIDDto rows in two layouts chosen by each dto's type field.
 * Rows whose type equals Statics.Get_Course_Open get a card with a schedule button, and any other
 * type gets a plain course row. Both holders put the dto into the layout's viewModel and pass a
 * click to the GetCourseByStudentIDSelected callback, so the owner decides what a selection does.
 * The list is held by reference and replaced whole through updateList. getItemViewType,
 * getItemCount and onBindViewHolder all read that same list, so it must not be null.
 */
package com.valvotra.dolenglish.controller.tabOne.courseByStudentID;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.GetCourseByStudentIdItemBinding;
import com.valvotra.dolenglish.databinding.GetCourseOpenItemBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;

import java.util.List;

public class GetCourseByStudentIDAdapter extends RecyclerView.Adapter {
    private String TAG = GetCourseByStudentIDAdapter.class.getSimpleName();
    private Context context;

    /**
     * Held by reference, not copied; it is the only source of row count, view type and bound data.
     */
    private List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList;
    /**
     * May be null, in which case taps on either row kind do nothing.
     */
    private GetCourseByStudentIDSelected callBack;

    public GetCourseByStudentIDAdapter(Context context, List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList, GetCourseByStudentIDSelected callBack) {
        this.context = context;
        this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
        this.callBack = callBack;
    }

    /**
     * Returns the live list; changes a caller makes to it appear only after a notify call.
     */
    public List<GetCourseByStudentIDDto> getList() {
        return GetCourseByStudentIDDtoList;
    }

    /**
     * A null argument is ignored so the old rows stay; any non-null list, even an empty one,
     * replaces the data and redraws every row.
     */
    public void updateList(List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList) {
        if (GetCourseByStudentIDDtoList != null) {
            this.GetCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than Get_Course_Open falls through to the plain course row layout.
        RecyclerView.ViewHolder vh;
        // view type 1 is an open course card
        if (viewType == Statics.Get_Course_Open) {
            GetCourseOpenItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.get_course_open_item, parent, false);
            vh = new GetCourseOpen(binding);
        } else {
            GetCourseByStudentIdItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.get_course_by_student_id_item, parent, false);
            vh = new CourseByStudentId(binding);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GetCourseByStudentIDDto dto = GetCourseByStudentIDDtoList.get(position);

        // The instanceof checks match the two holder kinds made in onCreateViewHolder; position is
        // passed on, but neither bind uses it.
        if (holder instanceof CourseByStudentId) {
            CourseByStudentId currentVH = (CourseByStudentId) holder;
            currentVH.bind(dto, position);
        } else if (holder instanceof GetCourseOpen) {
            GetCourseOpen currentVH = (GetCourseOpen) holder;
            currentVH.bind(dto, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type must be set on each dto before the list is shown, because it alone picks the
        // layout.
        return GetCourseByStudentIDDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return GetCourseByStudentIDDtoList.size();
    }

    /**
     * Inner, non-static class, so bind can reach the adapter's context and callBack.
     */
    public class GetCourseOpen extends RecyclerView.ViewHolder {
        private GetCourseOpenItemBinding binding;

        public GetCourseOpen(GetCourseOpenItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(final GetCourseByStudentIDDto dto, int position) {
            if (dto != null) {
                binding.setViewModel(dto);
                // The button colour shows Joined with one color resource or the other, but a tap
                // is reported either way.
                binding.btnSchedule.setBackgroundColor(dto.Joined ? Utils.getColor(context, R.color.login_google_plus) : Utils.getColor(context, R.color.colorTabLayoutLessionFavorite));
                binding.btnSchedule.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (callBack != null)
                            callBack.onSelected(dto);
                    }
                });
            }
        }
    }

    public class CourseByStudentId extends RecyclerView.ViewHolder {
        private GetCourseByStudentIdItemBinding binding;

        public CourseByStudentId(GetCourseByStudentIdItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(final GetCourseByStudentIDDto dto, final int position) {
            if (dto != null) {
                binding.setViewModel(dto);
                // The whole row root is the click target here, unlike the card, where only the
                // schedule button reacts.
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
}
