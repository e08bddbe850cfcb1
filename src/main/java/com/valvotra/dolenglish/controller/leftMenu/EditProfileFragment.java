/*
 * Loads the signed-in user's profile from PrefManager into the bound layout, lets the user pick a
 * birthday in a date dialog and a new avatar through an ACTION_GET_CONTENT chooser, and posts the
 * edited fields to the server. A picked image is copied into the app's files directory and
 * uploaded at once. The path the server returns is held only in memory until a later save. Save,
 * birthday and avatar taps all go through onClick, and startLoading and stopLoading bracket both
 * server calls. The preferences change only after the profile save succeeds, and the activity then
 * finishes.
 */
package com.valvotra.dolenglish.controller.leftMenu;

import android.app.Activity;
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
import com.valvotra.dolenglish.HeaderActivity;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.DateCallback;
import com.valvotra.dolenglish.common.interfaces.HttpRequestCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.databinding.EditProfileFragmentBinding;
import com.valvotra.dolenglish.model.AccountDto;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.HttpRequestDto;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's profile: name, email, password, address, birthday and avatar. A save sends
 * them to the server and, once it agrees, keeps them in the preferences.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener, DateCallback {
    /**
     * Request code sent with the image picker intent; onActivityResult acts only on results that
     * carry it.
     */
    private static final int PICK_IMAGE = 1;
    private String TAG = "EditProfileFragment";
    /**
     * Set in onCreateView before bind runs; every click handler and server callback reads its
     * views through it.
     */
    private EditProfileFragmentBinding binding;
    /** In the server's date form, yyyy-MM-dd'T'HH:mm:ss, or empty. */
    private String birthday;
    /** The avatar's path on the server, as the next save sends it. */
    private String avatar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Each new view is filled again from the preferences by bind, so edits that were never
        // saved are not carried over when the view is rebuilt.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the clicked view with the bound views, since this
        // fragment is the single listener for all three.
        if (v == binding.btnBirthday) {
            Calendar calendar = Calendar.getInstance();
            // The dialog opens on the stored birthday when the helper can turn it into
            // milliseconds; when it returns 0, the calendar keeps the current time.
            long time = Utils.getTimeMilisecondFromDate(birthday);
            if (time != 0) {
                calendar.setTimeInMillis(time);
            }
            Utils.showDateDialog(getActivity(), calendar, this);
        } else if (v == binding.changeAvatarLayout) {
            // The chosen image comes back through onActivityResult with PICK_IMAGE as its request
            // code.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else if (v == binding.btnSave) {
            UpdateProfile();
        }
    }

    /**
     * Fills the screen from the signed-in user kept in the preferences.
     */
    public void bind() {
        ((HeaderActivity) getActivity()).setTitle(Utils.getMsg(getActivity(), R.string.edit_profile), true);
        // The text fields come from the preferences through the AccountDto view model, but
        // UpdateProfile reads the EditText views directly.
        PrefManager prefManager = new PrefManager(getActivity());
        AccountDto accountDto = new AccountDto();
        accountDto.FullName = prefManager.getFullName();
        accountDto.Email = prefManager.getEmail();
        accountDto.Password = prefManager.getUserPw();
        accountDto.Address = prefManager.getAddress();
        binding.setViewModel(accountDto);
        // Birthday and avatar are kept in fields rather than in the view model, because the date
        // dialog and the upload replace them and UpdateProfile sends them as they stand.
        birthday = prefManager.getBirthday();
        showBirthday();
        avatar = prefManager.getAvatar();
        Utils.loadAvatar(getActivity(), avatar, binding.iv);
        // No request is running yet, so the progress bar starts hidden.
        binding.progressBar.setVisibility(View.GONE);
        binding.btnBirthday.setOnClickListener(this);
        binding.changeAvatarLayout.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onDateSetected(Calendar mCalendar) {
        // Only the date part of the pick is kept, and the time of day is always written as
        // midnight, which matches the server form documented on the field.
        birthday = Utils.formatTime(mCalendar.getTimeInMillis(), Statics.DATE_FORMAT_YYYY_MM_DD) + "T00:00:00";
        showBirthday();
    }

    private void showBirthday() {
        long time = Utils.getTimeMilisecondFromDate(birthday);
        // A birthday the helper cannot parse (result 0) shows as empty text; otherwise the same
        // instant is shown again through DATE_FORMAT_DD_MM_YYYY.
        binding.tvBirthday.setText(time == 0 ? "" : Utils.formatTime(time, Statics.DATE_FORMAT_DD_MM_YYYY));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result without data, or data without a URI leaves the current avatar
        // untouched.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data);
        }
    }

    private void startLoading() {
        // Disabling save keeps a second request from starting while one is in flight; stopLoading
        // enables it again.
        binding.btnSave.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The reply can arrive after the screen has closed; the view is only touched while an
     * activity is attached. An empty msg shows no message.
     */
    private void stopLoading(String msg) {
        if (getActivity() != null) {
            binding.btnSave.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            if (msg != null && msg.length() > 0) {
                Utils.showMsg(getActivity(), msg);
            }
        }
    }

    /**
     * Copies the picked image into a file of the app and uploads it. The reply's Message is the
     * avatar's new path; a failed upload keeps the old avatar.
     */
    private void uploadAvatar(Intent data) {
        // The name is built from the current time through DATE_FORMAT_PICTURE plus IMAGE_JPG, so
        // each pick writes a separate file in the app's private files directory.
        File file = new File(getActivity().getFilesDir(), Utils.formatTime(Calendar.getInstance().getTimeInMillis(),
                Statics.DATE_FORMAT_PICTURE) + Statics.IMAGE_JPG);
        // Try-with-resources closes both streams, even when the read or the write throws.
        try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream, writing
            // only the n bytes each read filled.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showMsg(getActivity(), "upload fail");
            return;
        }
        startLoading();
        // Uploads the single copied file to the Statics.UploadAvata endpoint.
        new HttpRequest().upload(getActivity(), Collections.singletonList(file.getAbsolutePath()), new HttpRequestCallBack() {
            @Override
            public void onSuccess(HttpRequestDto dto) {
                // The screen may have closed before the reply arrives. Without an attached
                // activity, binding and loadAvatar are not touched.
                if (getActivity() != null) {
                    stopLoading("");
                    avatar = dto.Message;
                    Utils.loadAvatar(getActivity(), avatar, binding.iv);
                }
            }

            @Override
            public void onFail(HttpRequestDto dto) {
                // The server refused the upload, so the avatar field keeps its previous path.
                stopLoading("upload fail");
            }

            @Override
            public void onVolleyError(VolleyError error) {
                stopLoading("upload fail");
            }
        }, Statics.UploadAvata);
    }

    /**
     * Sends the fields as typed; on success they are kept in the preferences (the password too, so
     * remember-me fills the new one) and the screen closes. A failure keeps what was typed.
     */
    public void UpdateProfile() {
        startLoading();
        // Final so the callback can read it. The callback stores the values that were sent, not
        // whatever the fields hold when the reply arrives.
        final Map<String, String> params = new HashMap<>();
        // The user id is stored as a number and turned into a string by concatenation, because
        // every param value is a String.
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        params.put("FullName", binding.edName.getText().toString().trim());
        params.put("Email", binding.edEmail.getText().toString().trim());
        params.put("Password", binding.edPass.getText().toString().trim());
        params.put("Address", binding.edAddress.getText().toString().trim());
        // Sends the birthday in the server form held by the field, which is an empty string when
        // the user has none.
        params.put("Birthday", birthday);
        params.put("Avatar", avatar);
        Log.d(TAG, "UpdateProfile params:" + new Gson().toJson(params));
        new HttpRequest().UpdateProfile(getActivity(), Request.Method.POST, params, Statics.UpdateProfile, new CommonModelCallBack() {
            @Override
            public void onSuccess(CommonModel model) {
                // When the activity is gone by the time the reply arrives, nothing is written to
                // the preferences and the screen is not finished.
                if (getActivity() != null) {
                    PrefManager prefManager = new PrefManager(getActivity());
                    prefManager.setFullName(params.get("FullName"));
                    prefManager.setEmail(params.get("Email"));
                    prefManager.setUserPw(params.get("Password"));
                    prefManager.setAddress(params.get("Address"));
                    prefManager.setBirthday(birthday);
                    prefManager.setAvatar(avatar);
                    // Uses the server's message when it is non-empty, else "Success". The message
                    // is shown before finish closes the activity.
                    stopLoading(model.Message != null && model.Message.length() != 0 ? model.Message : "Success");
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(CommonModel model) {
                // Uses the server's message when it is non-empty, else "Fail". The fields keep
                // their text, so the user can retry.
                stopLoading(model.Message != null && model.Message.length() != 0 ? model.Message : "Fail");
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // Shows the VolleyError's string form, covering network and transport errors that
                // produced no reply body.
                stopLoading(error.toString());
            }
        });
    }
}
