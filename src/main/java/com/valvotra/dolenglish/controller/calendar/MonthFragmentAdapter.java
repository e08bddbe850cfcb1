/*
 * Recycler adapter that draws each CalendarDto as a fixed-height day cell in the month grid. Each
 * bind sets the cell height, the day number, the schedule dot from the dto's flag, and a click
 * that passes the dto to the callback. Days from other months are grayed. Days of the shown month
 * get a touch background and are colored in this order: today, Saturday, Sunday, then any other
 * weekday.
 */
package com.valvotra.dolenglish.controller.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Const;
import com.valvotra.dolenglish.common.interfaces.CalendarMonthCallBack;
import com.valvotra.dolenglish.model.CalendarDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthFragmentAdapter extends RecyclerView.Adapter<MonthFragmentAdapter.MyViewHolder> {
    String TAG = "MonthFragmentAdapter";

    private Context context;
    private List<CalendarDto> dataSet;
    /**
     * Compared with each dto's getCurrentMonth to tell days of the shown month from the padding
     * days of the months around it.
     */
    int currentMonth;
    /**
     * Height in pixels applied to every cell's date area.
     */
    private int height;
    private CalendarMonthCallBack callBack;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public TextView tvDot;
        public FrameLayout layoutDate;
        public RelativeLayout layoutBackgroud;

        public MyViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvDot = (TextView) view.findViewById(R.id.tvDot);
            layoutDate = (FrameLayout) view.findViewById(R.id.layoutDate);
            layoutBackgroud = (RelativeLayout) view.findViewById(R.id.layoutBackgroud);

        }

        public void handler(CalendarDto dto, int position) {
            tvDot.setVisibility(dto.flag ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind, so a recycled view passes the dto it shows now
            // rather than an earlier one.
            layoutBackgroud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) callBack.onSelect(dto);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            layoutDate.setLayoutParams(params);
            tvDate.setText(Const.showTime(dto.getTimeInMillis(), "dd"));
            // The background is reset first so a recycled view does not keep the round today
            // marker from a previous bind.
            tvDate.setBackgroundResource(R.drawable.null_bg);
            if (dto.getCurrentMonth() != currentMonth) {
                tvDate.setTextColor(context.getResources().getColor(R.color.colorGray));
                layoutBackgroud.setBackgroundColor(context.getResources().getColor(R.color.colorOtherMonth));

            } else {
                Const.setSelectableItemBackground(context, layoutBackgroud);

                // Today takes priority over weekend colors: a today that falls on Sunday gets
                // white text on the round background, not red.
                if (Const.isSameDate(dto.getTimeInMillis(), Calendar.getInstance().getTimeInMillis())) {
                    tvDate.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    tvDate.setBackgroundResource(R.drawable.round_bg);
                } else if (Const.isSaturday(dto.getTimeInMillis())) {
                    tvDate.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if (Const.isSunday(dto.getTimeInMillis())) {
                    tvDate.setTextColor(context.getResources().getColor(R.color.colorRed));
                } else {
                    tvDate.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            }

        }
    }

    public MonthFragmentAdapter(Context context, List<CalendarDto> dataSet, int currentMonth, int height, CalendarMonthCallBack callBack) {
        this.context = context;
        this.dataSet = dataSet;
        this.currentMonth = currentMonth;
        this.height = height;
        this.callBack = callBack;
    }

    /**
     * A null list becomes empty so getItemCount never reads null. A full redraw follows because
     * changed cells are not tracked.
     */
    public void update(List<CalendarDto> dataSet) {
        this.dataSet = dataSet == null ? new ArrayList<>() : dataSet;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_month_fragment_adapter_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CalendarDto dto = dataSet.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
