/*
 * Shows a web page inside TabOneFragment and turns the parent's menu button into a bottom menu of
 * article actions. initView sets the parent's title with a Menu label and registers this fragment
 * as the parent's menu listener. It then places a WebViewLayout in the container. onMenuSelect
 * shows MenuDialog. handlerMenuSelected then opens a child fragment, shares text or opens a
 * SpotDialog. For Spot_Info and See_Map the dialog reports back through onSelectSpot, which pushes
 * the matching child fragment. onDestroy stops the web view.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.model.MenuDto;
import com.valvotra.dolenglish.model.MenuEnum;
import com.valvotra.dolenglish.model.SpotDto;
import com.valvotra.dolenglish.view.WebViewLayout;
import com.valvotra.dolenglish.view.menuBottom.MenuDialog;
import com.valvotra.dolenglish.view.menuBottom.MenuDialogCallBack;
import com.valvotra.dolenglish.view.spotDialog.SpotCallBack;
import com.valvotra.dolenglish.view.spotDialog.SpotDialog;

import java.util.ArrayList;
import java.util.List;

public class GoOutArticleWebView extends Fragment implements View.OnClickListener, MenuListenerCallBack, SpotCallBack {

    private String TAG = "GoOutArticleWebView";
    /**
     * Holds only the web view, which initView places here.
     */
    private FrameLayout container;
    private WebViewLayout webView;
    private List<MenuDto> menuDtoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View v = inflater.inflate(R.layout.article_webview_fragment_layout, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is null if onCreateView never ran, so the guard avoids a
        // NullPointerException.
        if (webView != null)
            webView.stopWebView();
    }

    @Override
    public void onMenuSelect() {
        Log.d(TAG, "onMenuSelect");
        menuSelect();
    }

    /**
     * The dialog's type picks the child: SPOT_INFO opens SpotInfoFragment, VIEW_MAP opens
     * FindFromCurrentLocationFragment, and other values do nothing.
     */
    @Override
    public void onSelectSpot(SpotDto dto) {
        if (dto.type == Statics.SPOT_INFO) {// spot info
            ((TabOneFragment) getParentFragment()).addChild("SpotInfoFragment", new SpotInfoFragment());
        } else if (dto.type == Statics.VIEW_MAP) {// find from current location
            ((TabOneFragment) getParentFragment()).addChild("FindFromCurrentLocationFragment", new FindFromCurrentLocationFragment());
        }
    }

    private void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_one), true, false,
                Utils.getMsg(getActivity(), R.string.Menu));
        ((TabOneFragment) getParentFragment()).setMenuListenerCallBack(this);
        container = (FrameLayout) v.findViewById(R.id.container);
        webView = new WebViewLayout(getActivity(), "https://www.google.com");
        // Clearing the container first keeps it to a single web view.
        container.removeAllViews();
        container.addView(webView);

        initMenuList();
    }

    private void initMenuList() {
        // Six entries, matching one to one the cases in handlerMenuSelected.
        menuDtoList = new ArrayList<>();
        menuDtoList.add(new MenuDto(MenuEnum.Send_to_Navi, Utils.getMsg(getActivity(), R.string.Send_to_Navi), false));
        menuDtoList.add(new MenuDto(MenuEnum.Register_Favorite, Utils.getMsg(getActivity(), R.string.Register_Favorite), false));
        menuDtoList.add(new MenuDto(MenuEnum.Sharing, Utils.getMsg(getActivity(), R.string.Sharing), false));
        menuDtoList.add(new MenuDto(MenuEnum.Spot_Info, Utils.getMsg(getActivity(), R.string.Spot_Info), false));
        menuDtoList.add(new MenuDto(MenuEnum.See_Map, Utils.getMsg(getActivity(), R.string.See_Map), false));
        menuDtoList.add(new MenuDto(MenuEnum.Cancel, Utils.getMsg(getActivity(), R.string.cancel), false));
    }

    private void menuSelect() {
        new MenuDialog(getActivity(), menuDtoList, new MenuDialogCallBack() {
            @Override
            public void onSelect(MenuDto menuDto) {
                handlerMenuSelected(menuDto);
            }
        }).show();
    }

    /**
     * Spot_Info and See_Map pass SPOT_INFO and VIEW_MAP as the dialog type, and onSelectSpot
     * checks those same values.
     */
    private void handlerMenuSelected(MenuDto menuDto) {
        switch (menuDto.menuEnum) {
            case Send_to_Navi:
                // This is the one-argument dialog with no callback passed, unlike the Spot_Info
                // and See_Map cases below.
                new SpotDialog(getActivity());
                break;
            case Register_Favorite:
                ((TabOneFragment) getParentFragment()).addChild("RegisterFavoriteFragment", new RegisterFavoriteFragment());
                break;
            case Sharing:
                Utils.shareIntent(getActivity(), "EXTRA_TEXT");
                break;
            case Spot_Info:
                new SpotDialog(getActivity(), Statics.SPOT_INFO, this);
                break;
            case See_Map:
                new SpotDialog(getActivity(), Statics.VIEW_MAP, this);
                break;
            case Cancel:
                Log.d(TAG, "Cancel");
                break;
        }
    }
}
