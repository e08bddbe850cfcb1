/*
 * Account login screen hosted by TabFiveFragment. Building the view sets the parent's title to the
 * Login string and hooks two buttons to onClick. The login button shows a fixed message. The
 * create-account button asks the parent to add a CreateAccountFragment under the tag
 * "CreateAccountFragment".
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

public class LoginDetailsFragment extends Fragment implements View.OnClickListener {
    private String TAG = "LoginDetailsFragment";

    private Button btnLogin;
    private Button btnCreateNewAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_details_fragment, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the fields initView filled, so this relies on
        // initView having run in onCreateView.
        if (v == btnLogin) {
            Utils.showMsg(getActivity(), "Login");
        } else if (v == btnCreateNewAccount) {
            ((TabFiveFragment) getParentFragment()).addChild("CreateAccountFragment", new CreateAccountFragment());
        }
    }

    /**
     * Each findViewById result is cast straight to Button, so the inflated layout must contain
     * both ids as buttons. Casting the parent requires hosting under TabFiveFragment.
     */
    public void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Login), true);

        btnLogin = (Button) v.findViewById(R.id.btnLogin);
        btnCreateNewAccount = (Button) v.findViewById(R.id.btnCreateNewAccount);

        //click
        btnLogin.setOnClickListener(this);
        btnCreateNewAccount.setOnClickListener(this);
    }

}
