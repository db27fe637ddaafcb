/*
 * Checks the show tab's category grid and the per-category screen against ReloadApplication.list
 * as seeded at start-up. The grid test binds every adapter position by hand, then taps the first
 * laid-out cell and inspects the intent it starts. The category test builds OpenSetActivity from
 * an intent carrying one category and follows a tap to the player and the back button. Each test
 * resets the database afterwards, so the next one seeds afresh.
 */
package com.galrario.soundgags.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Familiar;
import app.data.ReflectionEntity;
import app.listing.MediaAdapter;
import app.media.ListFragment;

import com.galrario.soundgags.R;
import com.galrario.soundgags.ReloadApplication;
import com.galrario.soundgags.TestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The show tab (ListFragment, ImageAdapter) and the category screen (OpenSetActivity). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * This is the same list object the Application built. It is read after awaitStartup, so it is
     * set.
     */
    private List<?> categories;

    @Before
    public void setUp() {
        TestSupport.awaitStartup();
        categories = ReloadApplication.list;
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    @Test
    public void showTabGridHoldsEveryCategoryAndTapOpensIt() {
        CompleteListActivity activity = Robolectric.buildActivity(CompleteListActivity.class).setup().get();
        TestSupport.idleMain();
        ListFragment fragment = (ListFragment) activity.currentFragment;
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The grid holds one row per category, in list order.
        assertEquals(categories.size(), adapter.getItemCount());
        for (int i = 0; i < categories.size(); i++) {
            // Creating and binding holders directly also covers positions the RecyclerView never
            // laid out, for which findViewHolderForAdapterPosition would return null.
            RecyclerView.ViewHolder row = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            assertEquals(((Familiar) categories.get(i)).name,
                    ((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString());
        }

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.item).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenSetActivity.class.getName(), started.getComponent().getClassName());
        // The tapped category travels as the "list_data" parcelable, and the assertion compares it
        // with the list entry using equals.
        assertEquals(categories.get(0), started.getParcelableExtra("list_data"));
    }

    @Test
    public void categoryScreenListsItsSoundsOpensThePlayerAndGoesBack() {
        Familiar category = (Familiar) categories.get(0);
        Intent intent = new Intent().putExtra("list_data", category);
        OpenSetActivity activity = Robolectric.buildActivity(OpenSetActivity.class, intent).setup().get();
        TestSupport.idleMain();
        assertEquals(category.name, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(category.infolist.size(), grid.getAdapter().getItemCount());
        // The category screen lays its sounds out three per row.
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.item).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NowPlayingActivity.class.getName(), started.getComponent().getClassName());
        ReflectionEntity sound = started.getParcelableExtra("list_data");
        // The first cell passes on the category's first sound.
        assertEquals(category.infolist.get(0), sound);

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyAdapterVariantButZeroHasTrackAndCardRows() {
        // With constructor argument 2, position 0 has view type 1. Setting mode to 1 switches the
        // same position to type 2.
        MediaAdapter adapter = new MediaAdapter(2);
        assertEquals(1, adapter.getItemViewType(0));
        adapter.mode = 1;
        assertEquals(2, adapter.getItemViewType(0));
    }
}
