/*
 * Shows the current user's inbox as a list inside TabFiveFragment. Creating the view sets the
 * parent's title, wires the adapter and reload button, then POSTs the user id to the inbox
 * endpoint. On success, avatar paths are prefixed with the image root and the adapter is filled. A
 * failure reply shows the no-data text, and a Volley error shows its message plus the reload
 * button, which repeats the request. Tapping a row asks the parent to add a MessageFragment for
 * that dto.
 */
package com.valvotra.dolenglish.controller.tabFive;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.valvotra.dolenglish.common.interfaces.InboxCallBack;
import com.valvotra.dolenglish.common.interfaces.InboxSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.message.MessageFragment;
import com.valvotra.dolenglish.databinding.TabFiveDetailsFragmentBinding;
import com.valvotra.dolenglish.model.InboxDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabFiveDetailsFragment extends Fragment implements View.OnClickListener {
    private String TAG = "TabFiveDetailsFragment";
    private TabFiveDetailsAdapter adapter;
    private TabFiveDetailsFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_five_details_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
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
        // Only the reload button registers this fragment as its click listener.
        if (v == binding.content.btnReload) {
            Inbox();
        }
    }

    /**
     * Casting getParentFragment means this fragment must be a child of TabFiveFragment. The
     * adapter and layout manager are attached before Inbox starts the request, so the callbacks
     * always find a non-null adapter.
     */
    private void bind() {
        ((TabFiveFragment)getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.tab_five), false);
        adapter = new TabFiveDetailsAdapter(getActivity(), new ArrayList<InboxDto>(), new InboxSelected(){
            @Override
            public void onSelected(final InboxDto inboxDto) {
                ((TabFiveFragment)getParentFragment()).addChild("MessageFragment", new MessageFragment(OpenFromEnum.TabFiveDetailsFragment, inboxDto));
            }
        });
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.btnReload.setOnClickListener(this);
        Inbox();
    }

    /**
     * Hides both end states, so a reload starts from the spinner alone.
     */
    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Clears every indicator, and each caller then turns on the one that fits the outcome. A null
     * or blank msg shows nothing, which keeps the success and fail paths silent.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0) {
            Utils.showMsg(getActivity(), msg);
        }
    }

    public void Inbox() {
        startLoading();
        Map<String, String> params = new HashMap<>();
        // The user id is sent as a string. Concatenating it with an empty string converts whatever
        // getUserId returns.
        params.put("UID", ""+new PrefManager(getActivity()).getUserId());

        Log.d(TAG, "Inbox params:" + new Gson().toJson(params));
        new HttpRequest().Inbox(getActivity(), Request.Method.POST,
                params, Statics.Inbox,
                new InboxCallBack() {
                    @Override
                    public void onSuccess(List<InboxDto> list) {
                        // getActivity is null once the fragment is detached, so a late response is
                        // dropped instead of touching views.
                        if (getActivity() != null) {
                            stopLoading("");
                            handlerResult(list);
                        }
                    }

                    @Override
                    public void onFail(InboxDto obj) {
                        if (getActivity() != null) {
                            stopLoading("");
                            binding.content.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onVolleyError(VolleyError error) {
                        if (getActivity() != null) {
                            stopLoading(error.toString());
                            binding.content.btnReload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Rewrites each non-blank Avata in place into a full address, for example "a.png" becomes
     * ROOT_URL_FOR_IMAGE followed by "a.png". Null or blank values stay as they are. The rewritten
     * list then replaces the adapter's list.
     */
    private void handlerResult(final List<InboxDto> list) {
        for (InboxDto obj : list) {
            if (obj.Avata != null && obj.Avata.trim().length() > 0) {
                obj.Avata = Statics.ROOT_URL_FOR_IMAGE + obj.Avata;
            }
        }
        adapter.updateList(list);
    }
}
