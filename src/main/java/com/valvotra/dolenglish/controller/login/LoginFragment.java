/*
 * Login screen. onCreateView inflates the layout, and bind wires the button and, when the remember
 * flag is stored in PrefManager, fills in the saved username and password. A click runs login,
 * which checks that both trimmed fields are filled; CheckLogin then posts them through
 * HttpRequest, with the button disabled and the progress bar shown while the request runs. On
 * success it stores the returned account with the typed password and starts MainActivity,
 * finishing this activity; on failure it re-enables the button and shows a message. onPause stores
 * the checkbox state and blanks the saved credentials when the box is unchecked.
 */
package com.valvotra.dolenglish.controller.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.MainActivity;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.AccountCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.LoginFragmentBinding;
import com.valvotra.dolenglish.model.AccountDto;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment extends Fragment implements View.OnClickListener {
    private LoginFragmentBinding binding;
    private String TAG = "LoginFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        saveStatus();
    }

    @Override
    public void onClick(View v) {
        // The login button is the only view that registers this fragment as its listener.
        if (v == binding.btnLogin) {
            login();
        }
    }

    public void bind() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnLogin.setOnClickListener(this);
        Utils.setColorForViewWithOldVersion(getActivity(), binding.btnLogin);
        // Each PrefManager here is a new instance over the activity. The fields are only filled
        // when remember was stored as true, so otherwise they start empty.
        boolean isRemember = new PrefManager(getActivity()).isRemember();
        if (isRemember) {
            binding.cbRemember.setChecked(true);
            binding.edUsername.setText(new PrefManager(getActivity()).getUserName());
            binding.edPassword.setText(new PrefManager(getActivity()).getUserPw());
        }
    }

    private void login() {
        String name = binding.edUsername.getText().toString().trim();
        String pass = binding.edPassword.getText().toString().trim();
        // The fields are checked in order and only the first empty one is reported. Because of the
        // trim, input made only of spaces counts as empty.
        if (name.length() == 0) {
            Utils.showMsg(getActivity(), Utils.getMsg(getActivity(), R.string.not_input) + " username");
        } else if (pass.length() == 0) {
            Utils.showMsg(getActivity(), Utils.getMsg(getActivity(), R.string.not_input) + " password");
        } else {
            AccountDto accountDto=new AccountDto();
            accountDto.Username=name;
            accountDto.Password=pass;
            CheckLogin(accountDto);
        }
    }

    private void startLoading() {
        binding.btnLogin.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void stopLoading(String msg) {
        // A reply can arrive after the fragment has left its activity; in that case the views and
        // messages are left untouched.
        if(getActivity()!=null){
            binding.btnLogin.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            // Success passes an empty string, so no message is shown then.
            if(msg!=null&&msg.length()>0){
                Utils.showMsg(getActivity(),msg);
            }
        }
    }

    public void CheckLogin(final AccountDto item) {
        startLoading();
        Map<String, String> params = new HashMap<>();
        // The empty-string prefix turns a null field into the text null instead of throwing. Type
        // and DeviceToken are sent as fixed values.
        params.put("Username", "" + item.Username);
        params.put("Password", "" + item.Password);
        params.put("Type", "1");
        params.put("DeviceToken", "test");
        Log.d(TAG,"CheckLogin Username:"+item.Username);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.CheckLogin(getActivity(), Request.Method.POST, params, Statics.CheckLogin, new AccountCallBack() {
            @Override
            public void onSuccess(AccountDto accountDto) {
                if (getActivity() != null) {
                    PrefManager prefManager=new PrefManager(getActivity());
                    prefManager.clearData();
                    stopLoading("");
                    // The password that gets stored is the one typed here, written over whatever
                    // the response carried.
                    accountDto.Password=item.Password;
                    saveInfo(accountDto);
                    launchMain();

                }
            }

            @Override
            public void onFail(AccountDto obj) {
                String msg = "fail";
                // The server's message is shown when it is present and not empty; otherwise the
                // text is fail.
                if (obj != null && obj.Message != null && obj.Message.length() != 0) {
                    msg = obj.Message;
                }
                stopLoading(msg);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // No attachment check is needed here, because stopLoading makes it itself.
                stopLoading(error.toString());
            }
        });
    }



    /**
     * Runs on every pause, including the one after launchMain. With the box unchecked, the
     * username and password that saveInfo has just written are blanked, while the other account
     * fields stay.
     */
    private void saveStatus(){
        PrefManager prefManager = new PrefManager(getActivity());
        boolean isRemember=binding.cbRemember.isChecked();
        prefManager.setRemember(isRemember);
        if(!isRemember){
            prefManager.setUserName("");
            prefManager.setUserPw("");
        }
    }

    /**
     * Copies the account fields into preferences one by one; each setter writes one value.
     */
    private void saveInfo(AccountDto accountDto){
        PrefManager prefManager = new PrefManager(getActivity());
        prefManager.setUserId(accountDto.ID);
        prefManager.setUserName(accountDto.Username);
        prefManager.setUserPhone(accountDto.Phone);
        prefManager.setUserPw(accountDto.Password);
        prefManager.setEmail(accountDto.Email);
        prefManager.setFullName(accountDto.FullName);
        prefManager.setBirthday(accountDto.Birthday);
        prefManager.setAddress(accountDto.Address);
        prefManager.setAvatar(accountDto.Avatar);
        prefManager.setGender(accountDto.Gender);
        prefManager.setUserRoleID(accountDto.RoleID);
    }
    private void launchMain(){
        if(getActivity()!=null){
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
            // The transition is set after startActivity and before finish. Finishing removes the
            // login screen, so Back from the main screen does not return to it.
            getActivity().overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
            getActivity().finish();
        }
    }
}
