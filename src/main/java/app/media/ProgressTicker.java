/*
 * Runnables that repost themselves on their activity's handler every 1000 ms. Kind 6 writes the
 * elapsed recording time as mm:ss into the recorder screen's bound text view. Every other kind
 * only reposts, and only while the save screen's MediaPlayer exists and is playing, so its chain
 * stops once playback ends.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.SystemClock;

import com.galrario.soundgags.setting.SetTxtView;
import com.galrario.soundgags.ui.LocalMusicActivity;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import java.util.Locale;

/**
 * The screens' tickers. Kind 6 shows the recording time of a LocalMusicActivity once a second;
 * kind 7 keeps posting itself while a VoiceRecorderActivity's player plays.
 */
public final class ProgressTicker implements Runnable {
    public final int kind;
    public final Object activity;

    public ProgressTicker(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                LocalMusicActivity recorder = (LocalMusicActivity) activity;
                // elapsedTime is stored on the activity. With startTime 10000 and now 85500 it is
                // 75500 ms, which is 75 s and shows as 01:15. Minutes do not wrap at an hour, so
                // 3725 s shows as 62:05.
                recorder.elapsedTime = SystemClock.elapsedRealtime() - recorder.startTime;
                long seconds = recorder.elapsedTime / 1000;
                ((SetTxtView) recorder.binding.a).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                recorder.handler.postDelayed(this, 1000);
                break;
            }
            default: {
                VoiceRecorderActivity player = (VoiceRecorderActivity) activity;
                MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    player.handler.postDelayed(this, 1000);
                }
                break;
            }
        }
    }
}
