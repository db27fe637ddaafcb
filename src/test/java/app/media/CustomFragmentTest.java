/*
 * Robolectric tests of the record tab. They cover own sounds inserted through the DAO, the switch
 * between record and storage mode, the permission paths of the action button, and the audio
 * picker's result. Each test opens the tab through openTab(false), drives the fragment's views by
 * clicks, and reads Robolectric's record of started activities, permission requests and toasts.
 */
package app.media;

import static app.media.CollectFragmentTest.openTab;
import static app.media.CollectFragmentTest.row;
import static com.galrario.soundgags.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CardBinding;
import app.data.ReflectionEntity;

import com.galrario.soundgags.R;
import com.galrario.soundgags.TestSupport;
import com.galrario.soundgags.ui.CompleteListActivity;
import com.galrario.soundgags.ui.LocalMusicActivity;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The record tab (CustomFragment): own sounds, the two modes, permissions, the audio picker. */
@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {
    private static final String RECORD = "android.permission.RECORD_AUDIO";
    private CardBinding dao;
    private CompleteListActivity activity;
    private CustomFragment fragment;

    @Before
    public void setUp() {
        TestSupport.awaitStartup();
        dao = TestSupport.dao();
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    /**
     * openTab(false) taps the main screen's record tab. The fragment's own binding also has a
     * recordButton, which is its mode switch.
     */
    private void openRecordTab() {
        activity = openTab(false).get();
        fragment = activity.recordFragment;
    }

    /**
     * Own sounds are custom, not liked, and point at a path under /tmp.
     */
    private void insertOwn(String name) {
        TestSupport.onIo(() -> dao.insertReflection(new ReflectionEntity(0, name, "", "/tmp/" + name + ".mp3", false, true, 0)));
    }

    private View view(Object bound) {
        return (View) bound;
    }

    /**
     * Reads a mode button's fill colour. The background must be a GradientDrawable, or the cast
     * throws.
     */
    private int color(Object button) {
        return ((GradientDrawable) view(button).getBackground()).getColor().getDefaultColor();
    }

    private void tapAction() {
        // statusText is the action button: it records or opens the picker, depending on the mode.
        view(fragment.binding.statusText).performClick();
        TestSupport.idleMain();
    }

    @Test
    public void ownSoundsAreListedAndTheXDeletesOne() throws Exception {
        insertOwn("Tabs own A");
        insertOwn("Tabs own B");
        openRecordTab();
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        waitFor(() -> fragment.adapter.getItemCount() == 2 && list.getChildCount() == 2);
        // Own rows show the X, which is the close button that deletes the row.
        assertEquals(View.VISIBLE, row(list, 0).arrowImageView.getVisibility());

        String removed = row(list, 0).textViewRight.getText().toString();
        row(list, 0).arrowImageView.performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        // Checks the table, not only the adapter, so the delete must have reached the database.
        List<ReflectionEntity> left = TestSupport.onIo(() -> dao.getCustoms());
        assertEquals(1, left.size());
        assertTrue(!removed.equals(left.get(0).name) && left.get(0).name.startsWith("Tabs own"));
    }

    @Test
    public void aLikeChangeRefreshesTheOwnRows() throws Exception {
        insertOwn("Tabs own liked");
        openRecordTab();
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        // The like is set straight in the table and loadLikes is called by hand. The own row's
        // heart must then turn selected without reopening the tab.
        TestSupport.onIo(() -> dao.updateLike("Tabs own liked", true));
        activity.viewModel.loadLikes();
        waitFor(() -> list.getChildCount() == 1 && row(list, 0).imageView1.isSelected());
    }

    @Test
    public void storageButtonSwitchesLabelAndBackgrounds() {
        openRecordTab();
        int active = activity.getColor(R.color.selected);
        int inactive = activity.getColor(R.color.unselected);
        TextView action = (TextView) fragment.binding.statusText;
        // The tab opens in record mode: the label reads record_sound, the record button has the
        // selected colour and the storage button the unselected one.
        assertEquals(activity.getString(R.string.record_sound), action.getText().toString());
        assertEquals(active, color(fragment.binding.recordButton));
        assertEquals(inactive, color(fragment.binding.storageButton));

        // No idle step follows the click, so the label and colours must change synchronously.
        view(fragment.binding.storageButton).performClick();
        assertEquals(activity.getString(R.string.select_from_storage), action.getText().toString());
        assertEquals(inactive, color(fragment.binding.recordButton));
        assertEquals(active, color(fragment.binding.storageButton));
    }

    @Test
    public void recordAsksForTheMicrophoneAndWithItOpensTheRecorder() {
        openRecordTab();
        tapAction();
        // Without the grant, the first tap only requests RECORD_AUDIO and starts nothing else.
        assertArrayEquals(new String[] {RECORD}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertPermissionRequestOnly();

        // Once the permission is granted, the same tap goes straight to the recorder screen.
        shadowOf(activity.getApplication()).grantPermissions(RECORD);
        tapAction();
        assertEquals(LocalMusicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeniedMicrophoneShowsTheToast() {
        openRecordTab();
        tapAction();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The denial reaches the activity with the request's own code, as a system answer would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        TestSupport.idleMain();
        assertEquals("Recording permission denied", ShadowToast.getTextOfLatestToast());
        assertPermissionRequestOnly();
    }

    @Test
    public void storagePicksAnAudioAndOpensTheSaveScreenWithIt() {
        // Granted in advance, so storage mode skips the request and opens the picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        openRecordTab();
        view(fragment.binding.storageButton).performClick();
        tapAction();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // Robolectric also lists the picker among the plain started activities. Taking it off
        // leaves the save screen as the next one.
        shadowOf(activity).getNextStartedActivity();

        Uri picked = Uri.parse("content://media/external/audio/media/7");
        // Registers a duration of 1234 ms for this URI, which the save screen then receives as
        // KEY_time.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, picked), MediaMetadataRetriever.METADATA_KEY_DURATION, "1234");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idleMain();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceRecorderActivity.class.getName(), save.getComponent().getClassName());
        // KEY_path carries the URI as a string and KEY_time the duration as a long. The -1 default
        // makes a missing extra fail the check.
        assertEquals(picked.toString(), save.getStringExtra("KEY_path"));
        assertEquals(1234L, save.getLongExtra("KEY_time", -1));
    }

    @Test
    public void storageNeedsEveryPermissionGranted() {
        openRecordTab();
        view(fragment.binding.storageButton).performClick();
        tapAction();
        // A result of two permissions: the one the result map iterates last is granted, the other
        // denied. One denial must be enough for the toast.
        String[] asked = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        HashMap<String, Boolean> order = new HashMap<>();
        order.put(asked[0], true);
        order.put(asked[1], true);
        // The key set of a two-entry HashMap gives its iteration order, and index 1 is the key
        // iterated last.
        String last = new ArrayList<>(order.keySet()).get(1);
        int[] results = new int[2];
        // For example, if the map iterates READ before WRITE, WRITE gets PERMISSION_GRANTED and
        // READ gets PERMISSION_DENIED, so judging by the last entry alone would see a grant.
        for (int i = 0; i < 2; i++) {
            results[i] = asked[i].equals(last) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The results carry the code of the last request the tap made, together with this test's
        // own array of two permissions.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, results);
        TestSupport.idleMain();
        assertEquals(" permits denied", ShadowToast.getTextOfLatestToast());
        assertPermissionRequestOnly();
    }

    /** The only screen started so far is the system's permission request. */
    private void assertPermissionRequestOnly() {
        // Robolectric records a permission request as a started activity with this action. The
        // next read must then be null, so no other screen followed it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
