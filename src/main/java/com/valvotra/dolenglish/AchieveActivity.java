package com.valvotra.dolenglish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valvotra.dolenglish.common.interfaces.HeadlerListener;
import com.valvotra.dolenglish.controller.tabOne.achievementStudent.AchievementStudentFragment;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.valvotra.dolenglish.view.HeaderLayout;

/**
 * Opened from the drawer's learning process: the signed-in student's achievements under a header.
 */
public class AchieveActivity extends AppCompatActivity implements HeadlerListener {
    private HeaderLayout header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonContainerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.common_container_layout);
        header = new HeaderLayout(this, this);
        binding.layoutHeader.addView(header);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new AchievementStudentFragment(OpenFromEnum.Achieve)).commit();
        }
    }

    public void setTitle(String title, boolean showBack) {
        header.setTitle(title);
        header.showBack(showBack);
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
