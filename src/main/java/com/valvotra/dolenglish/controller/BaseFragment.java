/*
 * Base fragment that gives its subclasses a shared header toolbar and back handling. A subclass
 * calls enableToolbar, which builds a HeaderLayout with this fragment as its listener, so header
 * taps arrive at onBack, onProfile, onGPS and onTextMenu. Until enableToolbar runs, toolBar is
 * null and the title and menu setters do nothing. back first pops this fragment's child back
 * stack. When that stack is empty it finishes the activity, but a task root needs a second press
 * within 2000 ms.
 */
package com.valvotra.dolenglish.controller;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.valvotra.dolenglish.MainActivity;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.HeadlerListener;
import com.valvotra.dolenglish.view.HeaderLayout;

public class BaseFragment extends Fragment implements HeadlerListener {
    protected String TAG = "BaseFragment";
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * fragment.
     */
    private Handler myHandler = new Handler();
    protected HeaderLayout toolBar;
    private boolean mIsExit;
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            mIsExit = false;
        }
    };
    /**
     * Example on the task root: the first press sets mIsExit and shows the quit message. A second
     * press within 2000 ms finishes the activity. A later press counts as a first press again,
     * because myRunnable has cleared the flag.
     */
    public void back() {
        int count = getChildFragmentManager().getBackStackEntryCount();
        Log.d(TAG, "count:" + count);
        if (count == 0) {
            if (!getActivity().isTaskRoot()) {
                getActivity().finish();
            } else {
                // on the root task, back must be pressed twice within 2 seconds to exit
                if (mIsExit) {
                    getActivity().finish();
                } else {
                    mIsExit = true;
                    Utils.showMsg(getActivity(), R.string.quit);
                    myHandler.postDelayed(myRunnable, 2000);
                }
            }
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Pops the top child entry at once rather than scheduling it. No operations are added
            // to the transaction before it is committed.
            getChildFragmentManager().popBackStackImmediate();
            transaction.commit();
        }
    }

    @Override
    public void onBack() {
        this.back();
    }

    @Override
    public void onTextMenu() {
    }

    @Override
    public void onProfile() {
        Log.d(TAG, "onProfile");
        ((MainActivity) getActivity()).openDrawer();
    }

    @Override
    public void onGPS() {
        Utils.showMsg(getActivity(), "onGPS");
    }

    public void setCommonInfo(String title, boolean hasBack, boolean isTextMenu, String txtMenu) {
        setTitle(title);
        showBack(hasBack);
        showTextMenu(isTextMenu, txtMenu);
    }

    /**
     * This shorter form always hides the text menu.
     */
    public void setCommonInfo(String title, boolean hasBack) {
        setTitle(title);
        showBack(hasBack);
        showTextMenu(false);
    }
    public void addFragment(String tag, Fragment fragment, int frameId) {
        Utils.addFragment(getChildFragmentManager(), tag, frameId, fragment);
    }

    public void enableToolbar() {
        toolBar = new HeaderLayout(getActivity(), this);
    }

    public void setTitle(String title) {
        if (toolBar != null) {
            toolBar.setTitle(title);
        }
    }

    public void showBack(boolean isBack) {
        if (toolBar != null) {
            toolBar.showBack(isBack);
        }
    }

    public void showTextMenu(boolean showTextMenu, String txt) {
        if (toolBar != null) {
            toolBar.showTextMenu(showTextMenu, txt);
        }
    }

    public void showTextMenu(boolean showTextMenu) {
        if (toolBar != null) {
            toolBar.showTextMenu(showTextMenu);
        }
    }
}
