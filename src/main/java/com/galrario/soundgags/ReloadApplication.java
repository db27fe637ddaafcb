package com.galrario.soundgags;

import android.app.Application;
import android.graphics.Typeface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.data.StartupJob;


import java.util.ArrayList;

public final class ReloadApplication extends Application {

    /**
     * Read by every SetTxtView. A SetTxtView created while this is still null throws.
     */
    public static Typeface typeface;
    public static ArrayList list;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Loaded here as well, so that no SetTxtView is created before the typeface is set; the
        // startup job below sets it again.
        typeface = Typeface.createFromAsset(getAssets(), "lato_regular.ttf");
        // Adds a fresh job when the IO dispatcher carries none, so the launched work runs under a
        // job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        StartupJob startupJob = new StartupJob(this, null, 2);
        // Default-argument mask: always selects the empty context
        // The default dispatcher is added only when the merged context has no interceptor of its
        // own.
        // Run the startup job as a standalone coroutine
        // onCreate returns without waiting for the startup job to finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startupJob);
    }


}
