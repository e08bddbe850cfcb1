/*
 * Shows a flat list of itinerary rows in which a title row can be expanded to insert one child row
 * directly beneath it. getItemViewType returns each item's type field; the child type gets an
 * ItineraryChildTitleVH, and every other type gets an ItineraryTitleVH. Each title holder receives
 * this adapter, so its click calls expand. expand edits the shared list in place, while update
 * swaps in a new list.
 */
package com.valvotra.dolenglish.controller.tabOne.itinerary;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.ItinerarySelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.itinerary.vh.ItineraryChildTitleVH;
import com.valvotra.dolenglish.controller.tabOne.itinerary.vh.ItineraryTitleVH;
import com.valvotra.dolenglish.databinding.ItineraryChildItemBinding;
import com.valvotra.dolenglish.databinding.ItineraryItemBinding;
import com.valvotra.dolenglish.model.ItineraryDto;

import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Held by reference with no copy, so expand inserts into and removes from the caller's list as
     * well.
     */
    private List<ItineraryDto> ItineraryDtoList;
    /**
     * Not used by the adapter itself; it is only passed on to child holders for their finish
     * request.
     */
    private int CourseID;

    private ItinerarySelected callBack;

    private String TAG  ="ItineraryAdapter";

    public ItineraryAdapter(Context context, List<ItineraryDto> ItineraryDtoList, ItinerarySelected callBack, int CourseID) {
        this.context = context;
        this.ItineraryDtoList = ItineraryDtoList;
        this.callBack = callBack;
        this.CourseID = CourseID;
    }

    public void updateItem( int index ) {
        notifyItemChanged(index);
    }

    public void update(List<ItineraryDto> ItineraryDtoList) {
        this.ItineraryDtoList = ItineraryDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        // viewType is the item's type from getItemViewType, so any value other than ItineraryChild
        // falls through to the title layout.
        if (viewType == Statics.ItineraryChild) {
            ItineraryChildItemBinding binding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.itinerary_child_item, parent, false);
            vh = new ItineraryChildTitleVH(binding, context, callBack, CourseID);
        } else {
            ItineraryItemBinding binding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.itinerary_item, parent, false);
            vh = new ItineraryTitleVH(binding, context, callBack,this);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen in onCreateViewHolder from the same item's type, decides
        // which bind is called.
        ItineraryDto item = ItineraryDtoList.get(position);
        if (holder instanceof ItineraryTitleVH) {
            ((ItineraryTitleVH) holder).bind(item,position);
        } else if (holder instanceof ItineraryChildTitleVH) {
            ((ItineraryChildTitleVH) holder).bind(item,position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return ItineraryDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return ItineraryDtoList.size();
    }

    /**
     * Toggles the row at index. For example, with [A, B] and A collapsed, expand(0) gives [A,
     * childOfA, B]; calling expand(0) again removes the child rows after A and gives [A, B].
     */
    public void expand( int index ) {
        for ( int i = 0; i< ItineraryDtoList.size(); i ++ ) {
            // The loop only locates index, so an index outside the list changes nothing.
            if ( index != i) continue;
            if (ItineraryDtoList.get(i).expand) {
                ItineraryDtoList.get(i).expand= false;
                for (int j=i+1; j< ItineraryDtoList.size();j ++) {
                    if (ItineraryDtoList.get(j).type == Statics.ItineraryChild) {
                        // remove shifts the next entry into slot j, so j is stepped back to
                        // examine that slot again.
                        ItineraryDtoList.remove(j);
                        j -- ;
                    } else break;
                }
            } else {
                ItineraryDtoList.get(i).expand = true;
                ItineraryDto child = new ItineraryDto();
                child.type = Statics.ItineraryChild;
                child.ItineraryName = ItineraryDtoList.get(i).ItineraryName;
                child.ItineraryID = ItineraryDtoList.get(i).ItineraryID;
                ItineraryDtoList.add(i+1  , child);
            }
            // The whole list is refreshed because later rows shift position, and title holders
            // store their position at bind time.
            notifyDataSetChanged();
            break;
        }
    }
}
