/*
 * Lets the user pick 30, 60 or 90 minutes from a menu dialog and shows the chosen label; a Home
 * button opens a confirm dialog. initView sets the parent TabOneFragment's header with a title and
 * the Home_setting label and registers this fragment as the parent's menu listener. It also wires
 * the two clickable views and builds the entries that menuSelected later passes to MenuDialog. A
 * pick returns through MenuDialogCallBack into handlerMenuSelected, which writes the label into
 * tvMinute.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView.filter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.MenuListenerCallBack;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.model.MenuDto;
import com.valvotra.dolenglish.model.MenuEnum;
import com.valvotra.dolenglish.view.confirmDialog.ConfirmDialog;
import com.valvotra.dolenglish.view.confirmDialog.DialogConfirm;
import com.valvotra.dolenglish.view.menuBottom.MenuDialog;
import com.valvotra.dolenglish.view.menuBottom.MenuDialogCallBack;

import java.util.ArrayList;
import java.util.List;

public class SqueezeByTheRequiredTimeFragment extends Fragment implements MenuListenerCallBack, View.OnClickListener {
    private String TAG = "SqueezeByTheRequiredTimeFragment";
    private TextView tvMinute;
    private Button btnHome;
    private List<MenuDto> menuDtoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.squeeze_by_the_required_time_layout, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onMenuSelect() {
        Log.d(TAG, "onMenuSelect");
        Utils.showMsg(getActivity(), "onMenuSelect");
    }

    @Override
    public void onClick(View v) {

        // tvMinute and btnHome are assigned in initView, so clicks only match after it has run;
        // tapping tvMinute is what opens the time menu.
        if (v == tvMinute) {
            menuSelected();
        } else if (v == btnHome) {
            home();
        }
    }

    public void initView(View v) {
        ((TabOneFragment) getParentFragment())
                .setCommonInfo(Utils.getMsg(getActivity(), R.string.Squeeze_by_the_required_time), true, false, Utils.getMsg(getActivity(), R.string.Home_setting)
                );
        ((TabOneFragment) getParentFragment()).setMenuListenerCallBack(this);

        tvMinute = (TextView) v.findViewById(R.id.tvMinute);
        btnHome = (Button) v.findViewById(R.id.btnHome);

        tvMinute.setOnClickListener(this);
        btnHome.setOnClickListener(this);

        initMenuList();
    }

    private void setTvMinute(String msg) {
        // Guards against a call made before initView has found the view; in that case the label is
        // dropped.
        if (tvMinute != null) {
            tvMinute.setText(msg);
        }
    }

    //region menu select
    private void initMenuList() {
        // A fresh list is built on each initView, so a recreated view gets its own entries, with
        // Cancel as the last row.
        menuDtoList = new ArrayList<>();
        menuDtoList.add(new MenuDto(MenuEnum.MIN_30, "30 Minutes", false));
        menuDtoList.add(new MenuDto(MenuEnum.MIN_60, "60 Minutes", false));
        menuDtoList.add(new MenuDto(MenuEnum.MIN_90, "90 Minutes", false));
        menuDtoList.add(new MenuDto(MenuEnum.Cancel, Utils.getMsg(getActivity(), R.string.cancel), false));
    }

    private void menuSelected() {

        new MenuDialog(
                getActivity(),
                menuDtoList,
                new MenuDialogCallBack() {
                    @Override
                    public void onSelect(MenuDto menuDto) {
                        handlerMenuSelected(menuDto);
                    }
                }).show();
    }

    private void handlerMenuSelected(MenuDto menuDto) {

        // Only the three minute entries change the label. For example, picking the 60 Minutes row
        // passes its title, so tvMinute reads "60 Minutes". Cancel and any other value fall to
        // default and leave the label unchanged.
        switch (menuDto.menuEnum) {

            case MIN_30:
            case MIN_60:
            case MIN_90:
                setTvMinute(menuDto.title);
                break;

            default:

                break;
        }
    }
    //endregion

    //region home
    private void home() {

        // The title, message and OK/Cancel labels come from string resources. Each button's
        // callback only passes a fixed text to Utils.showMsg and stores nothing.
        new DialogConfirm(
                getActivity(),
                Utils.getMsg(getActivity(), R.string.Home_setting),
                Utils.getMsg(getActivity(), R.string.Do_you_set_home),
                Utils.getMsg(getActivity(), R.string.ok),
                Utils.getMsg(getActivity(), R.string.cancel),
                new ConfirmDialog() {
                    @Override
                    public void onConfirm() {
                        Utils.showMsg(getActivity(), "onConfirm");
                    }

                    @Override
                    public void onCancel() {
                        Utils.showMsg(getActivity(), "onCancel");
                    }
                }
        ).create().show();


    }
    //endregion
}
