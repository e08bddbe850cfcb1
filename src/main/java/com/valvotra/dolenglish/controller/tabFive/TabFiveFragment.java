/*
 * Hosts the fifth tab; its first screen is a new TabFiveDetailsFragment placed under the header.
 */
package com.valvotra.dolenglish.controller.tabFive;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.TabFragment;

/**
 * Tab five: the inbox.
 */
public class TabFiveFragment extends TabFragment {
    @Override
    protected Fragment rootFragment() {
        return new TabFiveDetailsFragment();
    }
}
