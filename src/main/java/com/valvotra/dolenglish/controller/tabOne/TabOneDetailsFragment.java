/*
 * Builds the first tab's content: a swipeable pager with two course-list pages and a tab strip
 * above it. bind sends the header text to the parent TabOneFragment and registers this fragment
 * for menu clicks. It then builds the pager, links the tabs to it and gives each tab a custom view
 * with a count. The user's role decides which course pages are added. setTextTabCount writes a
 * number into a tab's count view, and addFragment passes a fragment to the parent's addChild.
 */
package com.valvotra.dolenglish.controller.tabOne;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.ViewPagerAdapter;
import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.courseByStudentID.GetCourseByStudentIDFragment;
import com.valvotra.dolenglish.databinding.TabOneDetailsFragmentBinding;
import com.valvotra.dolenglish.model.OpenFromEnum;

public class TabOneDetailsFragment extends Fragment implements View.OnClickListener, MenuListenerCallBack {
    private TabOneDetailsFragmentBinding binding;

    private String TAG = "TabOneDetailsFragment";

    public TabOneDetailsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_one_details_fragment, container, false);
        View v = binding.getRoot();
        // bind runs while the view is being created, so the parent must already be a
        // TabOneFragment at this point.
        bind();
        return v;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onMenuSelect() {
        // This is called through the callback registered in bind, and it only logs the selection.
        Log.d(TAG, "onMenuSelect");
    }

    private void bind() {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_one),
                false, false, Utils.getMsg(getActivity(), R.string.Filter));
        ((TabOneFragment) getParentFragment()).setMenuListenerCallBack(this);

        // The pager needs its adapter before setupWithViewPager, which creates one tab per page,
        // and customTabLayout relies on both tabs existing.
        setupViewPager(binding.viewPager);
        binding.tabs.setupWithViewPager(binding.viewPager);

        customTabLayout(binding.tabs);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the pages to this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // role 4 gets the teacher course pages
        if (new PrefManager(getActivity()).getUserRoleID() == Statics.GV) {
            // Both teacher pages use the same mode and differ only in the second argument, 0 or 1.
            adapter.addFragment(new GetCourseByStudentIDFragment(OpenFromEnum.TeacherCourseToDay, 0), "");
            adapter.addFragment(new GetCourseByStudentIDFragment(OpenFromEnum.TeacherCourseToDay, 1), "");
        } else {
            // The other roles get two pages in different modes. The titles are empty because each
            // tab gets a custom view instead.
            adapter.addFragment(new GetCourseByStudentIDFragment(OpenFromEnum.GetCourseOpen), "");
            adapter.addFragment(new GetCourseByStudentIDFragment(OpenFromEnum.TabOneDetailsFragment), "");
        }
        viewPager.setAdapter(adapter);
    }

    private void customTabLayout(TabLayout tabLayout) {
        // Both branches of setupViewPager add two pages, so tabs 0 and 1 exist. Each count starts
        // at 0 until setTextTabCount changes it.
        tabLayout.getTabAt(0).setCustomView(Utils.createItem(getActivity(), R.string.Total_courses, "0"));
        tabLayout.getTabAt(1).setCustomView(Utils.createItem(getActivity(), R.string.Jointed, "0"));

        // The first child of the TabLayout is treated as the strip that holds the tab views, and
        // their padding is cleared so the custom views fill each tab.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabLen = tabStrip.getChildCount();
        for (int i = 0; i < tabLen; ++i) {
            View v = tabStrip.getChildAt(i);
            v.setPadding(0, 0, 0, 0);
        }

        // A tab selection is only logged here.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                Log.d(TAG, "position:" + tabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void addFragment(String tag, Fragment fragment) {
        ((TabOneFragment) getParentFragment()).addChild(tag, fragment);
    }

    /**
     * index has to be 0 or 1. The size is written as text into the tvCount view inside that tab's
     * custom view.
     */
    public void setTextTabCount(int index, int size) {
        ((TextView) binding.tabs.getTabAt(index).getCustomView().findViewById(R.id.tvCount)).setText("" + size);
    }
}
