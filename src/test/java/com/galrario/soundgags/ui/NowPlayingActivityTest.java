/*
 * Drives NowPlayingActivity against the seeded rows, with ShadowMediaPlayer providing the media.
 * setUp registers every row's audioUrl as 60 s of media that takes 500 ms to prepare, and picks
 * the first non-custom row as the sound under test. prepare() then advances the main looper
 * exactly that long. assertState checks that only one indicator is visible: state 0 is loadingBar,
 * 1 is playingIcon and 2 is errorIcon. The tests move between these states by clicking the
 * screen's buttons. Database and broadcast results are polled with waitFor, because that work
 * finishes on real threads.
 */
package com.galrario.soundgags.ui;

import static com.galrario.soundgags.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ReflectionEntity;
import app.listing.MediaAdapter;

import com.galrario.soundgags.R;
import com.galrario.soundgags.TestSupport;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import playback.NowPlayingBinding;

/** The player screen (NowPlayingActivity). */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingActivityTest {
    private ReflectionEntity sound;

    @Before
    public void setUp() {
        TestSupport.awaitStartup();
        List<ReflectionEntity> all = TestSupport.onIo(() -> TestSupport.dao().getAll());
        for (ReflectionEntity entity : all) {
            // Every row gets the same 60000 ms duration and 500 ms preparation delay, not only the
            // chosen one, so any sound the screen opens, including one picked from its strip, can
            // be prepared.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(entity.audioUrl),
                    new ShadowMediaPlayer.MediaInfo(60000, 500));
            // Custom rows are skipped, so the sound under test is always a seeded one.
            if (sound == null && !entity.isCustomization) {
                sound = entity;
            }
        }
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    private NowPlayingActivity open(ReflectionEntity entity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NowPlayingActivity.class);
        intent.putExtra("list_data", entity);
        ActivityController<NowPlayingActivity> controller = Robolectric.buildActivity(NowPlayingActivity.class, intent);
        // setup() runs create, start and resume before the activity is returned.
        return controller.setup().get();
    }

    /** Lets the player's 500 ms preparation pass. */
    private static void prepare() {
        // This matches the 500 ms preparation delay registered in setUp, so after it the screen
        // has left state 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void assertState(NowPlayingBinding b, int state) {
        assertEquals(state == 0, b.loadingBar.getVisibility() == View.VISIBLE);
        assertEquals(state == 1, b.playingIcon.getVisibility() == View.VISIBLE);
        assertEquals(state == 2, b.errorIcon.getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsSoundLoadsThenPlaysPausesLoopsAndCloses() {
        NowPlayingActivity activity = open(sound);
        NowPlayingBinding b = activity.binding;
        assertEquals(sound.name, b.titleText.getText().toString());
        // Right after opening, before preparation ends, only the loading bar shows.
        assertState(b, 0);

        prepare();
        assertState(b, 1);
        assertFalse(activity.player.isPlaying());

        // action2 toggles playback. The first tap starts it and shows state 2; the second pauses
        // it and returns to state 1.
        b.action2.performClick();
        assertTrue(activity.player.isPlaying());
        assertState(b, 2);
        b.action2.performClick();
        assertFalse(activity.player.isPlaying());
        assertState(b, 1);

        b.imLoop.performClick();
        assertTrue(b.imLoop.isSelected());
        assertTrue(activity.player.isLooping());
        b.imLoop.performClick();
        assertFalse(activity.player.isLooping());

        // action0 closes the screen.
        b.action0.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completionReturnsToReady() {
        NowPlayingActivity activity = open(sound);
        prepare();
        activity.binding.action2.performClick();
        // 61 s runs past the 60 s duration registered in setUp, so playback completes and the
        // screen returns to state 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(activity.player.isPlaying());
        assertState(activity.binding, 1);
    }

    @Test
    public void likeIsStoredByNameAndShownOnANewPlayer() {
        NowPlayingActivity activity = open(sound);
        // Idles for half a wall-clock second, so work started when the screen opened has settled
        // before the like button is read.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertFalse(activity.binding.imLike.isSelected());

        activity.binding.imLike.performClick();
        assertTrue(activity.binding.imLike.isSelected());
        String name = sound.name;
        // The like is looked up by the sound's name, and a fresh screen for the same sound must
        // show it selected.
        waitFor(() -> TestSupport.onIo(() -> TestSupport.dao().isLikedByName(name)));

        NowPlayingActivity again = open(sound);
        waitFor(() -> again.binding.imLike.isSelected());
    }

    @Test
    public void fifteenSecondTimerPlaysLaterAndResetsToOffWhileOffCancels() {
        NowPlayingActivity activity = open(sound);
        prepare();
        NowPlayingBinding b = activity.binding;
        b.imTimer.performClick();
        // The timer button opens the popup held by loadingDialog.
        assertTrue(activity.loadingDialog.popup.isShowing());

        View content = activity.loadingDialog.popup.getContentView();
        content.findViewById(R.id.minute15).performClick();
        assertFalse(activity.loadingDialog.popup.isShowing());
        assertTrue(b.imTimer.isSelected());
        assertTrue(content.findViewById(R.id.minute15).isSelected());
        // holder.second is another option in the same popup. It is deselected while minute15 is
        // chosen.
        assertFalse(((View) activity.loadingDialog.holder.second).isSelected());

        // In this test the minute15 option fires after 15 s of looper time. At 14 s nothing plays;
        // the 15th second starts playback, clears the timer button and minute15, and selects
        // holder.second again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertFalse(activity.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.player.isPlaying());
        assertState(b, 2);
        assertFalse(b.imTimer.isSelected());
        assertTrue(((View) activity.loadingDialog.holder.second).isSelected());
        assertFalse(content.findViewById(R.id.minute15).isSelected());

        // Pauses playback, then sets minute30. Choosing holder.second below cancels that timer, so
        // 31 s later playback must not have started.
        b.action2.performClick();
        b.imTimer.performClick();
        content.findViewById(R.id.minute30).performClick();
        assertTrue(b.imTimer.isSelected());
        // Reopens the popup so that holder.second can be tapped.
        b.imTimer.performClick();
        ((View) activity.loadingDialog.holder.second).performClick();
        assertFalse(b.imTimer.isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(activity.player.isPlaying());
    }

    @Test
    public void volumeSliderSetsMusicVolumeAndFollowsVolumeBroadcast() {
        NowPlayingActivity activity = open(sound);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = activity.binding.volumeBar;
        // The bar's range equals the music stream's maximum volume index.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max, bar.getMax());

        bar.setProgress(max - 1);
        // Moving the bar writes the music stream volume straight away.
        assertEquals(max - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // The volume is changed to 2 outside the bar, then the broadcast is sent. idleMain
        // delivers it, and the bar must follow to 2.
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        TestSupport.idleMain();
        assertEquals(2, bar.getProgress());
    }

    @Test
    public void stripShowsAtMost11NonCustomSoundsAndTapOpensTheTappedOne() {
        TestSupport.onIo(() -> {
            // Adds three more rows that reuse the sound's audioUrl, so they can be prepared. The
            // first row's flags differ from the two extras. The strip must still stop at 11 items
            // and hold no custom row.
            TestSupport.dao().insertReflection(new ReflectionEntity(0, "my own", "", sound.audioUrl, false, true, 0));
            TestSupport.dao().insertReflection(new ReflectionEntity(0, "extra 1", "", sound.audioUrl, false, false, 0));
            TestSupport.dao().insertReflection(new ReflectionEntity(0, "extra 2", "", sound.audioUrl, false, false, 0));
            return null;
        });
        NowPlayingActivity activity = open(sound);
        RecyclerView strip = activity.binding.resultsList;
        MediaAdapter adapter = (MediaAdapter) strip.getAdapter();
        // The strip fills asynchronously, so the test keeps idling until its first items arrive.
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(11, adapter.getItemCount());
        for (Object item : adapter.items) {
            assertFalse(((ReflectionEntity) item).isCustomization);
        }

        // Measuring and laying out at 4000 by 1000 px makes the strip bind position 0, so the
        // holder lookup below is not null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 1000);
        ReflectionEntity tapped = (ReflectionEntity) adapter.items.get(0);
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NowPlayingActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a strip item starts a new player for exactly that item and finishes the current
        // screen.
        assertEquals(tapped, next.getParcelableExtra("list_data"));
        assertTrue(activity.isFinishing());
    }
}
