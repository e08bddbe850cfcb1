/*
 * Binds one notification to the details row layout and turns a click on the row into a read
 * request. ReadNotification posts the user id and the item's Type and ID to the read endpoint. On
 * success it clears NotifyNew on the same object the adapter holds and asks the adapter to redraw
 * that position, so the row changes without the list being reloaded. A failure or network error
 * only shows a message.
 */
package com.valvotra.dolenglish.controller.tabFour.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.HttpRequestCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabFour.NotificationAdapter;
import com.valvotra.dolenglish.databinding.NotificationDetailsBinding;
import com.valvotra.dolenglish.model.HttpRequestDto;
import com.valvotra.dolenglish.model.NotificationSystemDto;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NotificationDetailsVH extends RecyclerView.ViewHolder {
    private String TAG = "NotificationDetailsVH";

    private NotificationDetailsBinding binding;
    private Context context;
    /**
     * This is the adapter that created the holder, kept so the holder can refresh its own row.
     */
    private NotificationAdapter adapter;

    public NotificationDetailsVH(NotificationDetailsBinding itemView, Context context, NotificationAdapter adapter) {
        super(itemView.getRoot());
        this.context = context;
        this.adapter = adapter;
        binding = itemView;
    }

    //binds the item to the views and marks it as read on click
    public void bind(NotificationSystemDto obj, int position) {
        // The layout reads the item through its viewModel variable.
        binding.setViewModel(obj);

        // The listener is set again on every bind and captures that bind's item and position, so a
        // recycled holder acts on the item it currently shows.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadNotification(obj, position);
            }
        });
    }

    public void ReadNotification(NotificationSystemDto notificationSystemDto, int index) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("UID", "" + new PrefManager(context).getUserId());
        // Type and ID are both sent as strings, along with the user id, to name the notification
        // being read.
        params.put("Type", "" + notificationSystemDto.Type);
        params.put("ID", "" + notificationSystemDto.ID);
        Log.d(TAG, "ReadNotification params:" + new Gson().toJson(params));

        new HttpRequest().bindHttp(context, Request.Method.POST, params,
                Statics.ReadNotification, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(HttpRequestDto obj) {
                        if (context != null) {
                            // Falls back to a fixed text when the reply, or its Message, is null
                            // or empty.
                            Utils.showMsg(context, obj == null || obj.Message == null || obj.Message.length() == 0 ? "Success" : obj.Message);
                            // This changes the item shared with the adapter's list, so the read
                            // state stays through later rebinds until the list is replaced.
                            notificationSystemDto.NotifyNew = false;
                            // index is the position captured when this row was last bound.
                            adapter.updateItem(index);
                        }
                    }

                    @Override
                    public void onFail(HttpRequestDto obj) {
                        // Unlike on success, the item keeps its NotifyNew value and nothing is
                        // redrawn.
                        Utils.showMsg(context, obj == null || obj.Message == null || obj.Message.length() == 0 ? "fail" : obj.Message);
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {
                        Utils.showMsg(context, error.toString());
                    }
                });
    }
}
