/*
 * Builds five tab screens into a pager and wires the drawer's buttons and one-entry menu list in
 * onCreate. onResume refreshes the drawer's name and avatar from PrefManager. The drawer entries
 * start the profile, achievements and test score activities. Logout wipes the stored user and
 * returns to LoginActivity. Back presses first close the drawer. Otherwise they are handed to the
 * visible tab's back(), read from the adapter by the pager's current index. tabOneBack and
 * tabThreeBack give outside callers the same hand-off to tabs one and three.
 */
package com.valvotra.dolenglish;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.ViewPagerAdapter;
import com.valvotra.dolenglish.common.interfaces.LeftMenuSelected;
import com.valvotra.dolenglish.controller.BaseFragment;
import com.valvotra.dolenglish.controller.leftMenu.LeftMenuAdapter;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;
import com.valvotra.dolenglish.controller.tabFour.TabFourFragment;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.controller.tabTwo.TabTwoFragment;
import com.valvotra.dolenglish.databinding.ActivityMainBinding;
import com.valvotra.dolenglish.model.MenuDto;
import com.valvotra.dolenglish.model.OpenFromEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen after sign-in: five tabs, each with its own header and child screens, and the
 * left drawer.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, LeftMenuSelected {
    private ActivityMainBinding binding;
    private ViewPagerAdapter adapter;
    /**
     * Held apart from the adapter so tabOneBack and tabThreeBack can reach these two tabs
     * directly. The other tabs are reached only through the adapter.
     */
    private TabOneFragment tabOneFragment;
    private TabThreeFragment tabThreeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setupViewPager();
        bindLeftMenu();
    }

    private void setupViewPager() {
        // Resolved through restored before the adapter gets them, so after recreation these fields
        // point at the instances the pager really shows.
        tabOneFragment = restored(TabOneFragment.class, new TabOneFragment());
        tabThreeFragment = restored(TabThreeFragment.class, new TabThreeFragment());
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls fixes tab positions 0 to 4. onBackPressed maps the
        // pager's current index back to a tab through the adapter and casts it to BaseFragment, so
        // every tab added here must extend BaseFragment.
        adapter.addFragment(tabOneFragment, Utils.getMsg(this, R.string.tab_one));
        adapter.addFragment(restored(TabTwoFragment.class, new TabTwoFragment()), Utils.getMsg(this, R.string.tab_two));
        adapter.addFragment(tabThreeFragment, Utils.getMsg(this, R.string.tab_three));
        adapter.addFragment(restored(TabFourFragment.class, new TabFourFragment()), Utils.getMsg(this, R.string.tab_four));
        adapter.addFragment(restored(TabFiveFragment.class, new TabFiveFragment()), Utils.getMsg(this, R.string.tab_five));
        ViewPager viewPager = binding.appBarMain.content.viewPager;
        // All five tabs stay alive, so each keeps its child screens while another tab shows.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager, so a tap on a tab and a swipe keep each other in step.
        binding.appBarMain.tabs.setupWithViewPager(viewPager);
    }

    /**
     * The tab of this type that the system restored when it recreated the screen (the pager shows
     * that one), else the new one.
     */
    private <T extends Fragment> T restored(Class<T> type, T tab) {
        // Scans every fragment the manager holds, and the first instance of the type wins. On a
        // fresh start the manager holds none of them, so the new tab passed in is returned.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return tab;
    }

    /**
     * The binding does not show its AccountDto, so the name and avatar are set here, each time the
     * screen shows again, as the profile screen may have changed them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PrefManager prefManager = new PrefManager(this);
        binding.leftMenu.tvName.setText(prefManager.getFullName());
        Utils.loadAvatar(this, prefManager.getAvatar(), binding.leftMenu.iv);
    }

    private void bindLeftMenu() {
        binding.leftMenu.btnEdit.setOnClickListener(this);
        binding.leftMenu.btnMyProfile.setOnClickListener(this);
        binding.leftMenu.btnLearningProcess.setOnClickListener(this);
        binding.leftMenu.btnLogout.setOnClickListener(this);

        // The drawer's list has a single entry. Its OpenFromEnum value is what onSelected matches
        // to open the courses screen.
        List<MenuDto> list = new ArrayList<>();
        list.add(new MenuDto(Utils.getMsg(this, R.string.test_score), R.drawable.ic_write, OpenFromEnum.CourseByStudentIDActivity));
        // The list is built locally with nothing to load, so the spinner in the shared content
        // layout is hidden at once.
        binding.leftMenu.content.progressBar.setVisibility(View.GONE);
        binding.leftMenu.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.leftMenu.content.recyclerView.setAdapter(new LeftMenuAdapter(this, list, this));
    }

    @Override
    public void onClick(View v) {
        // Edit and My profile open the same activity. Views are matched by identity against the
        // binding's buttons.
        if (v == binding.leftMenu.btnEdit || v == binding.leftMenu.btnMyProfile) {
            startActivity(new Intent(this, EditProfileActivity.class));
        } else if (v == binding.leftMenu.btnLearningProcess) {
            startActivity(new Intent(this, AchieveActivity.class));
        } else if (v == binding.leftMenu.btnLogout) {
            logout();
        }
    }

    @Override
    public void onSelected(MenuDto model) {
        // Any other menu value is ignored here.
        if (model.openFromEnum == OpenFromEnum.CourseByStudentIDActivity) {
            startActivity(new Intent(this, CourseByStudentIDActivity.class));
        }
    }

    /**
     * Clears the signed-in user but keeps what remember-me fills into the login screen.
     */
    private void logout() {
        PrefManager prefManager = new PrefManager(this);
        // clearData wipes the stored values, so the remember-me flag and credentials are read
        // first and written back right after it.
        boolean isRemember = prefManager.isRemember();
        String userName = prefManager.getUserName();
        String userPw = prefManager.getUserPw();
        prefManager.clearData();
        prefManager.setRemember(isRemember);
        prefManager.setUserName(userName);
        prefManager.setUserPw(userPw);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the signed-out main screen, so back from the login screen cannot
        // return to it.
        finish();
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Delegates to tab one's back() no matter which tab is visible.
     */
    public void tabOneBack() {
        tabOneFragment.back();
    }

    public void tabThreeBack() {
        tabThreeFragment.back();
    }

    /**
     * Closes the drawer if it is open; otherwise the visible tab pops a child screen or exits.
     */
    @Override
    public void onBackPressed() {
        // isDrawerVisible is also true while the drawer is partly open or sliding, so a back press
        // during the animation closes it too.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            ((BaseFragment) adapter.getItem(binding.appBarMain.content.viewPager.getCurrentItem())).back();
        }
    }
}
