/*
 * First screen of the login flow inside TabFiveFragment, showing six sign-in buttons. Creating the
 * view sets the parent's title to the Login and Logout strings joined by " / " and registers this
 * fragment as listener for all six. Only the account button's branch acts. It asks the parent to
 * add a LoginDetailsFragment, whose screen can go on to CreateAccountFragment.
 */
package com.valvotra.dolenglish.controller.tabFive.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;

public class LoginFragment extends Fragment implements View.OnClickListener {
    private String TAG = "LoginFragment";

    private Button btnFb;
    private Button btnLine;
    private Button btnTwitter;
    private Button btnGoogle;
    private Button btnAmazon;
    private Button btnAlpineAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_fragment_layout, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onClick(View v) {
        // Each button is matched by identity against the fields initView stored. Only the last
        // branch has a body, and it adds LoginDetailsFragment with its class name as tag.
        if (v == btnFb) {
        } else if (v == btnLine) {
        } else if (v == btnTwitter) {
        } else if (v == btnGoogle) {
        } else if (v == btnAmazon) {
        } else if (v == btnAlpineAccount) {
            ((TabFiveFragment) getParentFragment()).addChild("LoginDetailsFragment", new LoginDetailsFragment());
        }
    }

    /**
     * The title joins two localized strings with " / ", for example "Login / Logout" if those are
     * the resource texts. The cast requires this fragment to be a child of TabFiveFragment, and it
     * runs during onCreateView.
     */
    private void initView(View v) {
        ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.Login)+" / "+Utils.getMsg(getActivity(), R.string.Logout), true);

        btnFb = (Button) v.findViewById(R.id.btnFb);
        btnLine = (Button) v.findViewById(R.id.btnLine);
        btnTwitter = (Button) v.findViewById(R.id.btnTwitter);
        btnGoogle = (Button) v.findViewById(R.id.btnGoogle);
        btnAmazon = (Button) v.findViewById(R.id.btnAmazon);
        // All six ids must exist in the layout as Button views, because each result is cast
        // directly and then given a listener.
        btnAlpineAccount = (Button) v.findViewById(R.id.btnAlpineAccount);

        //click
        btnFb.setOnClickListener(this);
        btnLine.setOnClickListener(this);
        btnTwitter.setOnClickListener(this);
        btnGoogle.setOnClickListener(this);
        btnAmazon.setOnClickListener(this);
        btnAlpineAccount.setOnClickListener(this);
    }

}
