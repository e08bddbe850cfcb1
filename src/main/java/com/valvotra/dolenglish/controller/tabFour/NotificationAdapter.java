/*
 * Feeds a RecyclerView with notification rows and picks a title layout or a details layout for
 * each item from that item's own type field. The fragment passes a list in through the constructor
 * or through update. update swaps the list reference and redraws every row. Details holders call
 * updateItem with their position after they change an item, so only that row is bound again. The
 * list is stored by reference, so any change made to it elsewhere shows up the next time a row is
 * bound.
 */
package com.valvotra.dolenglish.controller.tabFour;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabFour.vh.NotificationDetailsVH;
import com.valvotra.dolenglish.controller.tabFour.vh.NotificationTitleVH;
import com.valvotra.dolenglish.databinding.NotificationDetailsBinding;
import com.valvotra.dolenglish.databinding.NotificationTitleBinding;
import com.valvotra.dolenglish.model.NotificationSystemDto;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {

    private String TAG = "NotificationAdapter";

    /**
     * onBindViewHolder, getItemViewType and getItemCount all read this list directly, so it has to
     * be non-null from construction onward.
     */
    private List<NotificationSystemDto> NotificationSystemDtoList;
    /**
     * Each details holder receives this context and uses it for preferences, requests and
     * messages.
     */
    private Context context;

    public NotificationAdapter(Context context, List<NotificationSystemDto> NotificationSystemDtoList) {
        this.context = context;
        this.NotificationSystemDtoList = NotificationSystemDtoList;
    }

    /**
     * Binds the row at index again, so a change made to that item reaches its view without
     * redrawing the other rows.
     */
    public void updateItem(int index) {
        notifyItemChanged(index);
    }

    /**
     * Replaces the whole list and redraws everything, so the counts and row types are read again
     * from the new list.
     */
    public void update(List<NotificationSystemDto> NotificationSystemDtoList) {
        this.NotificationSystemDtoList = NotificationSystemDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // view type 1 is a title row, everything else is a details row
        if (viewType == Statics.NOTIFICATION_TITLE) {
            // Inflation uses the parent's context, and the view is not attached here because
            // RecyclerView attaches it itself.
            NotificationTitleBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.notification_title, parent, false);
            vh = new NotificationTitleVH(binding);
        } else {
            NotificationDetailsBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.notification_details, parent, false);
            // A details holder gets this adapter so it can ask for a single-row refresh after a
            // read request succeeds.
            vh = new NotificationDetailsVH(binding, context, this);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //get the current NotificationSystemDto at this position and bind the view in viewholder by using databindings
        NotificationSystemDto NotificationSystemDto = NotificationSystemDtoList.get(position);
        // The branch is chosen by holder class, so every item whose type is not the title constant
        // is bound as a details row.
        if (holder instanceof NotificationDetailsVH) {
            ((NotificationDetailsVH) holder).bind(NotificationSystemDto, position);
        } else if (holder instanceof NotificationTitleVH) {
            ((NotificationTitleVH) holder).bind(NotificationSystemDto, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder compares this value with Statics.NOTIFICATION_TITLE to choose the
        // layout.
        return NotificationSystemDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        //returns the number of elements the RecyclerView will display
        return NotificationSystemDtoList.size();
    }
}
