/*
 * One click listener for the now-playing screen, whose action index fixed at construction chooses
 * the behaviour. 0 closes the activity, 1 toggles looping and 2 toggles play or pause. 3 shows the
 * sleep-timer popup under the timer icon, and any other value toggles the like flag. Each branch
 * reads the activity's binding, player, popup, view model and data fields. Each aborts through
 * Checks.failUninitialized when a field it needs is null. The selected state of the loop and like
 * icons is what the player and view model are updated to match.
 */
package app.media;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.data.ReflectionEntity;
import app.data.ReflectionViewModel;
import app.listing.SleepTimerPopup;

import com.galrario.soundgags.ui.NowPlayingActivity;

import playback.NowPlayingBinding;

import util.Checks;

public final class NowPlayingClickListener implements View.OnClickListener {
    public final int action;
    public final NowPlayingActivity activity;

    public NowPlayingClickListener(NowPlayingActivity nowPlayingActivity, int i) {
        this.action = i;
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        Boolean bool;
        switch (this.action) {
            case 0:
                int i = NowPlayingActivity.STATE_IDLE;
                this.activity.finish();
                return;
            case 1:
                NowPlayingBinding nowPlayingBinding = this.activity.binding;
                if (nowPlayingBinding != null) {
                    ImageView imLoop = nowPlayingBinding.imLoop;
                    // Flips the loop icon first, then copies its new selected state into the
                    // player, so the icon and the player's looping flag stay equal.
                    imLoop.setSelected(imLoop.isSelected() ? false : true);
                    final MediaPlayer mediaPlayer = this.activity.player;
                    Checks.requireNonNull(mediaPlayer);
                    final NowPlayingBinding nowPlayingBinding2 = this.activity.binding;
                    if (nowPlayingBinding2 != null) {
                        mediaPlayer.setLooping(nowPlayingBinding2.imLoop.isSelected());
                        return;
                    } else {
                        Checks.failUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.failUninitialized("binding");
                    throw null;
                }
            case 2:
                NowPlayingBinding nowPlayingBinding3 = this.activity.binding;
                if (nowPlayingBinding3 != null) {
                    // The view bound as errorIcon serves as the playing indicator here; its
                    // visibility, not the player's own state, decides between pause and start.
                    View viewPlaying = nowPlayingBinding3.errorIcon;
                    Checks.requireValue(viewPlaying, "playing");
                    // 0 is View.VISIBLE: while that view shows, a click only pauses a player that
                    // is playing and sets state 1, and a stopped player is left as is.
                    if (viewPlaying.getVisibility() == 0) {
                        NowPlayingActivity nowPlayingActivity = this.activity;
                        MediaPlayer mediaPlayer2 = nowPlayingActivity.player;
                        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                            MediaPlayer mediaPlayer3 = nowPlayingActivity.player;
                            if (mediaPlayer3 != null) {
                                mediaPlayer3.pause();
                            }
                            nowPlayingActivity.setPlaybackState(1);
                            return;
                        }
                        return;
                    }
                    // Otherwise the click starts a player that is not already playing and sets
                    // state 2; a player that is already playing is untouched.
                    NowPlayingActivity nowPlayingActivity2 = this.activity;
                    MediaPlayer mediaPlayer4 = nowPlayingActivity2.player;
                    if (mediaPlayer4 != null) {
                        bool = Boolean.valueOf(mediaPlayer4.isPlaying());
                    } else {
                        bool = null;
                    }
                    Checks.requireNonNull(bool);
                    if (!bool.booleanValue()) {
                        MediaPlayer mediaPlayer5 = nowPlayingActivity2.player;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.start();
                        }
                        nowPlayingActivity2.setPlaybackState(2);
                        return;
                    }
                    return;
                }
                Checks.failUninitialized("binding");
                throw null;
            case 3:
                final NowPlayingActivity nowPlayingActivity3 = this.activity;
                // The popup must already have been built by the activity; this branch only
                // positions and shows it.
                final SleepTimerPopup aVar = nowPlayingActivity3.loadingDialog;
                if (aVar != null) {
                    NowPlayingBinding nowPlayingBinding4 = nowPlayingActivity3.binding;
                    if (nowPlayingBinding4 != null) {
                        final View imTimer = nowPlayingBinding4.imTimer;
                        Checks.requireValue(imTimer, "imTimer");
                        // The icon's screen coordinates are only written to the debug log and play
                        // no part in placing the popup.
                        final int[] iArr = new int[2];
                        imTimer.getLocationOnScreen(iArr);
                        final int i2 = iArr[0];
                        final int i3 = iArr[1];
                        PopupWindow popupWindow = aVar.popup;
                        // The popup height is likewise only logged and does not change the offset
                        // used below.
                        final int height = popupWindow.getHeight();
                        imTimer.getHeight();
                        imTimer.getWidth();
                        Log.d("-------------", "--------x=" + i2 + "---y=" + i3 + "----popupHeight=" + height);
                        // Anchors the popup below the timer icon, shifted 50 pixels left, with no
                        // vertical offset and gravity 0.
                        popupWindow.showAsDropDown(imTimer, -50, 0, 0);
                        return;
                    }
                    Checks.failUninitialized("binding");
                    throw null;
                }
                Checks.failUninitialized("popView");
                throw null;
            default:
                // Action 4 or any other unlisted index toggles the like state of the current
                // entry.
                NowPlayingBinding nowPlayingBinding5 = this.activity.binding;
                if (nowPlayingBinding5 != null) {
                    // The icon's current selection stands for the stored like value: selected
                    // means liked, so the click stores false, and unselected means the click
                    // stores true.
                    final boolean isSelected = nowPlayingBinding5.imLike.isSelected();
                    if (isSelected) {
                        NowPlayingActivity nowPlayingActivity4 = this.activity;
                        ReflectionViewModel reflectionViewModel = nowPlayingActivity4.viewModel;
                        if (reflectionViewModel != null) {
                            ReflectionEntity reflectionEntity = nowPlayingActivity4.data;
                            if (reflectionEntity != null) {
                                // The like value is stored by the entity's name, so the view model
                                // is keyed on that name.
                                reflectionViewModel.updateLike(reflectionEntity.name, false);
                            } else {
                                Checks.failUninitialized("data");
                                throw null;
                            }
                        } else {
                            Checks.failUninitialized("viewModel");
                            throw null;
                        }
                    } else {
                        NowPlayingActivity nowPlayingActivity5 = this.activity;
                        ReflectionViewModel reflectionViewModel2 = nowPlayingActivity5.viewModel;
                        if (reflectionViewModel2 != null) {
                            ReflectionEntity reflectionEntity2 = nowPlayingActivity5.data;
                            if (reflectionEntity2 != null) {
                                reflectionViewModel2.updateLike(reflectionEntity2.name, true);
                            } else {
                                Checks.failUninitialized("data");
                                throw null;
                            }
                        } else {
                            Checks.failUninitialized("viewModel");
                            throw null;
                        }
                    }
                    NowPlayingBinding nowPlayingBinding6 = this.activity.binding;
                    if (nowPlayingBinding6 != null) {
                        // Sets the icon to the value just stored, after the view model call, so
                        // icon and stored like stay equal.
                        nowPlayingBinding6.imLike.setSelected(!isSelected);
                        return;
                    } else {
                        Checks.failUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.failUninitialized("binding");
                    throw null;
                }
        }
    }
}
