/*
 * Covers recording in LocalMusicActivity and naming, saving and previewing in
 * VoiceRecorderActivity. The record permission is granted before each test, ShadowMediaRecorder
 * reports the recorder's states, and the looper clock drives the elapsed-time label. Save-screen
 * tests start from a three-byte file written by recording() and pass it to the screen through
 * saveScreen's extras. They submit a name with save() and check the result through toasts, the
 * finishing flag, files on disk and custom rows read back with custom(). One test installs
 * FileOpeningRecorder so that an unwritable output path makes recording fail.
 */
package com.galrario.soundgags.ui;

import static com.galrario.soundgags.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.Familiar;
import app.data.ReflectionEntity;

import com.galrario.soundgags.R;
import com.galrario.soundgags.ReloadApplication;
import com.galrario.soundgags.TestSupport;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The recorder (LocalMusicActivity) and the save screen (VoiceRecorderActivity). */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    /**
     * Application of the current test, used for strings, the cache directory and the content
     * resolver.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The permission is granted before any activity is built, so the screens find it already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.awaitStartup();
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    @Test
    public void recordTapRecordsTicksAndSecondTapOpensSaveScreen() {
        LocalMusicActivity activity = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.musitag);
        // Before recording, the time label shows the no_movie string.
        assertEquals(app.getString(R.string.no_movie), time.getText().toString());
        ImageView record = activity.findViewById(R.id.ostext);

        record.performClick();
        MediaRecorder recorder = (MediaRecorder) activity.helper.c;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // The recorder's output path must equal helper.d, which later travels to the save screen
        // as KEY_path.
        assertEquals(activity.helper.d, shadowOf(recorder).getOutputPath());
        assertTrue(record.isSelected());
        assertEquals(app.getString(R.string.flying_stars), ((TextView) activity.findViewById(R.id.nfile)).getText().toString());
        // 2500 ms of looper time shows "00:02", so the label counts whole seconds only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", time.getText().toString());

        record.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceRecorderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("flag", 0));
        // The save screen receives the path, the elapsed time and flag 1. After the 2.5 s advance,
        // elapsedTime is at least 2000 ms.
        assertEquals(activity.helper.d, next.getStringExtra("KEY_path"));
        assertEquals(activity.elapsedTime, next.getLongExtra("KEY_time", 0L));
        assertTrue(activity.elapsedTime >= 2000L);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWhileRecordingReleasesTheRecorder() {
        ActivityController<LocalMusicActivity> controller = Robolectric.buildActivity(LocalMusicActivity.class).setup();
        controller.get().findViewById(R.id.ostext).performClick();
        MediaRecorder recorder = (MediaRecorder) controller.get().helper.c;
        controller.get().findViewById(R.id.osback).performClick();
        assertTrue(controller.get().isFinishing());
        // Finishing alone does not run the later lifecycle callbacks under Robolectric. The
        // controller drives pause, stop and destroy before the released state is checked.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    @Config(shadows = FileOpeningRecorder.class)
    public void unwritableOutputLeavesTheScreenReadyToRecordAgain() {
        LocalMusicActivity activity = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        // With FileOpeningRecorder installed, preparing to record into a file under a directory
        // that does not exist fails.
        activity.helper.d = new File(app.getCacheDir(), "missing/record.3gp").getAbsolutePath();
        ImageView record = activity.findViewById(R.id.ostext);

        record.performClick();
        // After the failure the button, the running flag and helper.c are all reset. A second tap
        // still starts no save screen.
        assertFalse(record.isSelected());
        assertFalse(activity.running);
        assertNull(activity.helper.c);
        record.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyNameShowsPromptAndStays() throws IOException {
        VoiceRecorderActivity activity = saveScreen(recording());
        // A name made only of spaces is treated as empty.
        save(activity, "   ");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.input_reflection_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newNameRenamesFileInsertsCustomRowAndFinishes() throws IOException {
        File recording = recording();
        VoiceRecorderActivity activity = saveScreen(recording);
        // Surrounding spaces are trimmed, so " memo " saves as memo.mp3 in the cache directory and
        // the record_1.3gp file is gone.
        save(activity, " memo ");
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        File saved = new File(app.getCacheDir(), "memo.mp3");
        assertTrue(saved.exists());
        assertFalse(recording.exists());
        // The custom row is written off the main thread, so the test polls until it appears.
        waitFor(() -> custom("memo") != null);
        ReflectionEntity row = custom("memo");
        assertEquals(saved.getAbsolutePath(), row.audioUrl);
        assertTrue(row.isCustomization);
    }

    @Test
    public void failedRenameKeepsTheRecordingAndStays() throws IOException {
        File recording = recording();
        VoiceRecorderActivity activity = saveScreen(recording);
        // "a/b" names a file in a subdirectory that does not exist, so the rename fails. A toast
        // other than saved shows, and the recording stays on disk.
        save(activity, "a/b");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(recording.exists());
    }

    @Test
    public void storedNameClearsFieldAndStays() throws IOException {
        File recording = recording();
        VoiceRecorderActivity activity = saveScreen(recording);
        // Uses the name of the first seeded sound of the first category.
        save(activity, ((ReflectionEntity) ((Familiar) ReloadApplication.list.get(0)).infolist.get(0)).name);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.name_exists), ShadowToast.getTextOfLatestToast());
        // A name clash empties the name field and keeps the recording.
        assertEquals("", ((EditText) activity.findViewById(R.id.name_input)).getText().toString());
        assertFalse(activity.isFinishing());
        assertTrue(recording.exists());
    }

    @Test
    public void playStartsAndStopsThePlayer() throws IOException {
        File recording = recording();
        // Registers 3000 ms of media with no preparation delay, so playback starts as soon as the
        // looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VoiceRecorderActivity activity = saveScreen(recording);
        ImageView play = activity.findViewById(R.id.btn_play);

        activity.findViewById(R.id.save_play_layout).performClick();
        TestSupport.idleMain();
        MediaPlayer player = activity.mediaPlayer;
        assertTrue(play.isSelected());
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.save_play_layout).performClick();
        assertFalse(play.isSelected());
        assertNull(activity.mediaPlayer);
        // The second tap releases the player: its shadow reaches END and the field is cleared.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playWithoutAPathLeavesThePlayerStopped() {
        // The intent carries no KEY_path extra at all.
        Intent intent = new Intent(app, VoiceRecorderActivity.class).putExtra("KEY_time", 2000L).putExtra("flag", 1);
        VoiceRecorderActivity activity = Robolectric.buildActivity(VoiceRecorderActivity.class, intent).setup().get();
        activity.findViewById(R.id.save_play_layout).performClick();
        TestSupport.idleMain();
        assertFalse(((ImageView) activity.findViewById(R.id.btn_play)).isSelected());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void playbackEndUnselectsPlayButton() throws IOException {
        File recording = recording();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VoiceRecorderActivity activity = saveScreen(recording);
        activity.findViewById(R.id.save_play_layout).performClick();
        // 4 s of looper time runs past the 3000 ms clip. Completion clears the play button, while
        // mediaPlayer stays set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(((ImageView) activity.findViewById(R.id.btn_play)).isSelected());
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void pickedUriIsCopiedToCacheFirst() throws IOException {
        Uri uri = Uri.parse("content://media/external/audio/media/7");
        byte[] clip = new byte[3000];
        for (int i = 0; i < clip.length; i++) {
            clip[i] = (byte) i;
        }
        // Robolectric's content resolver serves these bytes for the content URI.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(clip));
        // Uses flag 0 with a content URI as KEY_path, instead of a file path.
        Intent intent = new Intent(app, VoiceRecorderActivity.class).putExtra("KEY_path", uri.toString()).putExtra("flag", 0);
        VoiceRecorderActivity activity = Robolectric.buildActivity(VoiceRecorderActivity.class, intent).setup().get();
        File copy = new File(app.getCacheDir(), "temp_audio_file.mp3");
        // audioPath points at the cache copy rather than at the URI. The copy must hold all 3000
        // bytes, with the last one intact.
        assertEquals(copy.getAbsolutePath(), activity.audioPath);
        assertEquals(clip.length, Files.readAllBytes(copy.toPath()).length);
        assertEquals(clip[2999], Files.readAllBytes(copy.toPath())[2999]);
    }

    /** MediaRecorder's own code runs (prepare opens the output file); its native calls do nothing. */
    @Implements(MediaRecorder.class)
    public static class FileOpeningRecorder {
    }

    private File recording() throws IOException {
        // The same file name in the cache directory is rewritten by each test that calls this.
        File file = new File(app.getCacheDir(), "record_1.3gp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    private VoiceRecorderActivity saveScreen(File recording) {
        // Sends a path, a 2000 ms duration and flag 1, the same extras the recorder screen sends.
        Intent intent = new Intent(app, VoiceRecorderActivity.class)
                .putExtra("KEY_path", recording.getAbsolutePath()).putExtra("KEY_time", 2000L).putExtra("flag", 1);
        return Robolectric.buildActivity(VoiceRecorderActivity.class, intent).setup().get();
    }

    private static void save(VoiceRecorderActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.name_input)).setText(name);
        activity.findViewById(R.id.save).performClick();
    }

    /**
     * Fetches the custom rows off the main thread and returns the first whose name matches
     * exactly, or null if none does.
     */
    private static ReflectionEntity custom(String name) {
        List<ReflectionEntity> customs = TestSupport.onIo(() -> TestSupport.dao().getCustoms());
        for (ReflectionEntity entity : customs) {
            if (name.equals(entity.name)) {
                return entity;
            }
        }
        return null;
    }
}
