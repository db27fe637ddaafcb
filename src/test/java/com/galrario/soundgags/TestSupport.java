package com.galrario.soundgags;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.CardBinding;
import app.data.Familiar;

import com.galrario.soundgags.datame.AppDataBase;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared helpers for the Robolectric tests. The Application starts in every test and seeds the
 * database on an IO thread; Room refuses queries on the main thread.
 */
public final class TestSupport {
    /**
     * One limit shared by awaitStartup, onIo, waitFor and the start-up wait: 15000 ms.
     */
    private static final long TIMEOUT_MS = 15000;

    private TestSupport() {
    }

    /** The DAO of the app's one database (built on first use, like the app does). */
    public static CardBinding dao() {
        // The companion builds the database on first call; resetDatabase clears INSTANCE, so the
        // next test gets a new one.
        return AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).cardBinding();
    }

    /**
     * Waits (at most 15 s) until StartupJob has set the typeface and ReloadApplication.list and has
     * inserted every sound of the list, then idles the main looper.
     */
    public static void awaitStartup() {
        // A half-seeded database would make later assertions fail for the wrong reason, so the
        // test fails here.
        if (!waitForStartup()) {
            throw new AssertionError("start-up seeding did not finish within " + TIMEOUT_MS + " ms");
        }
        idleMain();
    }

    /** Runs DB work on a worker thread and returns its result (exceptions are rethrown). */
    public static <T> T onIo(Callable<T> work) {
        // A fresh executor per call keeps the work off the main thread, and finally shuts it down
        // even after a timeout.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            io.shutdownNow();
        }
    }

    /** Runs everything queued on the paused main looper. */
    public static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (IO work runs on real threads), at most 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, not looper time, because the IO threads run in real time.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // The looper is idled before each check so main-thread callbacks posted by IO work
            // have run.
            idleMain();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                // Polls every 20 ms.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** For @After: lets a running start-up finish, then closes and forgets the database. */
    public static void resetDatabase() {
        // The result is ignored: teardown closes the database whether or not start-up finished in
        // time.
        waitForStartup();
        // INSTANCE is closed and cleared inside one block on AppDataBase.class, so the next dao()
        // call builds a new database.
        synchronized (AppDataBase.class) {
            AppDataBase db = AppDataBase.INSTANCE;
            if (db != null) {
                db.close();
            }
            AppDataBase.INSTANCE = null;
        }
        // Clearing list makes the next test's awaitStartup wait for that test's own start-up to
        // set it again.
        ReloadApplication.list = null;
    }

    private static boolean waitForStartup() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // Typeface and list must both be set, and the database must hold every listed sound.
            if (ReloadApplication.typeface != null && ReloadApplication.list != null && seeded(ReloadApplication.list)) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and reports the start-up as not done.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static boolean seeded(List<?> categories) {
        int sounds = 0;
        for (Object category : categories) {
            sounds += ((Familiar) category).infolist.size();
        }
        int expected = sounds;
        List<?> rows = onIo(() -> dao().getAll());
        // At least, not exactly, because rows may exist beyond the seeded ones: 3 categories of 4,
        // 5 and 6 sounds need 15 or more rows.
        return rows.size() >= expected;
    }
}
