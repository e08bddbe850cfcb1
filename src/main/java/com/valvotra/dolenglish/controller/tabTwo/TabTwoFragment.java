/*
 * Hosts the second tab; its first screen is a new TabTwoDetailsFragment.
 */
package com.valvotra.dolenglish.controller.tabTwo;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.TabFragment;

/**
 * Tab two: the calendar.
 */
public class TabTwoFragment extends TabFragment {
    @Override
    protected Fragment rootFragment() {
        return new TabTwoDetailsFragment();
    }
}
