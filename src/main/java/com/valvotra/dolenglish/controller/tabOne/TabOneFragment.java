package com.valvotra.dolenglish.controller.tabOne;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.controller.TabFragment;

/**
 * Tab one: the courses.
 */
public class TabOneFragment extends TabFragment {
    private MenuListenerCallBack menuListenerCallBack;

    @Override
    protected Fragment rootFragment() {
        return new TabOneDetailsFragment();
    }

    /**
     * Replaces any earlier listener; with null the header's text menu does nothing.
     */
    public void setMenuListenerCallBack(MenuListenerCallBack menuListenerCallBack) {
        this.menuListenerCallBack = menuListenerCallBack;
    }

    /**
     * The header's text menu goes to the child screen that registered last.
     */
    @Override
    public void onTextMenu() {
        if (menuListenerCallBack != null) {
            menuListenerCallBack.onMenuSelect();
        }
    }
}
