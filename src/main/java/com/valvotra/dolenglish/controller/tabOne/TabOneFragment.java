package com.valvotra.dolenglish.controller.tabOne;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.controller.BaseFragment;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;

/**
 * Tab host: the header on top and the courses below, with the screens it opens as child screens.
 */
public class TabOneFragment extends BaseFragment {
    private MenuListenerCallBack menuListenerCallBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        CommonContainerLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_container_layout, container, false);
        enableToolbar();
        binding.layoutHeader.addView(toolBar);
        // The root screen goes in once and without back stack, so back on it reaches the exit.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, new TabOneDetailsFragment()).commit();
        }
        return binding.getRoot();
    }

    /**
     * Shows fragment in place of the current child; back pops it.
     */
    public void addChild(String tag, Fragment fragment) {
        addFragment(tag, fragment, R.id.container);
    }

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
