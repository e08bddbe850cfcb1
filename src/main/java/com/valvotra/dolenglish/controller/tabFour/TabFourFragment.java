/*
 * Hosts the fourth tab; its first screen is a NotificationFragment built with
 * OpenFromEnum.TabFourFragment and a null second argument.
 */
package com.valvotra.dolenglish.controller.tabFour;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.TabFragment;
import com.valvotra.dolenglish.model.OpenFromEnum;

/**
 * Tab four: the system notifications.
 */
public class TabFourFragment extends TabFragment {
    @Override
    protected Fragment rootFragment() {
        return new NotificationFragment(OpenFromEnum.TabFourFragment, null);
    }
}
