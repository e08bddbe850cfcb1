/*
 * Shows a static home details page, inflated from information_home_details_one. Its only logic
 * passes the Home_setting title to the hosting tab.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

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
 * Home details page opened from the registration form; it only shows its title and a line of text.
 */
public class HomeDetailsOne extends Fragment {
    private String TAG = "HomeDetailsOne";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.information_home_details_one, container, false);
        initView(v);
        return v;
    }

    /**
     * getParentFragment must be a TabFiveFragment, so the page has to be added as its child. Any
     * other parent throws ClassCastException, and no parent throws NullPointerException. The title
     * string and true go to that host's setCommonInfo.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Home_setting), true);
    }
}
