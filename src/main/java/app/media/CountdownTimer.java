/*
 * One CountDownTimer subclass serves two screens, and the constructor used sets both mode and the
 * activity type. The joke-viewer constructor runs 4000 ms, ticking every 100 ms, and fills the
 * progress bar. The now-playing constructor runs for a given length, ticking every second, and
 * acts only on finish. On finish it resets the sleep-timer popup to off, clears the timer icon and
 * starts the player if it is not playing. The activity field is cast back according to mode, so
 * the two must always come from the same constructor.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.ProgressBar;

import app.listing.SleepTimerPopup;

import androidx.appcompat.app.AppCompatActivity;

import com.galrario.soundgags.setting.SetTxtView;
import com.galrario.soundgags.ui.JokeViewerActivity;
import com.galrario.soundgags.ui.NowPlayingActivity;

import viewer.JokeViewerBinding;

import playback.NowPlayingBinding;

import util.Checks;

/** Mode 0 fills the joke progress bar, mode 1 is the sleep timer of the player. */
public final class CountdownTimer extends CountDownTimer {
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * Sleep-timer mode; j is the total countdown length in milliseconds.
     */
    public CountdownTimer(long j, NowPlayingActivity nowPlayingActivity) {
        super(j, 1000);
        this.mode = 1;
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                JokeViewerBinding jokeBinding = ((JokeViewerActivity) activity).binding;
                // Forces the bar to full on finish, because the last tick can report a value below
                // 100.
                if (jokeBinding != null) {
                    ((ProgressBar) jokeBinding.progress).setProgress(100);
                    return;
                } else {
                    Checks.failUninitialized("binding");
                    throw null;
                }
            default:
                final NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) activity;
                SleepTimerPopup aVar = nowPlayingActivity.loadingDialog;
                if (aVar == null) {
                    Checks.failUninitialized("popView");
                    throw null;
                }
                // Takes the popup's off option, held as the holder's second element, and marks it
                // chosen so the popup reflects the expired timer.
                SetTxtView tvOff = (SetTxtView) aVar.holder.second;
                Checks.requireValue(tvOff, "tvOff");
                aVar.selectOption(tvOff);
                NowPlayingBinding nowPlayingBinding = nowPlayingActivity.binding;
                if (nowPlayingBinding == null) {
                    Checks.failUninitialized("binding");
                    throw null;
                }
                nowPlayingBinding.imTimer.setSelected(false);
                MediaPlayer mediaPlayer = nowPlayingActivity.player;
                Boolean valueOf = mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null;
                Checks.requireNonNull(valueOf);
                // Resumes only a player that is not playing, setting playback state 2 before
                // starting it.
                if (!valueOf.booleanValue()) {
                    nowPlayingActivity.setPlaybackState(2);
                    MediaPlayer mediaPlayer2 = nowPlayingActivity.player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (mode) {
            case 0:
                // Percent of the 4000 ms elapsed; for example, with 1000 ms left, (4000 - 1000) /
                // 4000 * 100 = 75.
                int progress = (int) ((((float) ((4000 - j)) / ((float) 4000)) * 100));
                JokeViewerBinding jokeBinding = ((JokeViewerActivity) activity).binding;
                if (jokeBinding != null) {
                    ((ProgressBar) jokeBinding.progress).setProgress(progress);
                    return;
                } else {
                    Checks.failUninitialized("binding");
                    throw null;
                }
            // Sleep-timer mode ignores ticks; only onFinish acts.
            default:
                return;
        }
    }

    /**
     * Joke-viewer mode: a fixed 4000 ms total with a tick every 100 ms.
     */
    public CountdownTimer(JokeViewerActivity jokeViewerActivity) {
        super(4000, 100);
        this.mode = 0;
        this.activity = jokeViewerActivity;
    }

    private final void resetTick(long j) {
    }
}
