/*
 * Runs one of three background jobs as a coroutine body, chosen by kind. Kind 0 loads the custom
 * reflection rows into a ReflectionViewModel, kind 1 loads the liked rows into it, and any other
 * kind prepares a ReloadApplication at startup. invoke builds a fresh copy through create, with
 * the same receiver and kind and the given continuation, and runs its invokeSuspend straight away.
 * The load kinds report results, errors and the end of loading through the view model's LiveData.
 * The startup kind sets a font, reads prank.json from assets, shuffles the parsed sections into a
 * static list and inserts each section's items.
 */
package app.data;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.runtime.Checks;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.galrario.soundgags.ReloadApplication;
import com.galrario.soundgags.datame.AppDataBase;
import com.galrario.soundgags.datame.AppDataBase_Impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * A ReflectionViewModel for kinds 0 and 1, or a ReloadApplication for any other kind; create
     * casts it to the matching type.
     */
    public final Object receiver;

        public StartupJob(Object receiver, Continuation continuation, int kind) {
            super(2, continuation);
            this.kind = kind;
            this.receiver = receiver;
    }

    @Override // BiCallback
        public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
            CoroutineScope scopeValue = (CoroutineScope) scope;
            Continuation resumable = (Continuation) continuation;
            switch (kind) {
                case 0:
                    StartupJob customsJob = (StartupJob) create(scopeValue, resumable);
                    Unit customsUnit = Unit.INSTANCE;
                    // The copy's invokeSuspend runs on the caller's thread and its return value is
                    // dropped; every branch of invoke returns Unit.
                    customsJob.invokeSuspend(customsUnit);
                    return customsUnit;
                case 1:
                    StartupJob likesJob = (StartupJob) create(scopeValue, resumable);
                    Unit likesUnit = Unit.INSTANCE;
                    likesJob.invokeSuspend(likesUnit);
                    return likesUnit;
                default:
                    StartupJob initJob = (StartupJob) create(scopeValue, resumable);
                    Unit initUnit = Unit.INSTANCE;
                    initJob.invokeSuspend(initUnit);
                    return initUnit;
        }
    }

    @Override // SuspendBlock
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
            return new StartupJob((ReflectionViewModel) this.receiver, continuation, 0);
            case 1:
            return new StartupJob((ReflectionViewModel) this.receiver, continuation, 1);
            default:
            return new StartupJob((ReloadApplication) this.receiver, continuation, 2);
        }
    }

    @Override // SuspendBlock
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object target = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ReflectionViewModel viewModel = (ReflectionViewModel) target;
                MutableLiveData loading = viewModel.loading;
                // throwOnFailure rethrows if the incoming result carries a failure, so the body
                // runs only on success.
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    // ReflectionQuery(0) selects the custom rows ordered by id. The lazy database
                    // holder is created here if no earlier call has built it.
                    List customs = (List) com.bumptech.glide.d.c0((AppDataBase_Impl) ((DatabaseHolder) viewModel.database.getValue()).dao.database, true, false, new ReflectionQuery(0));
                    viewModel.customs.postValue(customs);
                    return unit;
                } catch (Exception e) {
                    // Any Exception becomes an error message for observers instead of ending the
                    // coroutine, and finally posts loading as false on both paths.
                    viewModel.errorMessage.postValue("Failed to load customs items: " + e.getMessage());
                    return unit;
                } finally {
                    loading.postValue(Boolean.FALSE);
                }
            case 1:
                ReflectionViewModel likeViewModel = (ReflectionViewModel) target;
                MutableLiveData likeLoading = likeViewModel.loading;
                kotlin.ResultKt.throwOnFailure(result);
                try {
                    // Works like kind 0, but uses ReflectionQuery(2) for the liked rows and logs
                    // how many came back.
                    List likes = (List) com.bumptech.glide.d.c0((AppDataBase_Impl) ((DatabaseHolder) likeViewModel.database.getValue()).dao.database, true, false, new ReflectionQuery(2));
                    likeViewModel.likes.postValue(likes);
                    Log.d("DB_DEBUG", "点赞记录数: " + likes.size());
                    return unit;
                } catch (Exception e) {
                    likeViewModel.errorMessage.postValue("Failed to load like items: " + e.getMessage());
                    return unit;
                } finally {
                    likeLoading.postValue(Boolean.FALSE);
                }

            default:
                kotlin.ResultKt.throwOnFailure(result);
                Context context = (ReloadApplication) target;
                Typeface previousTypeface = ReloadApplication.typeface;
                // The dao comes from AppDataBase.getInstance, and its database is the one the
                // inserts below run against.
                CardBinding dao = AppDataBase.Companion.getInstance(context).cardBinding();
                try {
                    Typeface latoTypeface = Typeface.createFromAsset(context.getAssets(), "lato_regular.ttf");
                    Checks.checkParameter(latoTypeface, "<set-?>");
                    // The font goes into a static field, so every later reader of
                    // ReloadApplication.typeface sees it.
                    ReloadApplication.typeface = latoTypeface;
                    InputStream open = context.getAssets().open("prank.json");
                    Checks.checkExpression(open, "open(...)");
                    String text = "";
                    try {
                        // The buffer is sized from available(), which is only an estimate. The
                        // loop below keeps reading until -1, so a short buffer still reads the
                        // whole file. It holds at least 1024 chars, as a zero-length buffer would
                        // read 0 every time without reaching -1.
                        char[] buffer = new char[Math.max(open.available(), 1024)];
                        StringWriter stringWriter = new StringWriter();
                        InputStreamReader inputStreamReader = new InputStreamReader(open);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        while (true) {
                            int read = bufferedReader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stringWriter.write(buffer, 0, read);
                        }
                        bufferedReader.close();
                        text = stringWriter.toString();
                        Checks.checkExpression(text, "toString(...)");
                    } catch (IOException e) {
                        // A read failure is logged and leaves text empty, so the parse and insert
                        // step below is skipped.
                        Log.e("Database", "Failed to read prank.json", e);
                    }
                        if (text.length() > 0) {
                        ArrayList parsed = PrankJsonParser.parse(text);
                        // Sections are shuffled before being stored, so their order in
                        // ReloadApplication.list differs from the file and can change on each
                        // start.
                        Collections.shuffle(parsed);
                        ReloadApplication.list = parsed;
                        ArrayList arrayList = ReloadApplication.list;
                        if (arrayList != null) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Familiar section = (Familiar) it.next();
                                Log.d("Database", "处理分类: " + section.name);
                                ArrayList items = section.infolist;
                                // getClass on dao throws NullPointerException if dao is null,
                                // before any insert starts.
                                dao.getClass();
                                Checks.checkParameter(items, "items");
                                // Each section's items go in through ReflectionInsert kind 0,
                                // whose INSERT OR IGNORE skips rows that break a table constraint.
                                // Running this at every start therefore does not fail the batch on
                                // such rows.
                                List inserted = (List) com.bumptech.glide.d.c0((AppDataBase_Impl) dao.database, false, true, new ReflectionInsert(dao, items));
                            }
                        }
                        Log.d("Database", "数据库初始化完成");
                    }
                } catch (IOException e) {
                    // A failure to open prank.json lands here. The error is logged and the job
                    // still returns Unit.
                    Log.e("Database", "初始化失败", e);
                }
                return unit;
        }
    }
}
