/*
 * Prepared handler shared by two screens and chosen by mode. Mode 0 sets the now-playing state to
 * 1. Any other mode starts the recorder's player, records the start time and posts a
 * ProgressTicker on the activity's handler. PlayerCompletionListener removes that ticker when
 * playback ends.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.galrario.soundgags.ui.NowPlayingActivity;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import util.Checks;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final AppCompatActivity activity;

    public PlayerPreparedListener(AppCompatActivity iVar, int i) {
        this.mode = i;
        this.activity = iVar;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = mode;
        AppCompatActivity iVar = activity;
        switch (i) {
            case 0:
                int i2 = NowPlayingActivity.STATE_IDLE;
                ((NowPlayingActivity) iVar).setPlaybackState(1);
                return;
            default:
                VoiceRecorderActivity voiceRecorderActivity = (VoiceRecorderActivity) iVar;
                MediaPlayer mediaPlayer2 = voiceRecorderActivity.mediaPlayer;
                Checks.requireNonNull(mediaPlayer2);
                mediaPlayer2.start();
                // Creates the ticker once and reuses it, so the same Runnable object that is
                // posted here can later be removed on completion.
                if (voiceRecorderActivity.progressTicker == null) {
                    voiceRecorderActivity.progressTicker = new ProgressTicker(7, voiceRecorderActivity);
                }
                // Recorded right after start on elapsedRealtime, the monotonic clock since boot,
                // as the reference point for measuring playback progress.
                voiceRecorderActivity.startTime = SystemClock.elapsedRealtime();
                Handler handler = voiceRecorderActivity.handler;
                ProgressTicker ticker = voiceRecorderActivity.progressTicker;
                Checks.requireNonNull(ticker);
                handler.post(ticker);
                return;
        }
    }
}
