package com.valvotra.dolenglish.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added in order with their titles; the titles label the tabs of a TabLayout set up with the
 * pager.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept in step with titleList, so index i of both lists describes the same page; addFragment
     * is the only place either list grows.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // position comes from the pager and stays below getCount().
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * The page and its title are added together, so they share one position.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
