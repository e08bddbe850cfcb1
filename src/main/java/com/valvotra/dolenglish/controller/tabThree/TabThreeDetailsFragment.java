/*
 * Hosts two HomeWorkFragment pages in a ViewPager with tabs, nested under TabThreeFragment. bind
 * sets the host's title, fills the pager through a ViewPagerAdapter on the child fragment manager,
 * then links the TabLayout to the pager. HomeWorkFragment takes no arguments, so the two pages
 * differ only in title and each runs its own identical request.
 */
package com.valvotra.dolenglish.controller.tabThree;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.ViewPagerAdapter;
import com.valvotra.dolenglish.databinding.TabThreeDetailsFragmentBinding;

public class TabThreeDetailsFragment extends Fragment {

    private TabThreeDetailsFragmentBinding binding;
    private String TAG = "TabThreeDetailsFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_three_details_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    private void bind() {
        ((TabThreeFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_three), false);
        setupViewPager(binding.viewPager);
        // The tabs are built from the pager's current adapter, so setupViewPager must run before
        // this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        customTabLayout(binding.tabs);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The pages are registered with the child fragment manager, so each HomeWorkFragment's
        // parent is this fragment. That is why HomeWorkFragment.tabThree climbs one more level to
        // reach the host.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new HomeWorkFragment(), Utils.getMsg(getActivity(), R.string.YOUR_HOMEWORK));
        adapter.addFragment(new HomeWorkFragment(), Utils.getMsg(getActivity(), R.string.TEACHER_HOMEWORK));
        viewPager.setAdapter(adapter);
        // With two pages and a limit of one, the neighbouring page is kept alive, so both pages
        // are created and both start loading up front.
        viewPager.setOffscreenPageLimit(1);
    }

    private void customTabLayout(TabLayout tabLayout) {
    }
}
