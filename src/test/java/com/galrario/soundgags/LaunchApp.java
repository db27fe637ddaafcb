/*
 * Boots the app under Robolectric the way a launcher would, finding the launcher activity through
 * the package manager and driving it through its lifecycle. It waits for the Application's
 * start-up seeding, then advances the paused main looper four seconds so the splash can start its
 * successor. It builds that successor from the intent the splash fired and prints the window's
 * visible text and grid sizes to standard output.
 */
package com.galrario.soundgags;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric the way a launcher does, from the manifest, and prints what the
 * main screen shows. Run with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launch intent's component holds the launcher activity's class name. The class is
        // loaded by reflection below, so the harness starts whatever activity the manifest
        // declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher activity: " + splash.getClass().getSimpleName());
        // This must come before idling the looper, because the seeded list and the database rows
        // have to exist before the splash hands over to the main screen.
        TestSupport.awaitStartup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // If the splash started nothing within the four seconds, this is null and the next
        // statement throws, so the run stops there.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 4 s the splash " + (splash.isFinishing() ? "finishes" : "stays")
                + " and starts " + next.getComponent().getShortClassName());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        TestSupport.idleMain();
        System.out.println("Main screen shows:");
        print(main.getWindow().getDecorView(), "  ");
    }

    /**
     * Walks the view tree depth first and skips invisible or gone views together with all their
     * children. Text views with empty text print nothing. Children of a RecyclerView are indented
     * two more spaces so the bound rows sit under the "grid of N rows" line. getItemCount is the
     * adapter's row count, which can be larger than the number of laid-out children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "grid of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows:");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
