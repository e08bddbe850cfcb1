package com.valvotra.dolenglish.controller.tabOne.articleWebView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;

/**
 * Register favorite page of the article menu; it only shows its title and a line of text.
 */
public class RegisterFavoriteFragment extends Fragment {
    private String TAG = "RegisterFavoriteFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View v = inflater.inflate(R.layout.article_register_favorite, container, false);
        // Runs in onCreateView, so coming back here from the back stack sets the header title
        // again.
        initView(v);
        return v;
    }

    /**
     * Assumes this fragment sits inside a TabOneFragment.
     */
    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Register_Favorite), true);
    }
}
