/*
 * Applies one sleep-timer choice from the popup. It dismisses the popup, then either cancels the
 * running timer (duration -1) or replaces it with a fresh CountdownTimer of the chosen length. Any
 * previous timer is cancelled before the new one is stored and started, and the timer icon's
 * selected state shows whether a timer is set.
 */
package app.media;

import android.os.CountDownTimer;
import android.util.Log;

import app.listing.SleepTimerPopup;

import com.galrario.soundgags.ui.NowPlayingActivity;

import playback.NowPlayingBinding;

import util.Checks;

public final class SleepTimerRunnable implements Runnable {
    public final NowPlayingActivity activity;
    public final long durationMillis;

    /**
     * j is later passed unchanged to CountdownTimer as its total length in milliseconds.
     */
    public SleepTimerRunnable(long j, NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
        this.durationMillis = j;
    }

    @Override
    public final void run() {
        final NowPlayingActivity nowPlayingActivity = this.activity;
        SleepTimerPopup aVar = nowPlayingActivity.loadingDialog;
        if (aVar != null) {
            aVar.popup.dismiss();
            final long j = this.durationMillis;
            // -1 switches the sleep timer off
            if (j == -1) {
                Log.d("TAG", "onClickTimerListener: " + j);
                NowPlayingBinding nowPlayingBinding = nowPlayingActivity.binding;
                if (nowPlayingBinding != null) {
                    nowPlayingBinding.imTimer.setSelected(false);
                    CountDownTimer countDownTimer = nowPlayingActivity.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        return;
                    }
                    return;
                }
                Checks.failUninitialized("binding");
                throw null;
            }
            NowPlayingBinding nowPlayingBinding2 = nowPlayingActivity.binding;
            if (nowPlayingBinding2 != null) {
                nowPlayingBinding2.imTimer.setSelected(true);
                CountDownTimer countDownTimer2 = nowPlayingActivity.timer;
                if (countDownTimer2 != null) {
                    // Cancels any earlier countdown so two never run together; for example,
                    // picking 10 minutes after 30 starts a new 600000 ms countdown from zero.
                    countDownTimer2.cancel();
                }
                (nowPlayingActivity.timer = new CountdownTimer(j, nowPlayingActivity)).start();
                return;
            }
            Checks.failUninitialized("binding");
            throw null;
        }
        Checks.failUninitialized("popView");
        throw null;
    }
}
