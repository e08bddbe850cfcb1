/*
 * View holder for an itinerary title row. It shows the item and turns the arrow 90 degrees when
 * the row is expanded. A click asks the adapter to toggle expansion at the row's position.
 */
package com.valvotra.dolenglish.controller.tabOne.itinerary.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvotra.dolenglish.common.interfaces.ItinerarySelected;
import com.valvotra.dolenglish.controller.tabOne.itinerary.ItineraryAdapter;
import com.valvotra.dolenglish.databinding.ItineraryItemBinding;
import com.valvotra.dolenglish.model.ItineraryDto;

public class ItineraryTitleVH extends RecyclerView.ViewHolder {
    private ItineraryItemBinding binding;
    private Context context;
    private ItinerarySelected callBack;
    private ItineraryAdapter adapter;

    private String TAG = "ItineraryTitleVH";

    public ItineraryTitleVH(ItineraryItemBinding itemView, Context context, ItinerarySelected callBack, ItineraryAdapter adapter) {
        super(itemView.getRoot());
        this.context = context;
        binding = itemView;
        this.callBack = callBack;
        this.adapter = adapter;
    }

    public void bind(final ItineraryDto obj, final int position) {
        binding.setViewModel(obj);
        // Rows with ItineraryID 0 show no arrow and get no click listener; a reused holder drops
        // the earlier row's listener first.
        binding.iv.setVisibility(  obj.ItineraryID ==0 ? View.GONE : View.VISIBLE);
        binding.root.setOnClickListener(null);

        // 90 degrees means expanded, 0 means collapsed, matching the flag that expand toggles.
        binding.iv.setRotation( obj.expand ? 90 : 0);
        if ( obj.ItineraryID != 0) {
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter != null) {
                        // position is captured at bind time; expand refreshes every row
                        // afterwards, so rebinding keeps this value current after rows shift.
                        adapter.expand(position);
                    }
                }
            });
        }
    }
}
