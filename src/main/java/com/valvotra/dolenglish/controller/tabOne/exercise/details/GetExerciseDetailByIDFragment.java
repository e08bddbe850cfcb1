/*
 * Shows one exercise, loads its details from the server by ExeID, and lets the user answer with a
 * recording or typed text. The constructor stores the exercise and the screen that opened it, and
 * also puts both in the arguments. onCreateView calls bind, which chooses the answer inputs from
 * Tyle and StatusExercise, wires the buttons and starts the detail request; the response fills the
 * exercise text and an optional listen button. Send uploads a recording first when recordPath is
 * set and keeps the returned link in linkfile, then SubmitExercise posts the answer; on success
 * both are cleared and the opening tab goes back. Each network callback checks getActivity before
 * touching the view.
 */
package com.valvotra.dolenglish.controller.tabOne.exercise.details;

import android.annotation.SuppressLint;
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
import com.valvotra.dolenglish.common.AudioPlayer;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.PrefManager;
import com.valvotra.dolenglish.common.RecordAudioDialog;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.AudioPathCallBack;
import com.valvotra.dolenglish.common.interfaces.CommonModelCallBack;
import com.valvotra.dolenglish.common.interfaces.GetExerciseByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.HttpRequestCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;
import com.valvotra.dolenglish.controller.tabThree.TabThreeFragment;
import com.valvotra.dolenglish.databinding.GetExerciseDetailByIdFragmentBinding;
import com.valvotra.dolenglish.model.CommonModel;
import com.valvotra.dolenglish.model.GetExerciseByCourseIDDto;
import com.valvotra.dolenglish.model.HttpRequestDto;
import com.valvotra.dolenglish.model.OpenFromEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because the fragment takes its data through a constructor; the data is kept in
 * its arguments too, so after the system recreates it the exercise comes back from there.
 */
@SuppressLint("ValidFragment")
public class GetExerciseDetailByIDFragment extends Fragment implements View.OnClickListener {

    private GetExerciseDetailByIdFragmentBinding binding;
    private String TAG = "GetExerciseDetailByIDFragment";
    /**
     * The exercise shown; when null, bind sets nothing up and no request is made.
     */
    private GetExerciseByCourseIDDto getExerciseByCourseIDDto;
    /**
     * Local path of the recorded answer; empty means no recording, which send uses to skip the
     * upload.
     */
    private String recordPath = "";
    /**
     * Link returned by a successful upload and sent as the "linkfile" parameter; it is cleared
     * after a successful submit so a later answer does not carry it.
     */
    private String linkfile = "";
    /**
     * Chooses which parent fragment gets setCommonInfo and which tab MainActivity goes back in
     * after a submit.
     */
    private OpenFromEnum openFromEnum;

    /**
     * Needed so the system can recreate the fragment; the values then come from the arguments.
     */
    public GetExerciseDetailByIDFragment() {
    }

    public GetExerciseDetailByIDFragment(GetExerciseByCourseIDDto getExerciseByCourseIDDto,OpenFromEnum openFromEnum) {
        this.getExerciseByCourseIDDto = getExerciseByCourseIDDto;
        this.openFromEnum = openFromEnum;
        // Stores the exercise at index 0 and the origin at index 1, the order onCreate reads them
        // in.
        setArguments(Utils.arguments(getExerciseByCourseIDDto, openFromEnum));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its constructor's values back.
        if (savedInstanceState != null && getArguments() != null) {
            // Indices 0 and 1 follow the order given to Utils.arguments in the constructor.
            getExerciseByCourseIDDto = Utils.argument(this, 0, GetExerciseByCourseIDDto.class);
            openFromEnum = Utils.argument(this, 1, OpenFromEnum.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.get_exercise_detail_by_id_fragment, container, false);
        View view = binding.getRoot();
        // Runs on every view creation, so a recreated view fetches the details again.
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, told apart by comparing the clicked view with the bound
        // views by identity.
        if (v == binding.btnRecord) {
            recordAudio();
        } else if (v == binding.ivClosePath) {
            setRecordPath("");
        } else if (v == binding.btnSend) {
            send();
        }
    }


    public void bind() {
        // Hidden until a detail response reports a non-blank ExerciseFile.
        binding.btnListennerAgain.setVisibility(View.GONE);

        if (getExerciseByCourseIDDto != null) {
            Log.d(TAG, "Tyle:" + getExerciseByCourseIDDto.Tyle);
            Log.d(TAG, "StatusExercise:" + getExerciseByCourseIDDto.StatusExercise);
            //refresh color cho máy đời cũ
            Utils.setColorForViewWithOldVersion(getActivity(), binding.btnSend);

            //content
            String content = getExerciseByCourseIDDto.Exercise == null ? "" : getExerciseByCourseIDDto.Exercise;

            //setCommonInfo cho TabOne & TabThree
            if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
                ((TabOneFragment) getParentFragment()).setCommonInfo(content, true);
            } else if (openFromEnum == OpenFromEnum.TabThreeFragment) {
                ((TabThreeFragment) getParentFragment()).setCommonInfo(content, true);
            }


            // The record button shows only for Tyle 1 with StatusExercise 1, and the text box only
            // for Tyle 2 with StatusExercise 1; for any other pair both stay hidden.
            if (getExerciseByCourseIDDto.Tyle == 1 && getExerciseByCourseIDDto.StatusExercise == 1) {
                binding.btnRecord.setVisibility(View.VISIBLE);
            } else {
                binding.btnRecord.setVisibility(View.GONE);
            }

            if (getExerciseByCourseIDDto.Tyle == 2 && getExerciseByCourseIDDto.StatusExercise == 1) {
                binding.edContent.setVisibility(View.VISIBLE);
            } else {
                binding.edContent.setVisibility(View.GONE);
            }

            binding.btnRecord.setOnClickListener(this);
            binding.ivClosePath.setOnClickListener(this);
            // The path row stays hidden until setRecordPath gets a non-empty path.
            binding.layoutPath.setVisibility(View.GONE);
            binding.btnSend.setOnClickListener(this);
            GetExerciseDetailByID();
        }
    }

    private void startLoading() {
        binding.content.progressBar.setVisibility(View.VISIBLE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
    }

    /**
     * Hides all three status views and shows a message only for non-blank text; the callers then
     * turn on tvNodata or btnReload to mark which kind of failure happened.
     */
    private void stopLoading(String str) {
        binding.content.progressBar.setVisibility(View.GONE);
        binding.content.tvNodata.setVisibility(View.GONE);
        binding.content.btnReload.setVisibility(View.GONE);
        if (str != null && str.trim().length() > 0) {
            Utils.showMsg(getActivity(), str);
        }
    }

    public void GetExerciseDetailByID() {
        if (getExerciseByCourseIDDto != null) {
            startLoading();
            Map<String, String> params = new HashMap<>();
            params.put("ExeID", "" + getExerciseByCourseIDDto.ExeID);
            Log.d(TAG, "GetExerciseDetailByID params:" + new Gson().toJson(params));
            // Success fills the view through handlerResult, a server failure shows the no-data
            // text, and a Volley error shows the error text and the reload button.
            new HttpRequest().GetExerciseDetailByID(getActivity(), Request.Method.POST, params, Statics.GetExerciseDetailByID,
                    new GetExerciseByCourseIDCallBack() {
                        @Override
                        public void onSuccess(GetExerciseByCourseIDDto obj) {
                            if (getActivity() != null) {
                                stopLoading("");
                                handlerResult(obj);
                            }
                        }

                        @Override
                        public void onFail(GetExerciseByCourseIDDto obj) {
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
    }


    private void handlerResult(final GetExerciseByCourseIDDto obj) {
        // A null Exercise is shown as empty text.
        binding.tvExercise.setText(obj.Exercise == null ? "" : obj.Exercise);
        if (obj.ExerciseFile != null && obj.ExerciseFile.trim().length() > 0) {
            binding.btnListennerAgain.setVisibility(View.VISIBLE);
            binding.btnListennerAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is built at click time from ROOT_URL_FOR_IMAGE and ExerciseFile;
                    // audio plays in an AudioPlayer dialog, and any other type is downloaded.
                    String url = Statics.ROOT_URL_FOR_IMAGE + obj.ExerciseFile;
                    if (Utils.isAudio(Utils.getTypeFile(url))) {
                        new AudioPlayer(getActivity(), url, Utils.getFileName(url)).show();
                    } else {
                        Utils.downloadFile(getActivity(), url);
                    }
                }
            });
        }
    }

    private void recordAudio() {
        // The dialog returns the recorded path through onPath, and setRecordPath shows it.
        new RecordAudioDialog(getActivity(), new AudioPathCallBack() {
            @Override
            public void onPath(String path) {
                setRecordPath(path);
            }
        });
    }

    private void send() {
        // With a recording, submitting waits until the upload has returned a link; with none, it
        // submits at once with the current linkfile.
        if (recordPath.length() > 0) {
            uploadFile();
        } else {
            SubmitExercise();
        }
    }

    /**
     * Keeps recordPath, its label and the path row in step; an empty string hides the row, as used
     * by the close icon and after a successful submit. The path is dereferenced, so it must not be
     * null.
     */
    private void setRecordPath(String path) {
        recordPath = path;
        binding.tvPath.setText(recordPath);
        binding.layoutPath.setVisibility(path.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * While true, the send button is disabled so no second request can start before this one ends;
     * false turns it back on.
     */
    private void processLoading(boolean processing) {
        if (processing) {
            if (binding.content.progressBar != null) {
                binding.content.progressBar.setVisibility(View.VISIBLE);
            }
            if (binding.btnSend != null) {
                binding.btnSend.setEnabled(false);
            }
        } else {
            if (binding.content.progressBar != null) {
                binding.content.progressBar.setVisibility(View.GONE);
            }
            if (binding.btnSend != null) {
                binding.btnSend.setEnabled(true);
            }
        }

    }

    /**
     * On success the response Message is taken as the file link and the submit follows; on failure
     * recordPath is kept, so pressing send again retries the upload.
     */
    private void uploadFile() {
        List<String> listPath = new ArrayList<>();
        listPath.add(recordPath);
        processLoading(true);
        new HttpRequest().upload(getActivity(), listPath, new HttpRequestCallBack() {
            @Override
            public void onSuccess(HttpRequestDto obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    linkfile = obj.Message;
                    SubmitExercise();
                }
            }

            @Override
            public void onFail(HttpRequestDto obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    Utils.showMsg(getActivity(), "upload fail");
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    processLoading(false);
                    Utils.showMsg(getActivity(), "upload fail");
                }
            }
        }, Statics.UploadFileAnswer);
    }


    /**
     * Sends the user id from PrefManager, ExeID, the trimmed text from edContent (even when that
     * box is hidden), CourseID and linkfile. It dereferences the exercise, which holds because
     * bind wires the send button only when the exercise is non-null.
     */
    public void SubmitExercise() {
        startLoading();
        Map<String, String> params = new HashMap<>();
        params.put("UID", "" + new PrefManager(getActivity()).getUserId());
        params.put("ExeID", "" + getExerciseByCourseIDDto.ExeID);
        params.put("answer", "" + binding.edContent.getText().toString().trim());//Content
        params.put("courseID", "" + getExerciseByCourseIDDto.CourseID);//courseID
        params.put("linkfile", linkfile);
        Log.d(TAG, "SubmitExercise params:" + new Gson().toJson(params));
        processLoading(true);
        new HttpRequest().SubmitExercise(getActivity(), Request.Method.POST, params, Statics.SubmitExercise, new CommonModelCallBack() {
            @Override
            public void onSuccess(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    // Uses the server message when it is non-empty, otherwise "Success".
                    String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Success";
                    Utils.showMsg(getActivity(), msg);
                    // Clears the recording and the link so the next send starts fresh.
                    setRecordPath("");
                    linkfile = "";

                    //go back in the tab that opened this screen
                    try {
                        // Goes back only for the two known origins; other values stay on this
                        // screen, and any exception, such as a failed cast to MainActivity, is
                        // printed and ignored.
                        if (openFromEnum == OpenFromEnum.TabOneDetailsFragment) {
                            ((MainActivity)getActivity()).tabOneBack();
                        } else if (openFromEnum == OpenFromEnum.TabThreeFragment) {
                            ((MainActivity)getActivity()).tabThreeBack();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(CommonModel obj) {
                if (getActivity() != null) {
                    processLoading(false);
                    // Uses the server message when it is non-empty, otherwise "Fail"; the
                    // recording and link are kept for a retry.
                    String msg = (obj != null && obj.Message != null && obj.Message.length() != 0) ? obj.Message : "Fail";
                    Utils.showMsg(getActivity(), msg);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (getActivity() != null) {
                    processLoading(false);
                    Utils.showMsg(getActivity(), error.toString());
                }
            }
        });
    }
}
