/*
 * Hosts a pager of day pages for one course entry, placed inside either the first or the second
 * tab. bind picks the parent tab and the starting day from the course. CourseID 0 means the second
 * tab, opening on the entry's timeInMillis when that is set; any other value means the first tab,
 * opening on today. The fragment also holds a list of course entries that its child pages read and
 * fill, so one page's fetch can be reused by the others.
 */
package com.valvotra.dolenglish.controller.tabOne.schedule;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Const;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.calendar.MonthViewPagerAdapter;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabTwo.TabTwoFragment;
import com.valvotra.dolenglish.databinding.ScheduleFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;

import java.util.Calendar;
import java.util.List;

public class ScheduleFragment extends Fragment {

    private String TAG = ScheduleFragment.class.getSimpleName();

    /**
     * Day the pager opens on; set in bind before the page position is worked out from it.
     */
    private Calendar currentDay;
    private ScheduleFragmentBinding binding;
    private MonthViewPagerAdapter viewPagerAdapter;
    private OpenFromEnum openFromEnum;
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    /**
     * Cache shared with the child day pages. It stays null until a page stores a fetched list, and
     * after that a page finding it non-empty filters it instead of calling the network.
     */
    public List<GetCourseByStudentIDDto> getCourseByStudentIDDtoList = null;

    public ScheduleFragment() {
    }

    /**
     * The course object is kept in the arguments too, so a fragment recreated by the system through
     * the empty constructor gets it back.
     */
    @SuppressLint("ValidFragment")
    public ScheduleFragment(GetCourseByStudentIDDto getCourseByStudentIDDto) {
        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        setArguments(Utils.arguments(getCourseByStudentIDDto));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            getCourseByStudentIDDto = Utils.argument(this, 0, GetCourseByStudentIDDto.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_fragment, container, false);
        View view = binding.getRoot();

        bind();

        return view;
    }

    // if courseID != 0: start at the current time
    // if courseID == 0: start at the given timeInMillis, when it is set
    public void bind() {

        // The cast must match the tab that created this fragment, since the wrong parent type
        // throws ClassCastException; both branches set the same Schedule title.
        if (getCourseByStudentIDDto.CourseID == 0)
            ((TabTwoFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Schedule_), true);
        else
            ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Schedule_), true);

        currentDay = Calendar.getInstance();
        // Example: CourseID 0 with timeInMillis 0 keeps today, the same as any non-zero CourseID.
        if(getCourseByStudentIDDto.CourseID == 0) {
            if (getCourseByStudentIDDto.timeInMillis != 0)
                currentDay.setTimeInMillis(getCourseByStudentIDDto.timeInMillis);
        }

        // The child fragment manager makes this fragment own the day pages, so they can reach it
        // through getParentFragment.
        viewPagerAdapter = new MonthViewPagerAdapter(getChildFragmentManager(), OpenFromEnum.Calendar_Day);
        binding.viewPager.setAdapter(viewPagerAdapter);

        // Const maps the calendar day to a pager index, so the pager opens on that day's page
        // rather than on page 0.
        int cur = Const.getPositionForDay(currentDay);
        binding.viewPager.setCurrentItem(cur);
    }

    public List<GetCourseByStudentIDDto> getList(){
        return getCourseByStudentIDDtoList;
    }
    public void setList(List<GetCourseByStudentIDDto> GetCourseByStudentIDDtoList){
        this.getCourseByStudentIDDtoList = GetCourseByStudentIDDtoList;
    }

    public GetCourseByStudentIDDto getCourse(){
        return getCourseByStudentIDDto;
    }


}
