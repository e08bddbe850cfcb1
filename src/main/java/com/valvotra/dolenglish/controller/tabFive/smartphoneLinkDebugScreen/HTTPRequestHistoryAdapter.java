/*
 * Lists HTTPRequestHistoryDto entries in a RecyclerView as buttons labelled with each entry's
 * title, using the http_request_history_row_adapter layout. onCreateViewHolder inflates a row,
 * MyViewHolder caches btnTitle, and onBindViewHolder hands the dto at that position to handler,
 * which sets the label and a click listener. A click passes the dto to the
 * HTTPRequestHistoryCallBack from the constructor, which in this document is
 * HTTPRequestHistoryFragment. The list reference is shared with whoever supplied it.
 */
package com.valvotra.dolenglish.controller.tabFive.smartphoneLinkDebugScreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.HTTPRequestHistoryDto;

import java.util.List;

public class HTTPRequestHistoryAdapter extends RecyclerView.Adapter<HTTPRequestHistoryAdapter.MyViewHolder> {
    private String TAG = "HTTPRequestHistoryAdapter";
    private Context context;
    private List<HTTPRequestHistoryDto> httpRequestHistoryDtoList;
    /**
     * May be null, in which case clicks are ignored.
     */
    private HTTPRequestHistoryCallBack callBack;

    public HTTPRequestHistoryAdapter(Context context, List<HTTPRequestHistoryDto> httpRequestHistoryDtoList, HTTPRequestHistoryCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.httpRequestHistoryDtoList = httpRequestHistoryDtoList;
    }

    public List<HTTPRequestHistoryDto> getList() {
        return httpRequestHistoryDtoList;
    }

    /**
     * Null keeps the current list; any other list replaces it and every row is redrawn.
     */
    public void updateList(List<HTTPRequestHistoryDto> httpRequestHistoryDtoList) {
        if (httpRequestHistoryDtoList != null) {
            this.httpRequestHistoryDtoList = httpRequestHistoryDtoList;
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private Button btnTitle;

        public MyViewHolder(View view) {
            super(view);
            btnTitle = (Button) view.findViewById(R.id.btnTitle);
        }

        public void handler(HTTPRequestHistoryDto dto, int position) {
            if (dto != null) {
                btnTitle.setText(dto.title);
                // A fresh listener that captures dto is set on every bind, so a click always
                // reports the dto last bound to this row.
                btnTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onHTTPRequestHistorySelected(dto);
                        }
                    }
                });
            }
        }
    }

    @Override
    public HTTPRequestHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.http_request_history_row_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position comes from the RecyclerView and stays below getItemCount, which is this
        // same list's size.
        HTTPRequestHistoryDto dto = httpRequestHistoryDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return httpRequestHistoryDtoList.size();
    }
}
