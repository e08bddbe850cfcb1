/*
 * Hosts the third tab; its first screen is a new HomeWorkFragment.
 */
package com.valvotra.dolenglish.controller.tabThree;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.TabFragment;

/**
 * Tab three: the homework list.
 */
public class TabThreeFragment extends TabFragment {
    @Override
    protected Fragment rootFragment() {
        return new HomeWorkFragment();
    }
}
