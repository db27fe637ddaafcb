/*
 * Shows the activity_show_joke screen and schedules two timed actions on it. An ActionRunnable is
 * posted on the activity's handler after a delay, and a CountdownTimer starts at once. onCreate
 * checks that three child views exist before building the binding from the root and the progress
 * bar. onDestroy clears the handler's pending work and cancels the timer, so neither acts on a
 * destroyed activity.
 */
package com.galrario.soundgags.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import androidx.appcompat.app.AppCompatActivity;

import lang.Checks;

import app.media.CountdownTimer;

import tasks.ActionRunnable;

import viewer.JokeViewerBinding;

import views.ViewLookup;

public final class JokeViewerActivity extends AppCompatActivity {
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * activity.
     */
    public final Handler handler = new Handler();
    public JokeViewerBinding binding;
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        Checks.checkNotNullExpression(window, "getWindow(...)");
        window.setStatusBarColor(0);

        // Lay the content out behind the status bar
        View decorView = window.getDecorView();
        int i = 1280;
        decorView.setSystemUiVisibility(i);

        Window window2 = getWindow();
        Checks.checkNotNullExpression(window2, "getWindow(...)");

        i = window2.getDecorView().getSystemUiVisibility();

        // Dark status bar icons
        int i2 = 8192;
        window2.getDecorView().setSystemUiVisibility(i2 | i);

        View inflated = getLayoutInflater().inflate(R.layout.activity_show_joke, null, false);

        // flag follows the lookup in progress so the exception below names the view that was
        // missing.
        int flag = R.id.tvshow_joke;

        SetTxtView textView = (SetTxtView) ViewLookup.findChildViewById(inflated, R.id.tvshow_joke);

        // The text view and image view must exist, but the binding keeps only the root and the
        // progress bar.
        if (textView != null) {

            flag = R.id.video_view;

            ImageFilterView imageView = (ImageFilterView) ViewLookup.findChildViewById(inflated, R.id.video_view);

            if (imageView != null) {

                flag = R.id.watermark;

                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(inflated, R.id.watermark);

                if (progressBar != null) {

                    RelativeLayout relativeLayout = (RelativeLayout) inflated;
                    binding = new JokeViewerBinding(relativeLayout, progressBar);
                    setContentView(relativeLayout);
                    ActionRunnable task = new ActionRunnable(4, this);
                    i = 4000;
                    // The ActionRunnable runs 4000 ms after onCreate unless onDestroy removes it
                    // first.
                    handler.postDelayed(task, i);
                    // start() returns the timer itself, and it is kept so onDestroy can cancel it.
                    timer = new CountdownTimer(this).start();
                    return;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(flag)));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message of this handler, including the
        // delayed ActionRunnable.
        handler.removeCallbacksAndMessages(null);

        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            Checks.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }

    }

}
