/*
 * Builds the areas list page as a LinearLayout that inflates its own layout into itself and fills
 * a vertical RecyclerView with fixed AreaDto rows.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.AreaDto;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the areas of interest dialog: a list of fixed area rows through AreaAdapter.
 */
public class AreaListLayout extends LinearLayout {
    private Context context;
    private RecyclerView recyclerView;
    private AreaAdapter adapter;

    public AreaListLayout(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why findViewById on this finds the RecyclerView.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.information_area_list_layout, this, true);
        List<AreaDto> areaDtoList = new ArrayList<>();
        // Always five rows, labelled "Area 1" through "Area 5".
        for (int i = 1; i <= 5; i++) {
            areaDtoList.add(new AreaDto("Area " + i));
        }
        adapter = new AreaAdapter(context, areaDtoList);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager must be set, or the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
