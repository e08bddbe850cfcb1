/*
 * A debug menu page inside TabFiveFragment with four buttons. initView sets the header to the
 * Smartphone_Link_Debug_screen string and registers this fragment as the listener for each button.
 * Two buttons only show their names as messages. The other two ask the parent to push
 * SmartphoneLinkMWErrorLogFragment or HTTPRequestHistoryFragment, and the latter leads on to the
 * request details page.
 */
package com.valvotra.dolenglish.controller.tabFive.smartphoneLinkDebugScreen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;

public class SmartphoneLinkDebugScreenFragment extends Fragment implements View.OnClickListener {
    private Button btnIapConnect;
    private Button btnAndroidConnectStatus;
    private Button btnSmartphoneLink;
    private Button btnHTTPRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.smartphone_link_debug_screen_layout, container, false);
        initView(v);
        return v;
    }

    /**
     * getParentFragment is cast to TabFiveFragment here and in onClick, so this fragment must only
     * be added as a child of that fragment.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Smartphone_Link_Debug_screen), true);
        btnIapConnect = (Button) v.findViewById(R.id.btnIapConnect);
        btnAndroidConnectStatus = (Button) v.findViewById(R.id.btnAndroidConnectStatus);
        btnSmartphoneLink = (Button) v.findViewById(R.id.btnSmartphoneLink);
        btnHTTPRequest = (Button) v.findViewById(R.id.btnHTTPRequest);
        btnIapConnect.setOnClickListener(this);
        btnAndroidConnectStatus.setOnClickListener(this);
        btnSmartphoneLink.setOnClickListener(this);
        btnHTTPRequest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity with the fields set in initView. A click from any other
        // view does nothing.
        if (v == btnIapConnect) {
            Utils.showMsg(getActivity(), "btnIapConnect");
        } else if (v == btnAndroidConnectStatus) {
            Utils.showMsg(getActivity(), "btnAndroidConnectStatus");
        } else if (v == btnSmartphoneLink) {
            ((TabFiveFragment) getParentFragment()).addChild("SmartphoneLinkMWErrorLogFragment", new SmartphoneLinkMWErrorLogFragment());

        } else if (v == btnHTTPRequest) {
            ((TabFiveFragment) getParentFragment()).addChild("HTTPRequestHistoryFragment", new HTTPRequestHistoryFragment());
        }
    }
}
