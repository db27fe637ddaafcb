/*
 * Completion handler shared by two screens, with mode choosing how activity is cast. Mode 0 sets
 * the now-playing state to 1. Any other mode clears the recorder's play button and removes the
 * progress ticker from the activity's handler, which stops the progress updates.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import l.CustomBinding;

import com.galrario.soundgags.ui.NowPlayingActivity;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import util.Checks;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * The activity must be a NowPlayingActivity for mode 0 and a VoiceRecorderActivity otherwise;
     * a mismatch throws ClassCastException when playback completes.
     */
    public PlayerCompletionListener(AppCompatActivity iVar, int i) {
        this.mode = i;
        this.activity = iVar;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = mode;
        AppCompatActivity iVar = activity;
        switch (i) {
            case 0:
                int i2 = NowPlayingActivity.STATE_IDLE;
                ((NowPlayingActivity) iVar).setPlaybackState(1);
                return;
            default:
                VoiceRecorderActivity voiceRecorderActivity = (VoiceRecorderActivity) iVar;
                CustomBinding customBinding = voiceRecorderActivity.binding;
                if (customBinding != null) {
                    ((ImageView) customBinding.playButton).setSelected(false);
                    Handler handler = voiceRecorderActivity.handler;
                    ProgressTicker ticker = voiceRecorderActivity.progressTicker;
                    Checks.requireNonNull(ticker);
                    // Removes the ticker instance PlayerPreparedListener posted when this playback
                    // started.
                    handler.removeCallbacks(ticker);
                    return;
                }
                Checks.failUninitialized("binding");
                throw null;
        }
    }
}
