/*
 * Shows the registration screen inside TabFiveFragment. Creating the view sets the parent's title
 * to the Register string and hooks the register button, whose click shows a fixed message through
 * Utils.showMsg.
 */
package com.valvotra.dolenglish.controller.tabFive.login;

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

public class CreateAccountFragment extends Fragment implements View.OnClickListener {
    private Button btnRegister;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_create_account_layout, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        if (v == btnRegister) {
            Utils.showMsg(getActivity(), "btnRegister");
        }
    }

    /**
     * Runs from onCreateView and casts getParentFragment, so this fragment must be added as a
     * child of TabFiveFragment. The login screens pass true with their titles, while the inbox
     * screen passes false.
     */
    public void initView(View v) {
        ((TabFiveFragment)getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Register), true);

        btnRegister = (Button) v.findViewById(R.id.btnRegister);

        //click
        btnRegister.setOnClickListener(this);
    }

}
