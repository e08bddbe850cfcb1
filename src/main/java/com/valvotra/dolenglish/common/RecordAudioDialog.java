/*
 * Records one clip per dialog. The first Record tap creates and starts a MediaRecorder. The second
 * tap stops it, passes the file's path to the callback and closes the dialog. Cancel stops any
 * running recording, deletes its file and closes. Whether recorder is null decides what the Record
 * and Cancel taps do. path is set fresh by each recording start.
 */
package com.valvotra.dolenglish.common;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.AudioPathCallBack;
import com.valvotra.dolenglish.common.interfaces.Statics;

import java.io.File;
import java.util.Calendar;

/**
 * Dialog that records the microphone into an .m4a file under the app's files dir
 * (AUDIO_RECORDER_FOLDER); Stop hands the file's path to onPath and closes. It shows itself from
 * the constructor, so callers must not call show() again.
 */
public class RecordAudioDialog extends Dialog implements View.OnClickListener {
    private String TAG = "RecordAudioDialog";
    private Activity activity;
    private AudioPathCallBack callBack;
    private TextView tvStatus;
    private Button btnRecord, btnCancel;
    /**
     * Non-null only while recording. onClick uses this to tell the first Record tap from the Stop
     * tap.
     */
    private MediaRecorder recorder;
    private String path;

    public RecordAudioDialog(@NonNull Activity activity, AudioPathCallBack callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.record_audio_dialog_layout);
        tvStatus = (TextView) findViewById(R.id.tvRecordStatus);
        btnRecord = (Button) findViewById(R.id.btnRecordStart);
        btnCancel = (Button) findViewById(R.id.btnRecordCancel);
        btnRecord.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Only the buttons close it, so a recording is never left running.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    @Override
    public void onClick(View v) {
        if (v == btnRecord) {
            if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
                if (callBack != null) {
                    callBack.onPath(path);
                }
                dismiss();
            }
        } else if (v == btnCancel) {
            if (recorder != null) {
                stopRecording();
                // Cancel during a recording removes the partial file. Cancel before recording has
                // no file and only closes.
                new File(path).delete();
            }
            dismiss();
        }
    }

    private void startRecording() {
        File folder = new File(activity.getFilesDir(), Statics.AUDIO_RECORDER_FOLDER);
        folder.mkdirs();
        // The file is named by formatting the current time with DATE_FORMAT_PICTURE and appending
        // AUDIO_M4A.
        path = new File(folder, Utils.formatTime(Calendar.getInstance().getTimeInMillis(), Statics.DATE_FORMAT_PICTURE)
                + Statics.AUDIO_M4A).getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs the source, then the format, then the encoder and output file,
            // all before prepare. A different order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(Statics.output_formats[0]);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            tvStatus.setText(R.string.record_recording);
            btnRecord.setText(R.string.record_stop);
        } catch (Exception e) {
            e.printStackTrace();
            // The recorder is released and set back to null, so the next Record tap tries a fresh
            // start instead of a stop.
            recorder.release();
            recorder = null;
            tvStatus.setText(R.string.record_error);
        }
    }

    private void stopRecording() {
        try {
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }
}
