/*
 * Feeds a list of InboxDto items into a RecyclerView, inflating one data-bound row per item and
 * passing row taps to an InboxSelected callback. The list is held by reference and replaced as a
 * whole through updateList, which redraws every row. Both getItemCount and onBindViewHolder read
 * the current list, so it has to be non-null from construction on.
 */
package com.valvotra.dolenglish.controller.tabFive;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.InboxSelected;
import com.valvotra.dolenglish.databinding.TabFiveDetailsAdapterRowBinding;
import com.valvotra.dolenglish.model.InboxDto;

import java.util.List;

public class TabFiveDetailsAdapter extends RecyclerView.Adapter<TabFiveDetailsAdapter.MyViewHolder> {
    private String TAG = "TabFiveDetailsAdapter";

    private Context context;
    /**
     * updateList never assigns null here. The constructor keeps whatever it is given, so callers
     * start it with an empty list.
     */
    private List<InboxDto> InboxDtoList;
    private InboxSelected callBack;

    public TabFiveDetailsAdapter(Context context, List<InboxDto> inboxDtoList, InboxSelected callBack) {
        this.context = context;
        this.InboxDtoList = inboxDtoList;
        this.callBack = callBack;
    }

    public List<InboxDto> getList() {
        return this.InboxDtoList;
    }

    /**
     * A null argument is ignored, which keeps the old list and skips notifyDataSetChanged.
     */
    public void updateList(final List<InboxDto> InboxDtoList) {
        if (InboxDtoList != null) {
            this.InboxDtoList = InboxDtoList;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TabFiveDetailsAdapterRowBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.tab_five_details_adapter_row, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        InboxDto dto = InboxDtoList.get(position);
        holder.bind(dto, position);
    }

    @Override
    public int getItemCount() {
        return InboxDtoList.size();
    }

    /**
     * An inner, non-static class, so each holder can reach the adapter's callBack field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TabFiveDetailsAdapterRowBinding binding;

        public MyViewHolder(TabFiveDetailsAdapterRowBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
        }

        /**
         * A null dto returns early and leaves the row's previous view model and listener in place.
         * The listener is set again on every bind, so a recycled row reports the dto it now shows
         * rather than the one it showed before.
         */
        public void bind(final InboxDto dto, int position) {
            if (dto == null) {
                return;
            }
            binding.setViewModel(dto);

            //click
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.onSelected(dto);
                    }
                }
            });
        }
    }

}
