/*
 * Holds one inflated MsgTextItem row for a RecyclerView. The generated binding's root becomes the
 * item view, and bind hands an InboxDto to the layout as its view model.
 */
package com.valvotra.dolenglish.controller.message.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.valvotra.dolenglish.databinding.MsgTextItemBinding;
import com.valvotra.dolenglish.model.InboxDto;

public class MsgTextVH extends RecyclerView.ViewHolder{
    private String TAG = "MsgTextVH";
    private Context context;
    private MsgTextItemBinding binding;

    public MsgTextVH(MsgTextItemBinding itemView, Context context) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
    }

    /**
     * What is displayed comes from the layout's binding expressions. A recycled holder just swaps
     * in the new dto.
     */
    public void bind(final InboxDto obj, int position) {
        binding.setViewModel(obj);
    }

}
