/*
 * Shows the error log debug page, inflated from smartphone_link_mw_error_log_layout. Its only
 * logic passes the screen_mw_error_log title to the hosting tab.
 */
package com.valvotra.dolenglish.controller.tabFive.smartphoneLinkDebugScreen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;

/**
 * Debug page for the smartphone link error log; it only shows its title and an empty-log line.
 */
public class SmartphoneLinkMWErrorLogFragment extends Fragment {
    private String TAG = "SmartphoneLinkMWErrorLogFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.smartphone_link_mw_error_log_layout, container, false);
        initView(v);
        return v;
    }

    /**
     * The cast requires this page to be a child of a TabFiveFragment. Another parent throws
     * ClassCastException, and a missing parent throws NullPointerException.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.screen_mw_error_log), true);
    }
}
