/*
 * Shows a filter page inside TabOneFragment. initView sets the header title through the parent
 * tab, then fills a vertical RecyclerView with five fixed FilterByAreaDto rows.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView.filter;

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
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.model.FilterByAreaDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists fixed area rows through FilterByAreaAdapter; rows do nothing when tapped.
 */
public class FilterByAreaFragment extends Fragment {
    private String TAG = "FilterByAreaFragment";
    private RecyclerView recyclerView;
    private FilterByAreaAdapter adapter;
    private List<FilterByAreaDto> filterByAreaDtoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initView gets the inflated view directly, because getView() still returns null while
        // onCreateView is running.
        View v = inflater.inflate(R.layout.article_filter_by_area, container, false);
        initView(v);
        return v;
    }

    /**
     * Assumes this fragment sits inside a TabOneFragment.
     */
    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.screen_filter_by_area), true);
        // A new list is built on each view creation, so a rebuilt view always starts with the same
        // five rows, "Area 1" through "Area 5".
        filterByAreaDtoList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            filterByAreaDtoList.add(new FilterByAreaDto("Area " + i));
        }
        // The hosting activity serves as the adapter's context, so it must be attached when this
        // runs, which holds inside onCreateView.
        adapter = new FilterByAreaAdapter(getActivity(), filterByAreaDtoList);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView shows no rows; the linear manager stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }
}
