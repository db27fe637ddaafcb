/*
 * Exercises the launcher splash and the three-tab main screen. The splash test advances the paused
 * main looper in two slices, 3900 ms and then 200 ms more, so that the hand-off is pinned to the
 * four-second mark. Before that point nothing has started; after it the main screen is started and
 * the splash is finishing. The tab tests press the bottom buttons and use assertShown to check
 * that exactly one tab fragment, one label and one button are active, including after the activity
 * is recreated. Real 310 ms sleeps separate the taps that must be accepted.
 */
package com.galrario.soundgags.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.media.CollectFragment;
import app.media.CustomFragment;
import app.media.ListFragment;

import com.galrario.soundgags.R;
import com.galrario.soundgags.TestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash (JokeViewerActivity) and the main screen with its three tabs (CompleteListActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Application of the current test, used for its package manager.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.awaitStartup();
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    @Test
    public void launcherShowsSplashThenMainScreenAfterFourSeconds() {
        // The launch intent is resolved from the manifest, so the next assertion also checks which
        // activity the launcher entry names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(JokeViewerActivity.class.getName(), launch.getComponent().getClassName());
        JokeViewerActivity splash = Robolectric.buildActivity(JokeViewerActivity.class, launch).setup().get();
        // The bar is captured before the hand-off. After four seconds its progress must read 100.
        ProgressBar progress = splash.findViewById(R.id.watermark);
        assertTrue(splash.findViewById(R.id.tvshow_joke).isShown());

        // 3900 ms stays just under four seconds, so neither the start of the next screen nor the
        // finish may have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms brings the clock to 4100 ms, past the four-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CompleteListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(100, progress.getProgress());
    }

    @Test
    public void tabsSwapFragmentsAndLabelsAndDropTapsWithin300Ms() throws InterruptedException {
        CompleteListActivity activity = Robolectric.buildActivity(CompleteListActivity.class).setup().get();
        TestSupport.idleMain();
        // A fresh screen opens on the show tab.
        assertShown(activity, ListFragment.class, R.id.tvstart, R.id.lnstart);

        // The debounce reads the wall clock: a tap right after an accepted one is dropped.
        activity.findViewById(R.id.llsearch).performClick();
        // This second tap comes within 300 ms of the accepted llsearch tap, so the screen must
        // stay on the search tab.
        activity.findViewById(R.id.llctrl).performClick();
        TestSupport.idleMain();
        assertShown(activity, CustomFragment.class, R.id.tvsearch, R.id.llsearch);
        assertTrue(activity.findViewById(R.id.isearch).isSelected());
        assertFalse(activity.findViewById(R.id.istart).isSelected());

        // 310 ms is just over the 300 ms window, so the next tap is accepted.
        Thread.sleep(310);
        activity.findViewById(R.id.llctrl).performClick();
        TestSupport.idleMain();
        assertShown(activity, CollectFragment.class, R.id.tbtask, R.id.llctrl);
        assertTrue(activity.findViewById(R.id.istar).isSelected());

        Thread.sleep(310);
        activity.findViewById(R.id.lnstart).performClick();
        TestSupport.idleMain();
        assertShown(activity, ListFragment.class, R.id.tvstart, R.id.lnstart);
    }

    @Test
    public void recreatedMainScreenHoldsOneFragmentAndOpensOnShowTab() {
        // setup() runs create, start and resume before the controller is returned.
        ActivityController<CompleteListActivity> controller = Robolectric.buildActivity(CompleteListActivity.class).setup();
        // Taps the third tab before recreating. Afterwards exactly one fragment must exist and the
        // show tab must be current.
        controller.get().findViewById(R.id.llctrl).performClick();
        TestSupport.idleMain();
        controller.recreate();
        TestSupport.idleMain();
        // A count of 1 means no second fragment was added alongside the one the fragment manager
        // restored.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertShown(controller.get(), ListFragment.class, R.id.tvstart, R.id.lnstart);
    }

    /** Only the tab's fragment is visible (the others hidden or absent); only its label and button show. */
    private static void assertShown(CompleteListActivity activity, Class<?> shown, int label, int button) {
        // Each tab fragment is looked up by its simple class name used as the tag.
        Class<?>[] all = {ListFragment.class, CustomFragment.class, CollectFragment.class};
        for (Class<?> type : all) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
            if (type == shown) {
                assertTrue(type.getSimpleName() + " shown", fragment != null && fragment.isVisible());
                assertSame(fragment, activity.currentFragment);
            } else {
                // A tab that was never opened has no fragment at all, which also passes as hidden.
                assertTrue(type.getSimpleName() + " hidden", fragment == null || fragment.isHidden());
            }
        }
        int[] labels = {R.id.tvstart, R.id.tvsearch, R.id.tbtask};
        for (int id : labels) {
            // Labels of the other tabs must be GONE, not merely INVISIBLE.
            assertEquals(id == label ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
        int[] buttons = {R.id.lnstart, R.id.llsearch, R.id.llctrl};
        for (int id : buttons) {
            // The selected state marks the active bottom button.
            assertEquals(id == button, activity.findViewById(id).isSelected());
        }
    }
}
