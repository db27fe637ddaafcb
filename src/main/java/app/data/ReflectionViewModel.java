/*
 * Holds reflection lists for the screens as LiveData and loads them off the main thread. The
 * constructor sets up a lazy database holder and starts the likes and customs loads at once. Each
 * load sets loading to true and runs a StartupJob on the IO dispatcher in the view-model scope;
 * that job posts the list or an error message back. updateLike runs a LikeUpdateCoroutine the same
 * way.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.runtime.Checks;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReflectionViewModel extends AndroidViewModel {
    /**
     * Built on the first getValue call by the supplier set in the constructor, so no database is
     * opened until a job first needs it.
     */
    public final Lazy database;
    public final MutableLiveData<List<ReflectionEntity>> likes = new MutableLiveData<>();
    public final MutableLiveData<List<ReflectionEntity>> likesView;
    public final MutableLiveData<List<ReflectionEntity>> customs = new MutableLiveData<>();
    public final MutableLiveData<List<ReflectionEntity>> customsView;
    public final MutableLiveData<List<ReflectionEntity>> results = new MutableLiveData<>();
    public final MutableLiveData<List<ReflectionEntity>> resultsView;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public ReflectionViewModel(Application application) {
        super(application);
        Checks.checkParameter(application, "application");
        Lazy lazyDatabase;
        lazyDatabase = LazyKt.lazy(new ObjectSupplier(0, application)::get);
        this.database = lazyDatabase;

        // Each View field points at the same LiveData object as its source, not a copy, so
        // observers of either one see the same posts.
        this.likesView = this.likes;
        this.customsView = this.customs;
        this.resultsView = this.results;


        this.loadLikes();
        this.loadCustoms();
    }

        public static final DatabaseHolder getDatabase(ReflectionViewModel likeViewModel) {
            return (DatabaseHolder) likeViewModel.database.getValue();
        }

    public final void loadCustoms() {
                // postValue rather than setValue lets these calls run on any thread. loading is
                // shared with loadLikes, so it turns false as soon as either job's finally posts
                // false.
                loading.postValue(true);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StartupJob(this, null, 0)
        );

    }

       public final void loadLikes() {
                loading.postValue(true);
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new StartupJob(this, null, 1)
        );
    }

    public final void updateLike(String name, boolean liked) {
        Checks.checkParameter(name, "name");
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new LikeUpdateCoroutine(0, this, name, liked)
        );

    }
}
