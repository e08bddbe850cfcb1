package com.valvotra.dolenglish;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabOne.courseByStudentID.GetCourseByStudentIDFragment;
import com.valvotra.dolenglish.model.OpenFromEnum;

/**
 * Opened from the drawer's test scores entry: the student's courses, and a course's scores as a
 * child screen.
 */
public class CourseByStudentIDActivity extends HeaderActivity {
    @Override
    protected Fragment rootFragment() {
        // Created only on a fresh start; after a restore the system brings back the screen it had.
        return new GetCourseByStudentIDFragment(OpenFromEnum.CourseByStudentIDActivity);
    }

    /**
     * Pushes a child screen; back pops it.
     */
    public void addFragment(String tag, Fragment fragment) {
        // Replaces the container and adds a back stack entry under tag, so back pops this child
        // before the activity finishes.
        Utils.addFragment(getSupportFragmentManager(), tag, R.id.container, fragment);
    }
}
