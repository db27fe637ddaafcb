/*
 * Robolectric tests of the collect tab. Each test opens CompleteListActivity, taps the collect
 * tab, then waits on the fragment's adapter and RecyclerView, since loads finish asynchronously.
 * setUp removes every like left by start-up, so only the rows a test inserts are liked. openTab
 * and row are shared with CustomFragmentTest.
 */
package app.media;

import static com.galrario.soundgags.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CardBinding;
import app.data.ReflectionEntity;
import app.databinding.SettingRowBinding;
import app.listing.ItemViewHolder;

import com.galrario.soundgags.TestSupport;
import com.galrario.soundgags.ui.CompleteListActivity;
import com.galrario.soundgags.ui.NowPlayingActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The collect tab (CollectFragment) lists the liked sounds. */
@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {
    private CardBinding dao;

    @Before
    public void setUp() {
        TestSupport.awaitStartup();
        dao = TestSupport.dao();
        // DAO calls block on the database, so they run through onIo instead of on the test thread.
        TestSupport.onIo(() -> {
            for (ReflectionEntity liked : dao.getLikes()) {
                dao.updateLike(liked.name, false);
            }
            return null;
        });
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    /** Starts the main screen and taps the collect tab, as a user does. */
    static ActivityController<CompleteListActivity> openTab(boolean collect) {
        // setup() drives the activity through create, start and resume, so the tabs exist before
        // the click.
        ActivityController<CompleteListActivity> controller = Robolectric.buildActivity(CompleteListActivity.class).setup();
        CompleteListActivity activity = controller.get();
        (collect ? activity.binding.collectButton : activity.binding.recordButton).performClick();
        // Lets the main looper run what the click queued before the fragment is read.
        TestSupport.idleMain();
        return controller;
    }

    static SettingRowBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out yet, so
        // callers first wait for the list's children.
        return ((ItemViewHolder) list.findViewHolderForAdapterPosition(position)).holder;
    }

    @Test
    public void likedSoundsAreListedAndTheHeartUnlikes() throws Exception {
        // Through nullif in the insert, id 0 becomes NULL and SQLite assigns the id. The row is
        // liked and not custom.
        TestSupport.onIo(() -> dao.insertReflection(new ReflectionEntity(0, "Tabs liked A", "", "", true, false, 0)));
        TestSupport.onIo(() -> dao.insertReflection(new ReflectionEntity(0, "Tabs liked B", "", "", true, false, 0)));
        ActivityController<CompleteListActivity> controller = openTab(true);
        CollectFragment fragment = controller.get().collFragment;
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        // Both counts are awaited: the adapter may hold the rows before the RecyclerView has laid
        // out the holders that row() reads.
        waitFor(() -> fragment.adapter.getItemCount() == 2 && list.getChildCount() == 2);

        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(row(list, i).textViewRight.getText().toString());
            assertTrue(row(list, i).imageView1.isSelected());
            assertEquals("resource:original", row(list, i).textView.getText().toString());
        }
        assertEquals(Set.of("Tabs liked A", "Tabs liked B"), names);

        // Tapping the right part of a row starts NowPlayingActivity with that row's entity as the
        // list_data extra.
        row(list, 1).imageViewRight.performClick();
        Intent play = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NowPlayingActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(row(list, 1).textViewRight.getText().toString(), ((ReflectionEntity) play.getParcelableExtra("list_data")).name);

        // The name is read before the click, because the row at position 0 is rebound after the
        // reload.
        String tapped = row(list, 0).textViewRight.getText().toString();
        row(list, 0).imageView1.performClick();
        // The unlike reloads the liked list at once, without a resume.
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertFalse(TestSupport.onIo(() -> dao.isLikedByName(tapped)));
        assertFalse(tapped.equals(((ReflectionEntity) fragment.adapter.items.get(0)).name));

        TestSupport.onIo(() -> dao.insertReflection(new ReflectionEntity(0, "Tabs liked C", "", "", true, false, 0)));
        // C was inserted without telling the fragment, so only the reload on resume shows it: B
        // plus C gives 2.
        controller.pause().resume();
        waitFor(() -> fragment.adapter.getItemCount() == 2);
    }

    @Test
    public void withNoLikesTheEmptyViewShowsAndTheListHides() throws Exception {
        CollectFragment fragment = openTab(true).get().collFragment;
        // The load is asynchronous, so the test waits for the empty view instead of asserting at
        // once.
        waitFor(() -> ((View) fragment.binding.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) fragment.binding.recyclerView).getVisibility());
    }
}
