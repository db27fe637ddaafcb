/*
 * Sets up the activity_local_music screen: two tappable images each get a RecordToggleListener,
 * and a RecorderState helper is bound to this activity. onCreate checks six child views in order,
 * keeps four of them with the root in a z_2 binding, sets one text to R.string.no_movie and
 * attaches the listeners. onDestroy removes a stored ProgressTicker from the handler and calls
 * helper.g(). The ticker and the timing fields are public and are not assigned in this class.
 * Whatever posts a ticker must store it in pendingRunnable for onDestroy to remove it.
 */
package com.galrario.soundgags.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.z_2;
import app.media.ProgressTicker;

import app.media.RecorderState;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import androidx.appcompat.app.AppCompatActivity;

import lang.Checks;

import app.media.RecordToggleListener;

import views.ViewLookup;

public final class LocalMusicActivity extends AppCompatActivity {
    public ProgressTicker pendingRunnable;
    public long startTime;
    public long elapsedTime;
    /**
     * onDestroy removes the stored ticker from this handler.
     */
    public final Handler handler = new Handler();
    public RecorderState helper;
    public z_2 binding;
    public boolean running;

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

        View inflated = getLayoutInflater().inflate(R.layout.activity_local_music, null, false);
        // id tracks the view being looked up so the exception at the end names the first one
        // missing.
        int id = R.id.musitag;
        SetTxtView vtext2 = (SetTxtView) ViewLookup.findChildViewById(inflated, R.id.musitag);

        if (vtext2 != null) {

            id = R.id.nfile;
            SetTxtView vtext = (SetTxtView) ViewLookup.findChildViewById(inflated, R.id.nfile);

            if (vtext != null) {

                id = R.id.osback;
                ImageView image2 = (ImageView) ViewLookup.findChildViewById(inflated, R.id.osback);

                if (image2 != null) {

                    id = R.id.ostext;
                    ImageView image = (ImageView) ViewLookup.findChildViewById(inflated, R.id.ostext);

                    if (image != null) {

                        id = R.id.tasktext;

                        // tasktext and upfile must exist but aren't kept in the binding.
                        if ((SetTxtView) ViewLookup.findChildViewById(inflated, R.id.tasktext) != null) {

                            id = R.id.upfile;

                            if ((RelativeLayout) ViewLookup.findChildViewById(inflated, R.id.upfile) != null) {
                                // The root is cast to ConstraintLayout, so the layout must use one
                                // as its root.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflated;
                                binding = new z_2(constraintLayout, vtext2, vtext, image2, image);
                                setContentView(constraintLayout);
                                // Created after setContentView and before the listeners are
                                // attached, so it exists before any tap reaches them; onDestroy
                                // checks it for null before calling g().
                                helper = new RecorderState(this);
                                z_2 views = binding;
                                // binding was assigned just above, so these checks always pass.
                                Checks.checkNotNull(views);
                                ((SetTxtView) views.a).setText(R.string.no_movie);

                                views = binding;
                                Checks.checkNotNull(views);
                                ImageView osBack = (ImageView) views.c;
                                // Both image views get a RecordToggleListener on this activity,
                                // told apart by the second argument, 0 and 1.
                                osBack.setOnClickListener(new RecordToggleListener(this, 0));

                                views = binding;
                                Checks.checkNotNull(views);
                                ImageView osText = (ImageView) views.d_2;
                                osText.setOnClickListener(new RecordToggleListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProgressTicker runnable = pendingRunnable;
        // Null when no ticker was stored. Otherwise that exact runnable is removed so it doesn't
        // run after the activity is destroyed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // A recording left running (back tapped while recording) is released with the screen.
        if (helper != null) {
            helper.g();
        }
    }
}
