/*
 * Shows the HTTP request history list as a child page of TabFiveFragment. initView sets the header
 * text, builds five identical sample entries, and gives them to an HTTPRequestHistoryAdapter that
 * reports clicks back to this fragment. Selecting any entry pushes a new
 * HTTPRequestHistoryDetailsFragment onto the parent.
 */
package com.valvotra.dolenglish.controller.tabFive.smartphoneLinkDebugScreen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;
import com.valvotra.dolenglish.model.HTTPRequestHistoryDto;

import java.util.ArrayList;
import java.util.List;

public class HTTPRequestHistoryFragment extends Fragment implements HTTPRequestHistoryCallBack {

    private String TAG = "HTTPRequestHistoryFragment";
    private RecyclerView recyclerView;
    private HTTPRequestHistoryAdapter adapter;
    private List<HTTPRequestHistoryDto> httpRequestHistoryDtoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.http_request_history_fragment, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onHTTPRequestHistorySelected(HTTPRequestHistoryDto obj) {
        // Only the null check reads obj. The details fragment is created without it, under a fixed
        // tag.
        if (obj != null) {
            ((TabFiveFragment) getParentFragment()).addChild("HTTPRequestHistoryDetailsFragment", new HTTPRequestHistoryDetailsFragment());
        }
    }

    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.HTTP_Request_history), true);
        // A new list is built on every onCreateView, so coming back to this page rebuilds the five
        // rows from scratch.
        httpRequestHistoryDtoList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            httpRequestHistoryDtoList.add(new HTTPRequestHistoryDto("02/23 17:53 GET /..."));
        }
        adapter = new HTTPRequestHistoryAdapter(getActivity(), httpRequestHistoryDtoList, this);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // A layout manager must be set, or the RecyclerView lays out no rows. LinearLayoutManager
        // stacks them vertically by default.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
