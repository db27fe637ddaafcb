package com.galrario.soundgags;

import android.app.Application;
import android.graphics.Typeface;

import async.BasicJob;
import async.Builders;
import async.DispatcherRegistry;
import async.JobElement;
import async.StandaloneTask;
import async.StartMode;
import async.TaskCoroutine;

import context.EmptyContext;
import context.ExecutionContext;
import context.Interceptor;

import app.data.StartupJob;

import dispatch.DefaultDispatcher;
import dispatch.IoDispatcher;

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
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        // Adds a fresh job when the IO dispatcher carries none, so the launched work runs under a
        // job.
        ExecutionContext scopeContext = ioDispatcher.get(JobElement.KEY) == null
                ? ioDispatcher.plus(new BasicJob(null))
                : ioDispatcher;
        StartupJob startupJob = new StartupJob(this, null, 2);
        // Default-argument mask: always selects the empty context
        ExecutionContext newContext = Builders.mergeContext(scopeContext, (3 & 1) != 0 ? EmptyContext.INSTANCE : null, true);
        DefaultDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        // The default dispatcher is added only when the merged context has no interceptor of its
        // own.
        ExecutionContext launchContext = newContext != dispatcher && newContext.get(Interceptor.KEY) == null
                ? newContext.plus(dispatcher)
                : newContext;
        // Run the startup job as a standalone coroutine
        TaskCoroutine coroutine = new StandaloneTask(launchContext, true);
        // onCreate returns without waiting for the startup job to finish.
        coroutine.start(StartMode.DEFAULT, coroutine, startupJob);
    }


}
