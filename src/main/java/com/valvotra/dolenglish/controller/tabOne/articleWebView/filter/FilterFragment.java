/*
 * Shows four filter buttons; tapping one asks the enclosing TabOneFragment to open the matching
 * filter screen as a child. initView first sets the parent's header to the Filter title, then
 * makes this fragment the listener for every button. onClick tells the buttons apart by object
 * identity. initView and the three navigation methods cast getParentFragment to TabOneFragment, so
 * the fragment has to be nested inside one.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView.filter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;

public class FilterFragment extends Fragment implements View.OnClickListener {
    private String TAG = "FilterFragment";
    private Button btnFilterByArea, btnSqueezeByTheRequiredTime, btnSearchFromFreeWord, btnSearchFromType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.article_filter, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference, so these fields must already hold the views found in
        // initView; a click from any other view falls through and does nothing.
        if (v == btnFilterByArea) {
            filterByArea();
        } else if (v == btnSqueezeByTheRequiredTime) {
            squeezeByTheRequiredTime();
        } else if (v == btnSearchFromFreeWord) {
            searchFromFreeWord();
        } else if (v == btnSearchFromType) {
            searchFromType();
        }
    }

    /**
     * Called from onCreateView with the inflated layout. The header is set before the buttons are
     * looked up, and the cast fails unless the parent fragment is a TabOneFragment.
     */
    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Filter), true);

        btnFilterByArea = (Button) v.findViewById(R.id.btnFilterByArea);
        btnSqueezeByTheRequiredTime = (Button) v.findViewById(R.id.btnSqueezeByTheRequiredTime);
        btnSearchFromFreeWord = (Button) v.findViewById(R.id.btnSearchFromFreeWord);
        btnSearchFromType = (Button) v.findViewById(R.id.btnSearchFromType);

        // All four buttons share this fragment as their listener, which makes onClick the single
        // place where clicks are dispatched.
        btnFilterByArea.setOnClickListener(this);
        btnSqueezeByTheRequiredTime.setOnClickListener(this);
        btnSearchFromFreeWord.setOnClickListener(this);
        btnSearchFromType.setOnClickListener(this);
    }

    //region filter by area
    private void filterByArea() {
        ((TabOneFragment) getParentFragment()).addChild("FilterByAreaFragment", new FilterByAreaFragment());
    }
    //endregion

    //region squeeze By The Required Time
    private void squeezeByTheRequiredTime() {
        ((TabOneFragment) getParentFragment()).addChild("SqueezeByTheRequiredTimeFragment", new SqueezeByTheRequiredTimeFragment());
    }
    //endregion

    //region search From Free Word
    private void searchFromFreeWord() {
        ((TabOneFragment) getParentFragment()).addChild("SearchFromFreeWordFragment", new SearchFromFreeWordFragment());
    }

    //endregion
    private void searchFromType() {
    }
}
