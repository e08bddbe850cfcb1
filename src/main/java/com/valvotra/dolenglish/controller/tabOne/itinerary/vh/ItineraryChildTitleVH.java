/*
 * View holder for the child row that appears under an expanded itinerary title. Tapping the row
 * passes the item to ItinerarySelected.onSelected. Tapping the done button posts a finish request
 * for that itinerary and course. While the request runs, the progress bar is shown and the button
 * is disabled. On success a message is shown, and reloadView makes the owning fragment clear the
 * list and fetch it again.
 */
package com.valvotra.dolenglish.controller.tabOne.itinerary.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.ItinerarySelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.ItineraryChildItemBinding;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.ItineraryDto;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ItineraryChildTitleVH extends RecyclerView.ViewHolder {
    private ItineraryChildItemBinding binding;
    private Context context;
    private ItinerarySelected callBack;
    /**
     * Course id from the adapter, sent with the finish request.
     */
    private int CourseID;

    private String  TAG = "ItineraryChildTitleVH";

    public ItineraryChildTitleVH(ItineraryChildItemBinding itemView, Context context, ItinerarySelected callBack, int CourseID) {
        super(itemView.getRoot());
        this.context = context;
        binding = itemView;
        this.callBack = callBack;
        this.CourseID = CourseID;
    }

    public void bind( final ItineraryDto obj, int position) {
        binding.setViewModel( obj);

        // A reused holder may come from a row whose request was still running, so the loading
        // state is reset on each bind.
        processLoading(false);

        //fixforv20
        if (Utils.sdkVersion() < 21) {
            binding.btnDone.setBackgroundColor( Utils.getColor(context,R.color.colorCheckIcon) );
        }

        // Both listeners are replaced on every bind, so they always refer to the item currently
        // shown.
        binding.btnDone.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItinerarytUpdateFinsh(obj);
            }
        });

        binding.root.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( callBack != null) {
                    callBack.onSelected( obj );
                }
            }
        });
    }

    /**
     * Each view is null-checked before its state is changed.
     */
    private void processLoading( boolean isLoading ) {
        if ( isLoading) {
            if ( binding.progressBar != null) binding.progressBar.setVisibility( View.VISIBLE);
            if ( binding.btnDone != null) binding.btnDone.setEnabled( false);
        } else {
            if ( binding.progressBar != null) binding.progressBar.setVisibility( View.GONE);
            if ( binding.btnDone != null) binding.btnDone.setEnabled( true );
        }
    }

    /**
     * Posts the user id, this item's ItineraryID and the course id. The user id comes from
     * PrefManager and is turned into a string by concatenation with an empty string.
     */
    public void ItinerarytUpdateFinsh( final ItineraryDto obj) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("UID", ""+ new PrefManager( context).getUserId() );

        params.put("ItineraryID", ""+obj.ItineraryID );
        params.put("CourseID", ""+CourseID );
        Log.d(TAG, "ItinerarytUpdateFinsh params:" + new Gson().toJson(params));
        // The button is disabled before sending, so it cannot start another request until this one
        // answers.
        processLoading( true );
        new HttpRequest().ItinerarytUpdateFinsh(context, Request.Method.POST, params, Statics.ItinerarytUpdateFinsh, new CommonModelCallBack() {
                    @Override
                    public void onSuccess(CommonModel obj) {
                        if ( context != null) {
                            processLoading(false);
                            // If the server message is missing or empty, "Success" is shown
                            // instead.
                            String msg = ( obj != null && obj.Message != null && obj.Message.length() !=0) ? obj.Message :  "Success";
                            Utils.showMsg(context,msg);
                            if ( callBack != null) {
                                // A reload rebuilds the list from server data, so every expanded
                                // row collapses.
                                callBack.reloadView();
                            }
                        }
                    }

                    @Override
                    public void onFail(CommonModel obj) {
                        if ( context != null) {
                            processLoading(false);
                            // A failure shows the server message or "Fail" and leaves the list as
                            // it is.
                            String msg = ( obj != null && obj.Message != null && obj.Message.length() !=0) ? obj.Message :  "Fail";
                            Utils.showMsg(context,msg);
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {
                        if ( context != null) {
                            processLoading(false);
                            // For network errors the exception text itself is shown.
                            Utils.showMsg(context,error.toString());
                        }
                    }
                }
        );

    }
}
