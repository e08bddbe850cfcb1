package com.valvotra.dolenglish;

import android.support.v4.app.Fragment;

import com.valvotra.dolenglish.controller.leftMenu.EditProfileFragment;

/**
 * Opened from the drawer's Edit profile and My profile: the signed-in user's profile under a header.
 */
public class EditProfileActivity extends HeaderActivity {
    @Override
    protected Fragment rootFragment() {
        // Only used on a fresh start; after a restore the system recreates the screen.
        return new EditProfileFragment();
    }
}
