/*
 * Plays one audio URL in a small dialog. The constructor builds the views and disables Play.
 * show() starts play(), which creates the MediaPlayer, registers its listeners and prepares the
 * stream asynchronously. The prepared, completion and error callbacks update the status text and
 * the Play button. onClick then toggles pause and start. The prepared flag and mediaPlayer are
 * shared between these steps, and the dismiss listener tears both down through release().
 */
package com.valvotra.dolenglish.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valvotra.dolenglish.R;

/**
 * Dialog that streams the audio at the URL with MediaPlayer once shown; Play/Pause toggles it and
 * closing the dialog releases the player.
 */
public class AudioPlayer extends Dialog implements View.OnClickListener {
    private String TAG = "AudioPlayer";
    private Context context;
    private String url;
    private TextView tvStatus;
    private Button btnPlay, btnClose;
    private MediaPlayer mediaPlayer;
    /**
     * Set only when preparation completes and cleared on release. Play taps are ignored until
     * then, since start and pause are invalid on an unprepared player.
     */
    private boolean prepared = false;

    public AudioPlayer(@NonNull Context context, String url, String title) {
        super(context);
        this.context = context;
        this.url = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audio_player_layout);
        ((TextView) findViewById(R.id.tvAudioTitle)).setText(title);
        tvStatus = (TextView) findViewById(R.id.tvAudioStatus);
        btnPlay = (Button) findViewById(R.id.btnAudioPlay);
        btnClose = (Button) findViewById(R.id.btnAudioClose);
        btnPlay.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        // Stays disabled until onPrepared, so nothing can be toggled before the stream is ready.
        btnPlay.setEnabled(false);
        // The Close button, back and a tap outside all end in dismiss, so the player is released
        // however the dialog closes.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                release();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Playback starts only on show, so a dialog that is built but never shown creates no
        // player.
        play();
    }

    private void play() {
        tvStatus.setText(R.string.audio_loading);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // Started here rather than after prepareAsync, because prepareAsync returns before
                // the stream is ready.
                mp.start();
                tvStatus.setText(R.string.audio_playing);
                btnPlay.setText(R.string.audio_pause);
                btnPlay.setEnabled(true);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player stays prepared after completion, so the next Play tap calls start and
                // replays from the beginning.
                tvStatus.setText(R.string.audio_done);
                btnPlay.setText(R.string.audio_play);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                tvStatus.setText(R.string.audio_error);
                btnPlay.setEnabled(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync keeps the network read off the main thread. The results arrive through
            // the listeners above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            tvStatus.setText(R.string.audio_error);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnPlay) {
            if (!prepared) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                tvStatus.setText(R.string.audio_paused);
                btnPlay.setText(R.string.audio_play);
            } else {
                mediaPlayer.start();
                tvStatus.setText(R.string.audio_playing);
                btnPlay.setText(R.string.audio_pause);
            }
        } else if (v == btnClose) {
            dismiss();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // The null check makes a second release, or a release before play, do nothing.
            prepared = false;
        }
    }
}
