/*
 * Binds a list of SpotDto items to RecyclerView rows that each show a title, and reports a tapped
 * title through SpotCallBack. The adapter holds the list it was given by reference, and updateList
 * swaps in a new one and redraws every row. Each bind attaches a fresh click listener, so every
 * row reports the dto it currently shows.
 */
package com.valvotra.dolenglish.view.spotDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.SpotDto;

import java.util.List;

public class SpotAdapter extends RecyclerView.Adapter<SpotAdapter.MyViewHolder> {
    private String TAG = "SpotAdapter";
    private Context context;
    private SpotCallBack callBack;
    private List<SpotDto> spotDtoList;

    public SpotAdapter(Context context, List<SpotDto> spotDtoList, SpotCallBack callBack) {
        this.context = context;
        this.spotDtoList = spotDtoList;
        this.callBack = callBack;
    }

    public List<SpotDto> getList() {
        // Returns the list instance held by the adapter, so changes made to it show up only after
        // a notify call.
        return spotDtoList;
    }

    public void updateList(List<SpotDto> spotDtoList) {
        // A null list is ignored, and the rows keep showing the previous list.
        if (spotDtoList != null) {
            this.spotDtoList = spotDtoList;
            // The whole list may have changed, so every row is redrawn.
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spot_row_adapter_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SpotDto dto = spotDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return spotDtoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }


        /**
         * The listener is replaced on each bind because RecyclerView reuses holders, and a kept
         * listener would report the dto from an earlier bind. When dto is null, the title and
         * listener are left as they were.
         */
        public void handler(SpotDto dto, int position) {
            if (dto != null) {
                tvTitle.setText(dto.title);
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a callback, a tap does nothing.
                        if (callBack != null) {
                            callBack.onSelectSpot(dto);
                        }
                    }
                });
            }
        }
    }
}
