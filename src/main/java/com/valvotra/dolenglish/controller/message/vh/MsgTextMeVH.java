/*
 * Holds one inflated MsgTextItemMe row for a RecyclerView. The generated binding's root becomes
 * the item view, and bind hands an InboxDto to the layout as its view model.
 */
package com.valvotra.dolenglish.controller.message.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.valvotra.dolenglish.databinding.MsgTextItemMeBinding;
import com.valvotra.dolenglish.model.InboxDto;

public class MsgTextMeVH extends RecyclerView.ViewHolder{
    private String TAG = "MsgTextMeVH";
    private Context context;
    private MsgTextItemMeBinding binding;

    public MsgTextMeVH(MsgTextItemMeBinding itemView, Context context) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
    }

    /**
     * The layout's own binding expressions decide what is shown. Rebinding a recycled holder
     * simply replaces the previous dto.
     */
    public void bind(final InboxDto obj, int position) {
        binding.setViewModel(obj);
    }

}
