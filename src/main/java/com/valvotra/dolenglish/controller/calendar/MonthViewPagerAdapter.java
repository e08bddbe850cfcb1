/*
 * Pager adapter that supplies one calendar page per position and keeps the live fragments by
 * position. In Calendar_Day mode it pages by day and builds a ScheduleMonthFragment for each day.
 * In TabOneDetailsFragment mode it builds a ScheduleMonthFragment for each month, and in any other
 * mode, null included, a MonthFragment for each month. Page titles follow the same choice and show
 * either a month-year or a full-day label.
 */
package com.valvotra.dolenglish.controller.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.valvotra.dolenglish.common.Const;
import com.valvotra.dolenglish.controller.tabOne.schedule.ScheduleMonthFragment;
import com.valvotra.dolenglish.model.OpenFromEnum;

import java.util.Calendar;

public class MonthViewPagerAdapter extends FragmentStatePagerAdapter {

    OpenFromEnum openFromEnum = null;

    public MonthViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MonthViewPagerAdapter(FragmentManager fm, OpenFromEnum _openFromEnum) {
        super(fm);
        this.openFromEnum = _openFromEnum;
    }


    /**
     * Holds only fragments that are instantiated and not yet destroyed, so getRegisteredFragment
     * returns null for pages outside the pager's current window.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    @Override
    public int getCount() {
        // The page count comes from Const: DAYS_OF_TIME in day mode and MONTHS_OF_TIME in every
        // other mode.
        return (openFromEnum == OpenFromEnum.Calendar_Day) ? Const.DAYS_OF_TIME : Const.MONTHS_OF_TIME;
    }

    @Override
    public Fragment getItem(int position) {

        long timeForPosition = Const.getMonthForPosition(position).getTimeInMillis();
        if (openFromEnum == OpenFromEnum.Calendar_Day) {
            return ScheduleMonthFragment.getInstance(Const.getDayForPosition(position).getTimeInMillis());
        } else if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            return ScheduleMonthFragment.getInstance(timeForPosition);
        } else {
            return MonthFragment.getInstance(timeForPosition);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Calendar time = Const.getMonthForPosition(position);
        String pattern = "MMMM-yyyy";
        // Day mode replaces both the date and the pattern, so its titles read as day, month name
        // and year.
        if (openFromEnum == OpenFromEnum.Calendar_Day) {
            time = Const.getDayForPosition(position);
            pattern = "dd MMMM yyyy";
        }

        return Const.showTime(time.getTimeInMillis(), pattern);
    }
}
