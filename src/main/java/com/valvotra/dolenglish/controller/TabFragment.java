package com.valvotra.dolenglish.controller;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;

/**
 * Tab host: the header on top and the tab's root screen below, with the screens it opens as child
 * screens.
 */
public abstract class TabFragment extends BaseFragment {

    /** The screen the tab shows first. */
    protected abstract Fragment rootFragment();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        CommonContainerLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_container_layout, container, false);
        enableToolbar();
        // toolBar is used only after enableToolbar has run.
        binding.layoutHeader.addView(toolBar);
        // The root screen goes in once and without back stack, so back on it reaches the exit.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            // After a recreation the child manager restores the old root itself, so adding here
            // without the check would stack a second root in the container.
            getChildFragmentManager().beginTransaction().add(R.id.container, rootFragment()).commit();
        }
        return binding.getRoot();
    }

    /**
     * Shows fragment in place of the current child; back pops it.
     */
    public void addChild(String tag, Fragment fragment) {
        // Uses the same container as the root, so the child covers the root screen until back
        // removes it.
        addFragment(tag, fragment, R.id.container);
    }
}
