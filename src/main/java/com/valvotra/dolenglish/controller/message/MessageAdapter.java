/*
 * Shows a conversation as a RecyclerView list of InboxDto messages and picks a holder kind for
 * each item from its type field. MSG_TEXT_ME builds an MsgTextMeVH from the own-message layout,
 * and any other value builds an MsgTextVH from the other layout. The list is held by reference:
 * insertItem appends an item and reports the new last position, while update swaps in a new list
 * and redraws everything.
 */
package com.valvotra.dolenglish.controller.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.message.vh.MsgTextMeVH;
import com.valvotra.dolenglish.controller.message.vh.MsgTextVH;
import com.valvotra.dolenglish.databinding.MsgTextItemBinding;
import com.valvotra.dolenglish.databinding.MsgTextItemMeBinding;
import com.valvotra.dolenglish.model.InboxDto;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InboxDto> InboxDtoList;
    private String TAG="MessageAdapter";

    public MessageAdapter(Context context, List<InboxDto> InboxDtoList) {
        this.context=context;
        this.InboxDtoList = InboxDtoList;
    }

    public List<InboxDto> getList() {
        return InboxDtoList;
    }

    /**
     * Only sends the notification; the InboxDto at that position must already be changed in the
     * list returned by getList.
     */
    public void updateItem(int position){
        notifyItemChanged(position);
    }

    public void insertItem(InboxDto obj){
        InboxDtoList.add(obj);
        // Appending to a list of five puts the message at index 5, which is the position reported
        // as inserted.
        notifyItemInserted(InboxDtoList.size()-1);
    }

    public  void update(List<InboxDto> InboxDtoList){
        this.InboxDtoList=InboxDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh=null;
        // Only one constant is tested, so every other type value gets the other-party layout.
        if(viewType==Statics.MSG_TEXT_ME){
            MsgTextItemMeBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.msg_text_item_me,parent,false);
            vh=new MsgTextMeVH(binding,context);
        }else{
            MsgTextItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.msg_text_item,parent,false);
            vh=new MsgTextVH(binding,context);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InboxDto InboxDto=InboxDtoList.get(position);

        // The holder's class, fixed when it was created for the item type, decides which bind
        // runs; both kinds receive the same InboxDto.
        if(holder instanceof MsgTextVH){
            ((MsgTextVH)holder).bind(InboxDto,position);
        }else if(holder instanceof MsgTextMeVH){
            ((MsgTextMeVH)holder).bind(InboxDto,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return InboxDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return InboxDtoList.size();
    }
}
