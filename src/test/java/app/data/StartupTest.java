package app.data;

import static com.galrario.soundgags.TestSupport.awaitStartup;
import static com.galrario.soundgags.TestSupport.dao;
import static com.galrario.soundgags.TestSupport.idleMain;
import static com.galrario.soundgags.TestSupport.onIo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;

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
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** J1 start-up, and the data rules the other screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
    }

    @Test
    public void startSeedsEverySoundOfPrankJsonOnce() throws Exception {
        ReloadApplication app = (ReloadApplication) RuntimeEnvironment.getApplication();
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
        assertEquals(jsonNames, names(onIo(() -> dao().getAll())));
        Set<String> listed = new TreeSet<>();
        for (Object category : ReloadApplication.list) {
            listed.add(((Familiar) category).name);
        }
        assertEquals(categories, listed);
        assertNotNull(ReloadApplication.typeface);

        // A second start runs the seeding again: INSERT OR IGNORE adds nothing.
        onIo(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartupJob(app, null, 2)));
        assertEquals(jsonNames.size(), onIo(() -> dao().getAll()).size());
    }

    @Test
    public void likeByNameFillsAndEmptiesTheLikedList() {
        awaitStartup();
        ReflectionViewModel vm = new ReflectionViewModel(RuntimeEnvironment.getApplication());
        vm.updateLike("Duck Quack", true);
        waitFor(() -> vm.likes.getValue() != null && names(vm.likes.getValue()).contains("Duck Quack"));
        assertEquals(Set.of("Duck Quack"), names(vm.likes.getValue()));
        vm.updateLike("Duck Quack", false);
        waitFor(() -> vm.likes.getValue() != null && vm.likes.getValue().isEmpty());
    }

    @Test
    public void customSoundsAreSavedCheckedByNameAndDeleted() {
        awaitStartup();
        ReflectionViewModel vm = new ReflectionViewModel(RuntimeEnvironment.getApplication());
        ReflectionEntity mine = new ReflectionEntity(0, "My Laugh", "", "/cache/My Laugh.mp3", false, false, 0);
        launch(vm, new ItemWriteCoroutine(1, vm, mine));
        waitFor(() -> onIo(() -> dao().getCustoms()).size() == 1);
        ReflectionEntity saved = onIo(() -> dao().getCustoms()).get(0);
        assertEquals("My Laugh", saved.name);
        assertTrue(saved.isCustomization);

        assertTrue(check(vm, new DatabaseCheckContinuation("My Laugh", vm, saidYes(), null)));
        assertFalse(check(vm, new DatabaseCheckContinuation("Not There", vm, saidYes(), null)));

        // The random strip: at most 11 sounds, never a custom one; set on the main thread.
        launch(vm, new RandomQueryContinuation(vm, null, 1));
        waitFor(() -> vm.results.getValue() != null);
        List<ReflectionEntity> random = vm.results.getValue();
        assertEquals(11, random.size());
        assertFalse(names(random).contains("My Laugh"));

        launch(vm, new ItemWriteCoroutine(0, vm, saved));
        waitFor(() -> !onIo(() -> dao().existsByName("My Laugh")));
        assertTrue(onIo(() -> dao().getCustoms()).isEmpty());
    }

    private final AtomicReference<Boolean> answer = new AtomicReference<>();

    private kotlin.jvm.functions.Function1<Boolean, Unit> saidYes() {
        answer.set(null);
        return value -> {
            answer.set(value);
            return Unit.INSTANCE;
        };
    }

    private boolean check(ReflectionViewModel vm, DatabaseCheckContinuation block) {
        launch(vm, block);
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static void launch(ReflectionViewModel vm, kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idleMain();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Set<String> names(List<ReflectionEntity> rows) {
        Set<String> names = new TreeSet<>();
        for (ReflectionEntity row : rows) {
            names.add(row.name);
        }
        return names;
    }
}
