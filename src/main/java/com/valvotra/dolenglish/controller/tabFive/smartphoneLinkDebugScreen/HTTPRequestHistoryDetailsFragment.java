/*
 * The detail screen for one HTTP request history entry, opened by HTTPRequestHistoryFragment as a
 * child of TabFiveFragment. initView sets the parent's header to the literal text
 * HTTPRequestHistoryDetails and routes four buttons, for request and response headers and bodies,
 * to onClick. Each button shows only its own name as a message through Utils.showMsg.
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

public class HTTPRequestHistoryDetailsFragment extends Fragment implements View.OnClickListener {

    private Button btnRequestHeader;
    private Button btnRequestBody;
    private Button btnResponseHeader;
    private Button btnResponseBody;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.http_request_history_details, container, false);
        initView(v);
        return v;
    }

    /**
     * Buttons are told apart by identity against the fields set in initView, so onClick depends on
     * initView having run first.
     */
    @Override
    public void onClick(View v) {
        if(v == btnRequestHeader){
            Utils.showMsg(getActivity(),"btnRequestHeader");
        }else if(v == btnRequestBody){
            Utils.showMsg(getActivity(),"btnRequestBody");
        }else if(v == btnResponseHeader){
            Utils.showMsg(getActivity(),"btnResponseHeader");
        }else if(v == btnResponseBody){
            Utils.showMsg(getActivity(),"btnResponseBody");
        }
    }

    /**
     * The cast requires this fragment to be nested in a TabFiveFragment. This method runs from
     * onCreateView before the view is returned.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo("HTTPRequestHistoryDetails", true);
        btnRequestHeader = (Button) v.findViewById(R.id.btnRequestHeader);
        btnRequestBody = (Button) v.findViewById(R.id.btnRequestBody);
        btnResponseHeader = (Button) v.findViewById(R.id.btnResponseHeader);
        btnResponseBody = (Button) v.findViewById(R.id.btnResponseBody);
        btnRequestHeader.setOnClickListener(this);
        btnRequestBody.setOnClickListener(this);
        btnResponseHeader.setOnClickListener(this);
        btnResponseBody.setOnClickListener(this);
    }
}
