/*
 * Shows one course's menu inside TabOneFragment and opens the screen for the tapped entry. The
 * fragment gets its course and its OpenFromEnum from the constructor, which also stores them in
 * the arguments, and onCreate reads them back when the system rebuilds it. onCreateView inflates
 * the layout and calls bind, which sets the parent's header, fills in the course title and
 * attaches a CourseDetailsAdapter over the menu list from Utils.getListMenuCourse. A tap stamps
 * the course ID on the chosen entry and passes it to handlerCallBack, which picks a child fragment
 * by the entry's openFromEnum and adds it through the parent.
 */
package com.valvotra.dolenglish.controller.tabOne.courseDetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetCourseByStudentIDSelected;
import com.valvotra.dolenglish.controller.tabFour.NotificationFragment;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabOne.achievementStudent.AchievementStudentFragment;
import com.valvotra.dolenglish.controller.tabOne.attendance.AttendanceFragment;
import com.valvotra.dolenglish.controller.tabOne.docs.DocsFragment;
import com.valvotra.dolenglish.controller.tabOne.exercise.ExerciseFragment;
import com.valvotra.dolenglish.controller.tabOne.intro.IntroFragment;
import com.valvotra.dolenglish.controller.tabOne.itinerary.ItineraryFragment;
import com.valvotra.dolenglish.controller.tabOne.schedule.ScheduleFragment;
import com.valvotra.dolenglish.databinding.CourseDetailsFragmentBinding;
import com.valvotra.dolenglish.model.GetCourseByStudentIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;

public class CourseDetailsFragment extends Fragment {

    /**
     * The course whose menu is shown. bind reads its CourseName, isAttendance and CourseID, so it
     * must be set before onCreateView runs.
     */
    private GetCourseByStudentIDDto getCourseByStudentIDDto;
    private String TAG = CourseDetailsFragment.class.getSimpleName();
    private CourseDetailsFragmentBinding binding;
    /**
     * Where this screen was opened from. Only the Attendance entry forwards it; the other entries
     * pass fixed values or none.
     */
    private OpenFromEnum openFromEnum;

    public CourseDetailsFragment() {
    }

    /**
     * State passed here is saved in the arguments too, so a fragment rebuilt through the empty
     * constructor gets its course back.
     */
    @SuppressLint("ValidFragment")
    public CourseDetailsFragment(OpenFromEnum openFromEnum, GetCourseByStudentIDDto getCourseByStudentIDDto) {
        this.openFromEnum = openFromEnum;
        this.getCourseByStudentIDDto = getCourseByStudentIDDto;
        setArguments(Utils.arguments(openFromEnum, getCourseByStudentIDDto));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Indexes 0 and 1 follow the order in which the constructor passed the enum and the
            // course to Utils.arguments. On a first creation savedInstanceState is null, and the
            // fields set by the constructor are used as they are.
            openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
            getCourseByStudentIDDto = Utils.argument(this, 1, GetCourseByStudentIDDto.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_details_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    /**
     * Requires the parent fragment to be a TabOneFragment, since the cast fails otherwise. It sets
     * the parent's title to the Course string before building the list.
     */
    public void bind() {
        ((TabOneFragment) getParentFragment()).setCommonInfo(
            Utils.getMsg(getActivity(), R.string.Course),
            true);
        // The menu list is returned synchronously, so the reload button, no-data text and progress
        // bar of the shared content layout stay hidden.
        binding.content.btnReload.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.progressBar.setVisibility(View.GONE);
        // String.valueOf turns a null CourseName into the text null rather than throwing.
        binding.tvTitle.setText(String.valueOf(getCourseByStudentIDDto.CourseName));
        final CourseDetailsAdapter adapter = new CourseDetailsAdapter(getActivity(),
            Utils.getListMenuCourse(getActivity(), getCourseByStudentIDDto.isAttendance),
            new GetCourseByStudentIDSelected() {
                public void onSelected(GetCourseByStudentIDDto obj) {
                    // The current course's ID is copied onto the tapped entry, which is the object
                    // held in the adapter's list, so the child fragment built from that entry gets
                    // this course's ID.
                    obj.CourseID = getCourseByStudentIDDto.CourseID;
                    handlerCallBack(obj);
                }
            });
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
    }

    private void handlerCallBack(GetCourseByStudentIDDto getCourseByStudentIDDto) {
        String tag = "";
        Fragment fragment = null;
        // The tapped entry's own openFromEnum selects the target. A value with no case leaves
        // fragment null, and the tap adds nothing.
        switch (getCourseByStudentIDDto.openFromEnum) {
            case Notification:
                Log.d(TAG, "Notification");
                tag = NotificationFragment.class.getSimpleName();
                fragment = new NotificationFragment(
                    OpenFromEnum.NotificationCourse,
                    getCourseByStudentIDDto);
                break;
            case Achieve:
                Log.d(TAG, "Achieve");
                tag = AchievementStudentFragment.class.getSimpleName();
                fragment = new AchievementStudentFragment(OpenFromEnum.TabOneDetailsFragment);
                break;
            case Attendance:
                tag = AttendanceFragment.class.getSimpleName();
                // Unlike the other cases, Attendance passes this fragment's openFromEnum rather
                // than a fixed value, so the attendance screen gets the value this fragment was
                // created with.
                fragment = new AttendanceFragment(
                    openFromEnum,
                    getCourseByStudentIDDto);
                break;
            case Docs:
                Log.d(TAG, "Docs");
                tag = DocsFragment.class.getSimpleName();
                fragment = new DocsFragment(getCourseByStudentIDDto);
                break;
            case Exercise:
                Log.d(TAG, "Exercise");
                tag = ExerciseFragment.class.getSimpleName();
                fragment = new ExerciseFragment(getCourseByStudentIDDto);
                break;
            // Hoc_vien and Intro both open IntroFragment. They differ only in the enum passed and
            // the tag, which here is a literal string.
            case Hoc_vien:
                Log.d(TAG, "Hoc_vien");
                tag = "Hoc_vien";
                fragment = new IntroFragment(getCourseByStudentIDDto, OpenFromEnum.Hoc_vien);
                break;
            case Intro:
                Log.d(TAG, "Intro");
                tag = IntroFragment.class.getSimpleName();
                fragment = new IntroFragment(getCourseByStudentIDDto, OpenFromEnum.Intro);
                break;
            case Itinerary:
                Log.d(TAG, "Route");
                // The tag here is the literal RouteFragment rather than ItineraryFragment's class
                // name.
                tag = "RouteFragment";
                fragment = new ItineraryFragment(getCourseByStudentIDDto);
                break;
            case Schedule:
                Log.d(TAG, "Schedule");
                tag = ScheduleFragment.class.getSimpleName();
                fragment = new ScheduleFragment(getCourseByStudentIDDto);
                break;
        }
        // The parent adds the child under the chosen tag. A null fragment means no case matched.
        if (fragment != null)
            ((TabOneFragment) getParentFragment()).addChild(tag, fragment);
    }
}
