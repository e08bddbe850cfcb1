/*
 * A child screen of TabOneFragment that shows a web page and takes over the parent's menu button.
 * initView sets the Spot_Info title with a Menu label and registers this fragment as the parent's
 * menu listener. It then places a WebViewLayout in the container. A menu press only shows a
 * message, and onDestroy stops the web view.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.view.WebViewLayout;

public class SpotInfoFragment extends Fragment implements MenuListenerCallBack {

    private String TAG = "SpotInfoFragment";
    private FrameLayout container;
    private WebViewLayout webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.article_spot_infor, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is null if the view was never created.
        if (webView != null)
            webView.stopWebView();
    }

    @Override
    public void onMenuSelect() {
        // A menu press only shows the fixed text "onMenuSelect".
        Utils.showMsg(getActivity(), "onMenuSelect");
    }

    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Spot_Info), true, false, Utils.getMsg(getActivity(), R.string.Menu));
        ((TabOneFragment) getParentFragment()).setMenuListenerCallBack(this);
        container = (FrameLayout) v.findViewById(R.id.container);
        webView = new WebViewLayout(getActivity(), "https://www.google.com");
        // Clearing the container first keeps it to a single web view.
        container.removeAllViews();
        container.addView(webView);
    }
}
