/*
 * Holds a title-row view for the adapter. bind is empty, so no item data reaches this layout and
 * the row shows only its static content.
 */
package com.valvotra.dolenglish.controller.tabFour.vh;

import android.support.v7.widget.RecyclerView;

import com.valvotra.dolenglish.databinding.NotificationTitleBinding;
import com.valvotra.dolenglish.model.NotificationSystemDto;

public class NotificationTitleVH extends RecyclerView.ViewHolder {
    private NotificationTitleBinding binding;

    public NotificationTitleVH(NotificationTitleBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    public void bind(NotificationSystemDto obj, int position) {
    }
}
