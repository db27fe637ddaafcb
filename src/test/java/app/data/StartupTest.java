/*
 * A Robolectric test that waits for the app's start-up job. It then compares the table and the
 * in-memory category list with prank.json, read straight from the assets. The expected names come
 * from JSONArray directly, not from PrankJsonParser, so a parser bug cannot make both sides agree.
 */
package app.data;

import static com.galrario.soundgags.TestSupport.awaitStartup;
import static com.galrario.soundgags.TestSupport.dao;
import static com.galrario.soundgags.TestSupport.onIo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galrario.soundgags.ReloadApplication;
import com.galrario.soundgags.TestSupport;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Start-up, and the data rules the other screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void tearDown() {
        // Resets the shared database, so rows seeded or added here do not reach the next test.
        TestSupport.resetDatabase();
    }

    @Test
    public void startSeedsEverySoundOfPrankJsonOnce() throws Exception {
        ReloadApplication app = (ReloadApplication) RuntimeEnvironment.getApplication();
        // Blocks until start-up has finished, so the table and ReloadApplication.list are filled
        // before they are read.
        awaitStartup();
        Set<String> jsonNames = new TreeSet<>();
        Set<String> categories = new TreeSet<>();
        try (InputStream in = app.getAssets().open("prank.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                categories.add(array.getJSONObject(i).getString("name"));
                JSONArray sounds = array.getJSONObject(i).getJSONArray("infolist");
                for (int j = 0; j < sounds.length(); j++) {
                    jsonNames.add(sounds.getJSONObject(j).getString("name"));
                }
            }
        }
        // Names are compared as sets, which ignores order and duplicate rows. The count check
        // after the second run is what catches duplicates.
        assertEquals(jsonNames, names(onIo(() -> dao().getAll())));
        Set<String> listed = new TreeSet<>();
        for (Object category : ReloadApplication.list) {
            listed.add(((Familiar) category).name);
        }
        assertEquals(categories, listed);
        assertNotNull(ReloadApplication.typeface);

        // A second start runs the seeding again: INSERT OR IGNORE adds nothing.
        onIo(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartupJob(app, null, 2)));
        // The count is compared with the distinct names, not with the raw JSON entry count,
        // because the set above already merged any repeated names.
        assertEquals(jsonNames.size(), onIo(() -> dao().getAll()).size());
    }

    private static Set<String> names(List<ReflectionEntity> rows) {
        Set<String> names = new TreeSet<>();
        for (ReflectionEntity row : rows) {
            names.add(row.name);
        }
        return names;
    }
}
