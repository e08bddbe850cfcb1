package com.valvotra.dolenglish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.valvotra.dolenglish.common.interfaces.HeadlerListener;
import com.valvotra.dolenglish.databinding.CommonContainerLayoutBinding;
import com.valvotra.dolenglish.view.HeaderLayout;

/**
 * An activity that shows one screen, and the screens it opens, under a header of its own.
 */
public abstract class HeaderActivity extends AppCompatActivity implements HeadlerListener {
    private HeaderLayout header;

    /** The screen the activity shows first. */
    protected abstract Fragment rootFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonContainerLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.common_container_layout);
        // The header reports its taps to this activity through HeadlerListener.
        header = new HeaderLayout(this, this);
        binding.layoutHeader.addView(header);
        // After a restore the fragment manager has already re-added the root screen, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, rootFragment()).commit();
        }
    }

    /**
     * Only valid after onCreate has made the header.
     */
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

    /**
     * Only back is handled here; the other header actions do nothing in these activities.
     */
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
