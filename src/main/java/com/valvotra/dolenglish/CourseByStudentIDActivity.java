package com.valvotra.dolenglish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.HeadlerListener;
import com.valvotra.dolenglish.controller.tabOne.courseByStudentID.GetCourseByStudentIDFragment;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.valvotra.dolenglish.view.HeaderLayout;

/**
 * Opened from the drawer's test scores entry: the student's courses, and a course's scores as a
 * child screen.
 */
public class CourseByStudentIDActivity extends AppCompatActivity implements HeadlerListener {
    private HeaderLayout header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonContainerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.common_container_layout);
        header = new HeaderLayout(this, this);
        binding.layoutHeader.addView(header);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new GetCourseByStudentIDFragment(OpenFromEnum.CourseByStudentIDActivity)).commit();
        }
    }

    public void setTitle(String title, boolean showBack) {
        header.setTitle(title);
        header.showBack(showBack);
    }

    /**
     * Pushes a child screen; back pops it.
     */
    public void addFragment(String tag, Fragment fragment) {
        Utils.addFragment(getSupportFragmentManager(), tag, R.id.container, fragment);
    }

    /**
     * The default back pops a child screen if there is one, else finishes.
     */
    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onTextMenu() {
    }

    @Override
    public void onProfile() {
    }

    @Override
    public void onGPS() {
    }
}
