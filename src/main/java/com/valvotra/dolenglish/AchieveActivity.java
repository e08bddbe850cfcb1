package com.valvotra.dolenglish;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.tabOne.achievementStudent.AchievementStudentFragment;
import com.valvotra.dolenglish.model.OpenFromEnum;

/**
 * Opened from the drawer's learning process: the signed-in student's achievements under a header.
 */
public class AchieveActivity extends HeaderActivity {
    @Override
    protected Fragment rootFragment() {
        // A new instance each call; HeaderActivity adds it only on a fresh start, never on
        // restore.
        return new AchievementStudentFragment(OpenFromEnum.Achieve);
    }
}
