/*
 * Sets up a screen that plays one audio clip, taking its source from the launching intent either
 * as a file path or as a content URI that is first copied into the app's cache. onCreate styles
 * the window, binds the required views into a CustomBinding, resolves audioPath and attaches three
 * RecorderClickListener instances to the icon button, the action layout and the action text.
 * togglePlayback follows the play button's selected state. When the button is selected it starts a
 * MediaPlayer, building one first if none is held, marks startTime and posts a ProgressTicker on
 * the handler; when it is unselected it removes the ticker and releases the player. onDestroy does
 * the same cleanup, so neither the ticker nor the player outlives the activity.
 */
package com.galrario.soundgags.ui;

import app.data.CardBinding;
import app.data.ReflectionViewModel;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.media.ProgressTicker;

import app.media.PlayerCompletionListener;
import app.media.PlayerPreparedListener;
import app.media.RecorderClickListener;

import androidx.appcompat.app.AppCompatActivity;

import l.CustomBinding;

import checks.Checks;

import com.bumptech.glide.d;
import com.galrario.soundgags.R;
import com.galrario.soundgags.setting.SetTxtView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import viewtools.ViewLookup;

public final class VoiceRecorderActivity extends AppCompatActivity {
    /**
     * Set in onCreate once all required views are found; every method that reads it checks for
     * null and throws, so togglePlayback must not run before onCreate has set it.
     */
    public CustomBinding binding;
    /**
     * Obtained from a ViewModelProvider scoped to this activity, so it is kept across
     * configuration changes.
     */
    public ReflectionViewModel viewModel;
    /**
     * Null whenever no player is held; every release is followed by setting it back to null, which
     * is how togglePlayback knows to build a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper; the ticker is posted and removed through it.
     */
    public final Handler handler = new Handler();
    /**
     * Created lazily the first time an existing player is started and reused after that; removing
     * it from handler is what stops it.
     */
    public ProgressTicker progressTicker;
    /**
     * SystemClock.elapsedRealtime() at the last start in togglePlayback, a clock that wall-clock
     * changes do not shift.
     */
    public long startTime;
    /**
     * Path handed to setDataSource; it is null when the copy from a content URI fails, or on the
     * flag 1 path when the intent has no KEY_path.
     */
    public String audioPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set to 0 and the decor's flags are replaced, and the second
        // read then ORs the light-status-bar flag into the flags just set, so the two steps must
        // stay in this order.
        Window window = getWindow();
        Checks.checkNotNullValue(window, "getWindow(...)");
        window.setStatusBarColor(0);
        window.getDecorView().setSystemUiVisibility(1280);
        Window window2 = getWindow();
        Checks.checkNotNullValue(window2, "getWindow(...)");
        int uiFlags = window2.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window2.getDecorView().setSystemUiVisibility(uiFlags);
        View view = getLayoutInflater().inflate(2131427361, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // viewId tracks the lookup in progress so the exception at the end names the first missing
        // view; the first ImageView, the second SetTxtView and the RelativeLayout are checked for
        // presence only.
        int viewId = 2131230808;
        if ((ImageView) ViewLookup.findChildViewById(view, 2131230808) != null) {
            viewId = 2131230809;
            SetTxtView titleView = (SetTxtView) ViewLookup.findChildViewById(view, 2131230809);
            if (titleView != null) {
                viewId = 2131230810;
                LinearLayout actionLayout = (LinearLayout) ViewLookup.findChildViewById(view, 2131230810);
                if (actionLayout != null) {
                    viewId = 2131230819;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131230819);
                    if (imageView != null) {
                        viewId = 2131230832;
                        ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, 2131230832);
                        if (imageView2 != null) {
                            viewId = 2131231080;
                            if ((SetTxtView) ViewLookup.findChildViewById(view, 2131231080) != null) {
                                viewId = 2131231162;
                                TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131231162);
                                if (textView != null) {
                                    viewId = 2131231163;
                                    EditText editText = (EditText) ViewLookup.findChildViewById(view, 2131231163);
                                    if (editText != null) {
                                        viewId = 2131231266;
                                        if ((RelativeLayout) ViewLookup.findChildViewById(view, 2131231266) != null) {
                                            this.binding = new CustomBinding(layout, titleView, actionLayout, imageView, imageView2, textView, editText);
                                            setContentView(layout);
                                            this.viewModel = (ReflectionViewModel) new androidx.lifecycle.ViewModelProvider(this).get(ReflectionViewModel.class);
                                            CustomBinding customBinding = this.binding;
                                            if (customBinding == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ((SetTxtView) customBinding.titleText).setText(R.string.voice_setting);
                                            Intent intent = getIntent();
                                            intent.getLongExtra("KEY_time", 0L);
                                            // With flag 1, KEY_path is used as a file path as it
                                            // stands and is logged; any other flag, including an
                                            // absent extra that reads as 0, treats KEY_path as a
                                            // URI string.
                                            if (intent.getIntExtra("flag", 0) == 1) {
                                                String stringExtra = intent.getStringExtra("KEY_path");
                                                this.audioPath = stringExtra;
                                                StringBuilder sb = new StringBuilder("save path is");
                                                sb.append(stringExtra);
                                                Log.e("tmk", sb.toString());
                                            } else {
                                                String stringExtra2 = intent.getStringExtra("KEY_path");
                                                // Unlike the flag 1 branch, this branch passes
                                                // KEY_path through Checks.checkNotNull before
                                                // Uri.parse.
                                                Checks.checkNotNull(stringExtra2);
                                                Uri uri = Uri.parse(stringExtra2);
                                                ContentResolver contentResolver = getContentResolver();
                                                // Copy the picked audio into the cache so the player can open it by path
                                                try {
                                                    // openInputStream can return null, and it can throw
                                                    // FileNotFoundException, which is an IOException and
                                                    // lands in the outer catch that sets audioPath to
                                                    // null.
                                                    InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
                                                    String copiedPath = null;
                                                    try {
                                                        // The output stream is opened before the null check,
                                                        // so the cache file is created or truncated even
                                                        // with no input, and every call writes under the
                                                        // same name, replacing the last copy.
                                                        FileOutputStream fileOutputStream = new FileOutputStream(new File(getCacheDir(), "temp_audio_file.mp3"));
                                                        try {
                                                            // With no input stream, copiedPath stays null, so
                                                            // audioPath ends up null even though an empty cache
                                                            // file now exists.
                                                            if (inputStreamOpenInputStream == null) {
                                                                Log.e("SaveActivity", "Input stream is null");
                                                            } else {
                                                                // Copies in 1024-byte chunks until read returns -1,
                                                                // writing only count bytes of each chunk, so a short
                                                                // last read of 300 bytes writes just those 300.
                                                                byte[] bArr = new byte[1024];
                                                                while (true) {
                                                                    int count = inputStreamOpenInputStream.read(bArr);
                                                                    if (count == -1) {
                                                                        break;
                                                                    } else {
                                                                        fileOutputStream.write(bArr, 0, count);
                                                                    }
                                                                }
                                                                copiedPath = new File(getCacheDir(), "temp_audio_file.mp3").getAbsolutePath();
                                                            }
                                                        } catch (Throwable th) {
                                                            d.q(fileOutputStream, th);
                                                            throw th;
                                                        }
                                                        fileOutputStream.close();
                                                    } catch (Throwable th) {
                                                        d.q(inputStreamOpenInputStream, th);
                                                        throw th;
                                                    }
                                                    if (inputStreamOpenInputStream == null) {
                                                        d.q(inputStreamOpenInputStream, null);
                                                    } else {
                                                        inputStreamOpenInputStream.close();
                                                    }
                                                    // Assigned only after both streams are closed, so a
                                                    // failure while reading or closing skips this line
                                                    // and the catch sets audioPath to null.
                                                    this.audioPath = copiedPath;
                                                } catch (IOException e) {
                                                    Log.e("SaveActivity", "Error reading file from URI", e);
                                                    this.audioPath = null;
                                                }
                                            }
                                            CustomBinding customBinding2 = this.binding;
                                            if (customBinding2 == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Each of the three clickable views gets a
                                            // RecorderClickListener built with this activity and
                                            // its own number, 0, 1 or 2.
                                            final int i = 0;
                                            ((ImageView) customBinding2.iconButton).setOnClickListener(new RecorderClickListener(this, i));
                                            CustomBinding customBinding3 = this.binding;
                                            if (customBinding3 == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            final int i2 = 1;
                                            ((LinearLayout) customBinding3.actionLayout).setOnClickListener(new RecorderClickListener(this, i2));
                                            CustomBinding customBinding4 = this.binding;
                                            if (customBinding4 == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ((TextView) customBinding4.actionText).setOnClickListener(new RecorderClickListener(this, 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the ticker stops progress callbacks once the activity is gone, and releasing
        // the player frees its resources; setting the field to null keeps togglePlayback's rule
        // that null means no player is held.
        ProgressTicker ticker = this.progressTicker;
        if (ticker != null) {
            this.handler.removeCallbacks(ticker);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Reads the play button's selected state and acts on it; it changes that state itself only
     * when setDataSource fails.
     */
    public final void togglePlayback() {
        CustomBinding customBinding = this.binding;
        if (customBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        boolean zIsSelected = ((ImageView) customBinding.playButton).isSelected();
        Handler handler = this.handler;
        // Stopping releases the player instead of pausing it, so the next selected call builds a
        // new player and plays from the beginning.
        if (!zIsSelected) {
            ProgressTicker ticker = this.progressTicker;
            if (ticker != null) {
                handler.removeCallbacks(ticker);
            }
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                this.mediaPlayer = null;
                return;
            }
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // An existing player is started directly; each start resets startTime to now and posts the
        // same ticker again, creating it only the first time.
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
            if (this.progressTicker == null) {
                this.progressTicker = new ProgressTicker(7, this);
            }
            this.startTime = SystemClock.elapsedRealtime();
            ProgressTicker ticker = this.progressTicker;
            Checks.checkNotNull(ticker);
            handler.post(ticker);
            return;
        }
        // With no player held, a new one is built with music content type and media usage before
        // its data source is set.
        MediaPlayer mediaPlayer3 = new MediaPlayer();
        this.mediaPlayer = mediaPlayer3;
        mediaPlayer3.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        try {
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            Checks.checkNotNull(mediaPlayer4);
            // A failed setDataSource, for example when audioPath is null, drops the player and
            // leaves the play button stopped, as there is nothing to prepare.
            mediaPlayer4.setDataSource(this.audioPath);
        } catch (Exception unused) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            ((ImageView) customBinding.playButton).setSelected(false);
            return;
        }
        MediaPlayer mediaPlayer5 = this.mediaPlayer;
        Checks.checkNotNull(mediaPlayer5);
        // Both listeners are registered before prepareAsync, so they are in place when preparation
        // finishes or playback ends; prepareAsync returns at once, and this path does not start
        // the player within this method.
        mediaPlayer5.setOnPreparedListener(new PlayerPreparedListener(this, 1));
        MediaPlayer mediaPlayer6 = this.mediaPlayer;
        Checks.checkNotNull(mediaPlayer6);
        mediaPlayer6.setOnCompletionListener(new PlayerCompletionListener(this, 1));
        MediaPlayer mediaPlayer7 = this.mediaPlayer;
        Checks.checkNotNull(mediaPlayer7);
        mediaPlayer7.prepareAsync();
    }
}
