/*
 * Shows a calendar paged by month inside the second tab. onCreateView inflates the layout through
 * data binding and calls bind, which sets the tab title through the parent, attaches a
 * MonthViewPagerAdapter and moves to the current month. Title and child-fragment requests go to
 * the parent, so this fragment only works when its parent is a TabTwoFragment. The schedule list
 * is only stored and handed back, and bind does not read it.
 */
package com.valvotra.dolenglish.controller.tabTwo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Const;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.calendar.MonthViewPagerAdapter;
import com.valvotra.dolenglish.databinding.TabTwoDetailsFragmentBinding;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.valvotra.dolenglish.model.ScheduleUIDDto;

import java.util.Calendar;
import java.util.List;

public class TabTwoDetailsFragment extends Fragment {
    private String TAG = "TabTwoDetailsFragment";
    private TabTwoDetailsFragmentBinding binding;
    private Calendar currentDay;
    /**
     * Null until a caller sets it; getScheduleUID returns the same reference it was given.
     */
    private List<ScheduleUIDDto> scheduleUIDList = null;
    private MonthViewPagerAdapter viewPagerAdapter;
    public void setScheduleUIDList(List<ScheduleUIDDto> scheduleUIDList){
        this.scheduleUIDList = scheduleUIDList;
    }
    public List<ScheduleUIDDto> getScheduleUID(){
        return this.scheduleUIDList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_two_details_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG ,"onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG ,"onDestroy");
    }

    public void bind() {
        setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_two), false);
        currentDay = Calendar.getInstance();
        // The child fragment manager ties the month pages to this fragment, so they go away with
        // it; the enum value is passed to the adapter as the screen that opened it.
        viewPagerAdapter = new MonthViewPagerAdapter(getChildFragmentManager(), OpenFromEnum.TabTwoDetailsFragment);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Const turns the calendar's month into a page index, so the pager opens on the current
        // month rather than on page 0.
        int cur = Const.getPositionForMonth(currentDay);
        binding.viewPager.setCurrentItem(cur);
    }

    /**
     * The cast throws if this fragment's parent is not a TabTwoFragment.
     */
    public void addChild(String tag, Fragment fragment) {
        ((TabTwoFragment) getParentFragment()).addChild(tag, fragment);
    }

    public void setCommonInfo(String title, boolean hasBack) {
        ((TabTwoFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_two), false);
    }
}
