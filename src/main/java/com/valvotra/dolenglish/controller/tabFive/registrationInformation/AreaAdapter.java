/*
 * Shows each AreaDto's title as a text row in a RecyclerView, using the
 * information_areas_of_interest_row_adapter layout. Rows have no click handling: MyViewHolder only
 * holds tvTitle, and handler copies the title into it. The backing list is the caller's own
 * reference, which can be read with getList and replaced with updateList.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.AreaDto;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyViewHolder> {
    private String TAG = "AreaAdapter";
    private Context context;
    private List<AreaDto> areaDtoList;

    public AreaAdapter(Context context, List<AreaDto> areaDtoList) {
        this.context = context;
        this.areaDtoList = areaDtoList;
    }

    public List<AreaDto> getList() {
        return areaDtoList;
    }

    /**
     * Null is ignored; any other list replaces the reference and triggers a full redraw.
     */
    public void updateList(List<AreaDto> areaDtoList) {
        if (areaDtoList != null) {
            this.areaDtoList = areaDtoList;
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
        /**
         * With a null dto, the row keeps whatever text it had when it was last bound, because
         * recycled views are not cleared.
         */
        public void handler(AreaDto dto, int position) {
            if (dto != null) {
                tvTitle.setText(dto.title);
            }
        }
    }

    @Override
    public AreaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.information_areas_of_interest_row_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AreaDto dto = areaDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly
        // here.
        return areaDtoList.size();
    }
}
