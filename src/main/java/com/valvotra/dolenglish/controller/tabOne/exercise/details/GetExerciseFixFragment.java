/*
 * Shows the corrected result of one submitted exercise. onCreateView inflates the layout and calls
 * bind(), which sends the exercise text to the parent tab fragment, styles the status title,
 * attaches one adapter to the inner or the outer list depending on Tyle, and then posts the
 * request. The request callbacks end the loading state and then either fill the score, answer and
 * note through handlerResult, or show the no-data text or the reload button. For Tyle 2 the fix
 * list is kept in listTemp, and links tapped in the answer page filter it into a right-side
 * drawer. dataNow keeps the last result so the listen-again button can reach its answer file.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise.details;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.AudioPlayer;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.MyWebViewClient;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.WebViewClientCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.GetExerciseFixFragmentBinding;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetExerciseFixFragment extends Fragment implements View.OnClickListener {
    private String TAG = GetExerciseFixFragment.class.getSimpleName();
    private GetExerciseFixFragmentBinding binding;
    private ExerciseFixAdapter adapter;
    private GetExerciseByCourseIDDto getExerciseByCourseIDDto;
    /**
     * Stays null until the first successful load, and listenerAgain reports "Can not get data"
     * while it is null.
     */
    private GetExerciseByCourseIDDto dataNow = null;
    private OpenFromEnum openFromEnum;
    /**
     * Set only for Tyle 2 results with a non-empty fix list, and it is the source that openDrawer
     * filters.
     */
    private List<GetExerciseByCourseIDDto> listTemp = null;

    /**
     * The system calls this constructor when it recreates the fragment, and the fields stay null
     * until onCreate reads the arguments back.
     */
    public GetExerciseFixFragment() {
    }

    /**
     * Only this constructor sets the DTO and source, in the arguments too, which a recreated
     * fragment reads back; bind() dereferences getExerciseByCourseIDDto.
     */
    @SuppressLint("ValidFragment")
    public GetExerciseFixFragment(GetExerciseByCourseIDDto getExerciseByCourseIDDto, OpenFromEnum openFromEnum) {
        this.getExerciseByCourseIDDto = getExerciseByCourseIDDto;
        this.openFromEnum = openFromEnum;
        setArguments(Utils.arguments(getExerciseByCourseIDDto, openFromEnum));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Indices 0 and 1 follow the order in which the constructor passed the DTO and the
            // source to Utils.arguments.
            getExerciseByCourseIDDto = Utils.argument(this, 0, GetExerciseByCourseIDDto.class);
            openFromEnum = Utils.argument(this, 1, OpenFromEnum.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.get_exercise_fix_fragment, container, false);
        View view = binding.getRoot();

        // Runs on every view creation, so each new view builds a fresh adapter and sends a new
        // request.
        bind();

        return view;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. btnListennerAgain only gets this listener after a result
        // with a FileAnswer, and the record and upload buttons only log.
        if (v == binding.content.btnReload) {
            GetExerciseFix();
        } else if (v == binding.btnListennerAgain) {
            listenerAgain();
        } else if (v == binding.btnRecord) {
            Log.d(TAG, "btnRecord");
        } else if (v == binding.btnUpload) {
            Log.d(TAG, "btnUpload");
        }
    }

    /**
     * Toggles the right-hand drawer, and only the opening call refills the adapter. For example,
     * with three fixes of which two have ClassCss equal to key, the drawer shows those two. If
     * listTemp is null or empty, the adapter keeps its earlier rows.
     */
    public void openDrawer(String key) {

        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT | Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT | Gravity.END);
        } else {
            binding.drawerLayout.openDrawer(Gravity.RIGHT | Gravity.END);
            // set data for adapter
            if (listTemp != null && listTemp.size() != 0) {
                List<GetExerciseByCourseIDDto> list = new ArrayList<>();
                for (GetExerciseByCourseIDDto obj : listTemp) {
                    // Entries with no ClassCss are skipped, while a null key would throw at
                    // key.equals.
                    if (obj.ClassCss != null && key.equals(obj.ClassCss)) {
                        list.add(obj);
                    }

                }
                adapter.updateList(list);
            }
        }
    }

    public void bind() {
        binding.layoutRecord.setVisibility(View.GONE);
        String msg =   getExerciseByCourseIDDto.Exercise == null ? "" : getExerciseByCourseIDDto.Exercise;
        // The cast assumes the parent fragment is of the class that matches the source, and any
        // other OpenFromEnum value sets no common info.
        if(openFromEnum==OpenFromEnum.TabOneDetailsFragment){
            ((TabOneFragment)getParentFragment()).setCommonInfo(msg,true);
        }else  if(openFromEnum==OpenFromEnum.TabThreeFragment ){
            ((TabThreeFragment)getParentFragment()).setCommonInfo(msg,true );
        }

        msg =   getExerciseByCourseIDDto.StatusName == null ? "" : getExerciseByCourseIDDto.StatusName;
        if (msg.length() > 0) {
            binding.tvTitle.setText(msg);
            try {
                // The colour comes from StatusExercise through Utils.getColorStatus, but it is
                // applied only when ButtonColor is non-blank. An exception leaves the default
                // background.
                if (getExerciseByCourseIDDto.ButtonColor != null && getExerciseByCourseIDDto.ButtonColor.trim().length() > 0) {
                    binding.tvTitle.setBackgroundColor(Utils.getColorStatus(getActivity(),  getExerciseByCourseIDDto.StatusExercise));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        adapter = new ExerciseFixAdapter(getActivity(), new ArrayList<>());
        // Tyle 1 uses the list inside content and Tyle 2 uses the outer binding.recyclerView. Any
        // other Tyle leaves the adapter unattached, although handlerResult still fills it.
        if (getExerciseByCourseIDDto.Tyle == 1) {
            binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.content.recyclerView.setAdapter(adapter);
            try {
                binding.content.recyclerView.setNestedScrollingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (getExerciseByCourseIDDto.Tyle == 2) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
        }

        binding.content.btnReload.setOnClickListener(this);
        binding.btnRecord.setOnClickListener(this);
        binding.btnUpload.setOnClickListener(this);
        // Hidden until a result with a non-blank FileAnswer makes it visible in handlerResult.
        binding.layoutUpload.setVisibility(View.GONE);

        GetExerciseFix();
    }

    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three indicators, and the failure callbacks then show tvNodata or btnReload again.
     * An empty or blank msg shows no message.
     */
    private void stopLoading(String msg) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (msg != null && msg.trim().length() > 0)
            Utils.showMsg(getActivity(), msg);
    }

    // load the corrections for this exercise
    public void GetExerciseFix() {
        // With a null DTO nothing happens, not even the loading state. ExeStudentID is sent as a
        // string through the "" concatenation.
        if (getExerciseByCourseIDDto != null) {
            startLoading();

            Map<String, String> params = new HashMap<>();
            params.put("ExeStudentID", "" + getExerciseByCourseIDDto.ExeStudentID);
            Log.d(TAG, "GetExerciseFix params:" + new Gson().toJson(params));
            new HttpRequest().GetExerciseFix(getActivity(), Request.Method.POST, params, Statics.GetExerciseFix, new GetExerciseByCourseIDCallBack() {
                @Override
                public void onSuccess(GetExerciseByCourseIDDto obj) {

                    // Each callback checks getActivity() first, so a response that arrives after
                    // the fragment is detached does not touch its views.
                    if (getActivity() != null) {
                        stopLoading("");
                        handlerResult(obj);
                    }
                }

                @Override
                public void onFail(GetExerciseByCourseIDDto obj) {
                    if (getActivity() != null) {
                        stopLoading("");
                        // A failed result shows the no-data text only. Just a network error at
                        // onVolleyError offers the reload button.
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
    }

    private void handlerResult(GetExerciseByCourseIDDto obj) {
        // Stored before anything else, so listenerAgain can see the result even when the list is
        // empty.
        dataNow = obj;
        if (obj.lExeFix != null && obj.lExeFix.size() > 0) {
            // Tyle 2 tags each fix with EXERCISE_FIX_STATUS_TWO and keeps the list for drawer
            // filtering. Other types leave type and listTemp unchanged.
            if (getExerciseByCourseIDDto.Tyle == 2) {
                for (GetExerciseByCourseIDDto dto : obj.lExeFix) {
                    dto.type = Statics.EXERCISE_FIX_STATUS_TWO;
                }
                listTemp = obj.lExeFix;
            }
        }

        // Both types first show the full list, and in Tyle 2 openDrawer later replaces it with a
        // filtered subset.
        adapter.updateList(obj.lExeFix);


        if (obj.FileAnswer != null && obj.FileAnswer.trim().length() > 0) {
            // This is the only place the listen-again button gets its listener.
            binding.btnListennerAgain.setOnClickListener(this);
            binding.layoutUpload.setVisibility(View.VISIBLE);
        }

        String msg =   obj.Scores == null ? "" : obj.Scores;
        binding.tvScore.setText(msg);

        msg =   obj.ExerciseAnswer == null ? "" : obj.ExerciseAnswer;
        // Links in the answer HTML reach onHttpUrl through MyWebViewClient. Only Tyle 2 turns a
        // link into a drawer toggle, and other types just log the key.
        binding.tvAnswer.setWebViewClient(new MyWebViewClient(new WebViewClientCallBack() {
            @Override
            public void onHttpUrl(String key) {
                Log.d(TAG, "key:" + key);
                if (getExerciseByCourseIDDto.Tyle == 2) {
                    openDrawer(key);
                }
            }
        }));
        binding.tvAnswer.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);

        msg =   obj.Note == null ? "" : obj.Note;
        binding.tvNote.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);

    }


    /**
     * The URL is ROOT_URL_FOR_IMAGE followed by FileAnswer. If Utils.isAudio accepts the type that
     * Utils.getTypeFile reads from it, the file opens in an AudioPlayer dialog, and otherwise it
     * is downloaded.
     */
    private void listenerAgain() {

        if (dataNow == null) {
            Utils.showMsg(getActivity(), "Can not get data");
        } else if (dataNow.FileAnswer != null && dataNow.FileAnswer.trim().length() != 0) {

            String url = Statics.ROOT_URL_FOR_IMAGE + dataNow.FileAnswer;
            if (Utils.isAudio(Utils.getTypeFile(url))) {
                new AudioPlayer(getActivity(), url, Utils.getFileName(url)).show();
            } else {
                Utils.downloadFile(getActivity(), url);
            }

        }else{
            Utils.showMsg(getActivity(), "no file");
        }
    }

}
