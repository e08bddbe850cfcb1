/*
 * Holds one left-menu row. The constructor keeps the inflated binding and the selection callback,
 * and bind fills the row from a MenuDto (the view model and its icon) and sets a click listener
 * that passes that same MenuDto to the callback, or does nothing when no callback was given.
 */
package com.valvotra.dolenglish.controller.leftMenu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvotra.dolenglish.common.interfaces.LeftMenuSelected;
import com.valvotra.dolenglish.databinding.LeftMenuItemBinding;
import com.valvotra.dolenglish.model.MenuDto;

public class ItemVH extends RecyclerView.ViewHolder {
    private LeftMenuItemBinding binding;
    private Context context;
    private String TAG="ItemVH";
    private LeftMenuSelected callBack;

    public ItemVH(LeftMenuItemBinding itemView, Context context, LeftMenuSelected callBack) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
        this.callBack=callBack;
    }

    public void bind(final MenuDto obj, int position) {
        binding.setViewModel(obj);
        binding.iv.setImageResource(obj.icon);
        // A new listener is set on every bind, so a recycled holder reports the item it was last
        // bound to.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callBack!=null){
                    callBack.onSelected(obj);
                }
            }
        });
    }
}
