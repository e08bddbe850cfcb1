/*
 * A child screen of TabOneFragment with one button that opens a bottom menu of three choices.
 * initView sets the parent's title, wires the button and builds the menu list. A button click
 * shows MenuDialog over that list. The chosen entry comes back through the dialog callback to
 * handlerMenuSelected, which shows a message naming the choice.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.model.MenuDto;
import com.valvotra.dolenglish.model.MenuEnum;
import com.valvotra.dolenglish.view.menuBottom.MenuDialog;
import com.valvotra.dolenglish.view.menuBottom.MenuDialogCallBack;

import java.util.ArrayList;
import java.util.List;

public class FindFromCurrentLocationFragment extends Fragment implements View.OnClickListener {
    private Button btnSendToNavi;
    private List<MenuDto> menuDtoList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.article_find_from_current_location, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSendToNavi) {
            sendtoNavi();
        }
    }

    /**
     * The parent must be a TabOneFragment, or this cast throws.
     */
    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Find_from_current_location), true);
        btnSendToNavi = (Button) v.findViewById(R.id.btnSendToNavi);
        btnSendToNavi.setOnClickListener(this);

        initMenuList();
    }

    /**
     * The list is rebuilt each time the view is created, so its labels come from the current
     * string resources.
     */
    private void initMenuList() {
        menuDtoList = new ArrayList<>();
        menuDtoList.add(new MenuDto(MenuEnum.Send_Now, Utils.getMsg(getActivity(), R.string.Send_Now), false));
        menuDtoList.add(new MenuDto(MenuEnum.Schedule, Utils.getMsg(getActivity(), R.string.Schedule), false));
        menuDtoList.add(new MenuDto(MenuEnum.Cancel, Utils.getMsg(getActivity(), R.string.cancel), false));
    }

    private void menuSelected() {
        new MenuDialog(getActivity(), menuDtoList, new MenuDialogCallBack() {
            @Override
            public void onSelect(MenuDto menuDto) {
                handlerMenuSelected(menuDto);
            }
        }).show();
    }

    private void handlerMenuSelected(MenuDto menuDto) {
        // Only these three values are put in the list; any other value matches no case and does
        // nothing.
        switch (menuDto.menuEnum) {
            case Send_Now:
                Utils.showMsg(getActivity(), "Send_Now");
                break;
            case Schedule:
                Utils.showMsg(getActivity(), "Schedule");
                break;
            case Cancel:
                Utils.showMsg(getActivity(), "Cancel");
                break;
        }
    }

    /**
     * The navigation button's only effect is to open the choice menu.
     */
    private void sendtoNavi() {
        menuSelected();
    }
}
