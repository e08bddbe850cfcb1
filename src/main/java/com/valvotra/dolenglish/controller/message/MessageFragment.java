/*
 * Chat screen with one contact, opened either from a course introduction (IntroduceCourseDto) or
 * from an inbox entry (InboxDto); OpenFromEnum records which. bind sets the parent tab's header,
 * shows the contact's name and picture, sets up the message list and calls InboxDetail.
 * InboxDetail posts the user's ID and the contact's ID, marks the user's own messages in the reply
 * and hands the list to MessageAdapter. SendMess posts the typed text to the contact and, on
 * success, appends it locally instead of reloading. Loading uses the list area's progress bar,
 * while sending uses a separate bar and disables the send button.
 */
package com.valvotra.dolenglish.controller.message;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.InboxCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabFive.TabFiveFragment;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.databinding.MessageFragmentBinding;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.InboxDto;
import com.valvotra.dolenglish.model.IntroduceCourseDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends Fragment implements View.OnClickListener {
    private MessageFragmentBinding binding;
    private String TAG = "MessageFragment";
    /**
     * Decides which DTO field holds the contact and which parent fragment type bind casts to. Each
     * constructor sets only one of inboxDto and introduceCourseDto.
     */
    private OpenFromEnum openFromEnum;
    private LinearLayoutManager layoutManager;
    private MessageAdapter messageAdapter;
    private InboxDto inboxDto;
    private IntroduceCourseDto introduceCourseDto;

    public MessageFragment(){

    }
    /**
     * The opener and the contact are held in fields and in the arguments, which a fragment that the
     * system recreates through the empty constructor reads back.
     */
    @SuppressLint("ValidFragment")
    public MessageFragment(OpenFromEnum openFromEnum,InboxDto inboxDto) {
        this.openFromEnum=openFromEnum;
        this.inboxDto=inboxDto;
        // introduceCourseDto is still null at this point, so the arguments carry the opener, the
        // inbox entry and null in the third slot.
        setArguments(Utils.arguments(openFromEnum, inboxDto, introduceCourseDto));
    }
    @SuppressLint("ValidFragment")
    public MessageFragment(OpenFromEnum openFromEnum,IntroduceCourseDto introduceCourseDto) {
        this.openFromEnum=openFromEnum;
        this.introduceCourseDto=introduceCourseDto;
        // inboxDto is still null at this point, so the second slot of the arguments is null.
        setArguments(Utils.arguments(openFromEnum, inboxDto, introduceCourseDto));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // The indices 0, 1 and 2 follow the order in which the constructors passed the values
            // to Utils.arguments.
            openFromEnum = Utils.argument(this, 0, OpenFromEnum.class);
            inboxDto = Utils.argument(this, 1, InboxDto.class);
            introduceCourseDto = Utils.argument(this, 2, IntroduceCourseDto.class);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.content.btnReload) {
            InboxDetail();
        } else if (v == binding.btnSend) {
            SendMess();
        }
    }

    public void bind() {
        binding.progressBarLoading.setVisibility(View.GONE);
        String urlImage="";
        String name="";
        // getParentFragment is cast to the type that matches the opener, so the parent must be
        // that tab fragment. For any other opener the header is left as it is, and the name and
        // image URL stay empty.
        if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_five), true);

            if(introduceCourseDto!=null){
                urlImage=Statics.ROOT_URL_FOR_IMAGE+introduceCourseDto.Avatar==null?"":introduceCourseDto.Avatar;
                // A missing name is shown as the text null.
                name=introduceCourseDto.FullName==null?"null":introduceCourseDto.FullName;

            }
        } else if (openFromEnum == OpenFromEnum.TabFiveDetailsFragment) {
            ((TabFiveFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_five), true);

            if(inboxDto!=null){
                urlImage=Statics.ROOT_URL_FOR_IMAGE+inboxDto.Avata==null?"":inboxDto.Avata;
                name=inboxDto.FullName==null?"null":inboxDto.FullName;
            }
        }
        binding.tvName.setText(name);
        Utils.loadImageFromURL(getActivity(), urlImage, binding.iv);
        // Every view creation makes a new adapter over an empty list, and the reply from
        // InboxDetail replaces that list later.
        messageAdapter = new MessageAdapter(getActivity(), new ArrayList<InboxDto>());
        layoutManager=new LinearLayoutManager(getActivity());
        // The list fills from the bottom, so the newest messages, which are at the end of the
        // list, sit next to the input.
        layoutManager.setStackFromEnd(true);
        binding.content.recyclerView.setLayoutManager(layoutManager);
        binding.content.recyclerView.setAdapter(messageAdapter);
        binding.content.btnReload.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        InboxDetail();
    }

    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Also hides the no-data text and the reload button; the callbacks that need one of them show
     * it again after this call.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    private void InboxDetail() {
        // FID stays 0 for any other opener, and the request is still sent. The DTO that matches
        // the opener must be set, because its ID is read directly.
        int FID=0;
        if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            FID=introduceCourseDto.ID;

        } else if (openFromEnum == OpenFromEnum.TabFiveDetailsFragment) {
            FID=inboxDto.FID;
        }
        startLoading();
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        params.put("FID", "" + FID);
        Log.d(TAG, "InboxDetail params:" + new Gson().toJson(params));
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.InboxDetail(getActivity(), Request.Method.POST, params, Statics.InboxDetail, new InboxCallBack() {
            @Override
            public void onSuccess(List<InboxDto> list) {
                if (getActivity() != null) {
                    // An empty string makes stopLoading show no message.
                    stopLoading("");
                    handlerResult(list);
                }
            }

            @Override
            public void onFail(InboxDto obj) {
                if (getActivity() != null) {
                    stopLoading("");
                    // A failed reply is shown as an empty conversation, with the no-data text and
                    // no message.
                    binding.content.tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    stopLoading(error.toString());
                    // A network error shows the error text and the reload button, whose click runs
                    // InboxDetail again.
                    binding.content.btnReload.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Messages whose FID equals the stored user ID are retyped as MSG_TEXT_ME so that the adapter
     * draws them in the own-message layout; the rest keep the type from the reply. For user 7, an
     * entry with FID 7 becomes MSG_TEXT_ME, while one with FID 12 keeps its type.
     */
    private void handlerResult(List<InboxDto> list) {
        PrefManager pref=new PrefManager(getActivity());
        int id=pref.getUserId();
        for(InboxDto obj:list){
            if(obj.FID==id){
                obj.type=Statics.MSG_TEXT_ME;
            }
        }
        // The reply list itself becomes the adapter's list, so later insertItem calls add to it.
        messageAdapter.update(list);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },50);

    }

    /**
     * Separate from startLoading and stopLoading: sending shows the top progress bar and locks the
     * send button, and leaves the list area as it is.
     */
    private void processLoading(boolean isLoading) {
        if (isLoading) {
            if (binding.progressBarLoading != null)
                binding.progressBarLoading.setVisibility(View.VISIBLE);
            if (binding.btnSend != null) binding.btnSend.setEnabled(false);
        } else {
            if (binding.progressBarLoading != null)
                binding.progressBarLoading.setVisibility(View.GONE);
            if (binding.btnSend != null) binding.btnSend.setEnabled(true);
        }
    }

    public void SendMess() {
        String msg = binding.edMsg.getText().toString().trim();
        // Blank text, or text made only of spaces, sends nothing.
        if(msg.length()==0){
            return;
        }

        int toID=0;

        if (openFromEnum == OpenFromEnum.TabFiveDetailsFragment) {
            toID=inboxDto.FID;

        } else if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
            toID=introduceCourseDto.ID;
        }
        // With no known recipient, for example when the opener is neither of the two, nothing is
        // sent and the loading state is not entered.
        if(toID==0) return;

        Map<String, String> params = new HashMap<>();
        params.put("fromID", "" + new PrefManager(getActivity()).getUserId());
        params.put("toID", "" + toID);
        params.put("content", msg);
        Log.d(TAG, "SendMess params:" + new Gson().toJson(params));
        // The send button stays disabled until one of the three callbacks runs, so the same text
        // cannot be sent a second time while a send is pending.
        processLoading(true);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.SendMess(getActivity(), Request.Method.POST, params, Statics.SendMess, new CommonModelCallBack() {
            @Override
            public void onSuccess(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    binding.content.tvNodata.setVisibility(View.GONE);
                    // FID is set to the user's ID, the same rule handlerResult uses to find the
                    // user's own messages, so a later reload shows this message the same way. Its
                    // time comes from the device clock, not from the server.
                    InboxDto ibd=new InboxDto();
                    ibd.FID=new PrefManager(getActivity()).getUserId();
                    ibd.ContentMess=msg;
                    ibd.CreatedDate=Utils.formatTime(Calendar.getInstance().getTimeInMillis(),"yyyy-MM-dd'T'HH:mm:ss");
                    ibd.type=Statics.MSG_TEXT_ME;
                    messageAdapter.insertItem(ibd);
                    // The field is cleared only after success, so the text is still there to retry
                    // if the send fails, and only while it still holds what was sent, so text typed
                    // in the meantime stays.
                    if (binding.edMsg.getText().toString().trim().equals(msg)) {
                        binding.edMsg.setText("");
                    }
                }
            }

            @Override
            public void onFail(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    // The server's message is shown when it is present and not empty; otherwise
                    // the text is Fail.
                    String msg = "Fail";
                    if (obj != null && obj.Message != null && obj.Message.length() != 0) {
                        msg = obj.Message;
                    }
                    Utils.showMsg(getActivity(), msg);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    processLoading(false);
                    // VolleyError.toString gives the error class name followed by its message, if
                    // it has one.
                    Utils.showMsg(getActivity(), error.toString());
                }
            }
        });

    }
}
