/*
 * Shows a list of MenuDto items in a RecyclerView, each through an ItemVH inflated from the
 * left-menu item layout, and passes the same selection callback to every holder. The list is held
 * by reference. The helper methods either change that list and send the matching notification, or
 * swap it for a new one and redraw everything.
 */
package com.valvotra.dolenglish.controller.leftMenu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.LeftMenuSelected;
import com.valvotra.dolenglish.databinding.LeftMenuItemBinding;
import com.valvotra.dolenglish.model.MenuDto;

import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MenuDto> MenuDtoList;
    private String TAG="LeftMenuAdapter";
    private LeftMenuSelected callBack;

    public LeftMenuAdapter(Context context, List<MenuDto> MenuDtoList, LeftMenuSelected callBack) {
        this.context=context;
        this.MenuDtoList = MenuDtoList;
        this.callBack=callBack;
    }

    public List<MenuDto> getList() {
        return MenuDtoList;
    }

    /**
     * Only sends the notification; the caller must already have changed the item in the list
     * returned by getList.
     */
    public void updateItem(int position){
        notifyItemChanged(position);
    }

    /**
     * The new item takes the last index: a list of three becomes four after the add, and position
     * 3 is reported as inserted.
     */
    public void insertItem(MenuDto obj){
        MenuDtoList.add(obj);
        notifyItemInserted(MenuDtoList.size()-1);
    }

    public  void update(List<MenuDto> MenuDtoList){
        this.MenuDtoList=MenuDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh=null;
        if(viewType==1){

        }else{
            LeftMenuItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.left_menu_item,parent,false);
            vh=new ItemVH(binding,context,callBack);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MenuDto MenuDto=MenuDtoList.get(position);

        if(holder instanceof ItemVH){
            ((ItemVH)holder).bind(MenuDto,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own type field decides which holder kind onCreateViewHolder builds for that
        // row.
        return MenuDtoList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return MenuDtoList.size();
    }
}
