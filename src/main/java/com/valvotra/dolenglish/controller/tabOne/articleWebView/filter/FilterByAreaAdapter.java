/*
 * Feeds a RecyclerView with rows that each show the title of one FilterByAreaDto, using the
 * article_filter_by_area_row_adapter layout. The adapter keeps a reference to the list it is
 * given, so getList returns that same list. updateList swaps in a new list and redraws every row.
 * MyViewHolder looks up tvTitle once, and onBindViewHolder passes it the entry at each position.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.FilterByAreaDto;

import java.util.List;

public class FilterByAreaAdapter extends RecyclerView.Adapter<FilterByAreaAdapter.MyViewHolder> {
    private String TAG = "FilterByAreaAdapter";
    private Context context;
    private List<FilterByAreaDto> filterByAreaDtoList;

    public FilterByAreaAdapter(Context context, List<FilterByAreaDto> filterByAreaDtoList) {
        this.context = context;
        this.filterByAreaDtoList = filterByAreaDtoList;
    }

    public List<FilterByAreaDto> getList() {
        return filterByAreaDtoList;
    }

    /**
     * A null argument is ignored, so the adapter keeps showing its current list rather than
     * clearing it.
     */
    public void updateList(List<FilterByAreaDto> filterByAreaDtoList) {
        if (filterByAreaDtoList != null) {
            this.filterByAreaDtoList = filterByAreaDtoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.article_filter_by_area_row_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FilterByAreaDto dto = filterByAreaDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        // This reads the held list directly, so the list passed to the constructor must not be
        // null.
        return filterByAreaDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        public void handler(FilterByAreaDto dto, int position) {
            if (dto != null) {
                tvTitle.setText(dto.title);
            }
        }
    }


}
