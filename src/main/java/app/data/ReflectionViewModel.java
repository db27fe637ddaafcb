package app.data;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.z_2;

import app.core.LazyValue;
import app.coroutines.Launcher;
import app.runtime.Checks;
import app.scheduling.BackgroundDispatcher;

/**
 * This view model holds the liked, custom and result lists together with a shared loading flag and
 * an error message. Each *View field refers to the same object as its backing field.
 */
public final class ReflectionViewModel extends a_2 {
    public final LazyValue database;
    public final z_2 likes = new z_2();
    public final z_2 likesView;
    public final z_2 customs = new z_2();
    public final z_2 customsView;
    public final z_2 results = new z_2();
    public final z_2 resultsView;
    public final z_2 loading = new z_2();
    public final z_2 errorMessage = new z_2();

    public ReflectionViewModel(Application application) {
        super();
        Checks.checkParameter(application, "application");
        LazyValue lazyDatabase;
        // The database holder is created lazily, so the first getValue call builds it. That first
        // call happens on a background thread inside a load job.
        lazyDatabase = new LazyValue(new DatabaseHolderFactory(0, application));
        this.database = lazyDatabase;

        this.likesView = this.likes;
        this.customsView = this.customs;
        this.resultsView = this.results;
        new z_2();


        // Both loads start as soon as the view model is constructed, and each runs in the view
        // model's scope on the background dispatcher.
        this.loadLikes();
        this.loadCustoms();
    }

        public static final DatabaseHolder getDatabase(ReflectionViewModel likeViewModel) {
            return (DatabaseHolder) likeViewModel.database.getValue();
        }

    public final void loadCustoms() {
                loading.f(true);
        Launcher.launch(
                k0_2.f(this),
                BackgroundDispatcher.INSTANCE,
                new StartupJob(this, null, 0),
                2
        );

    }

       public final void loadLikes() {
                loading.f(true);
        Launcher.launch(
                k0_2.f(this),
                BackgroundDispatcher.INSTANCE,
                new StartupJob(this, null, 1),
                2
        );
    }

    /**
     * The update runs by name, so every row with that name changes together.
     */
    public final void updateLike(String name, boolean liked) {
        Checks.checkParameter(name, "name");
        Launcher.launch(
                k0_2.f(this),
                BackgroundDispatcher.INSTANCE,
                new LikeUpdateCoroutine(this, name, liked, null, 0),
                2
        );

    }
}
