package app.data

import kotlin.coroutines.Continuation
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Runs the lookup on the IO dispatcher; on any exception the error is recorded and the callback
 * gets false, so it is always called exactly once.
 */
suspend fun ReflectionViewModel.checkLikeStatus(id: String, callback: (Boolean) -> Unit) {
    try {
        val repository = ReflectionViewModel.getDatabase(this)
        val result = withContext(Dispatchers.IO) {
            // 这里继续使用挂起仓库方法
            repository.checkLikeInDatabase(id)
        }
        callback(result)
    } catch (e: Exception) {
        errorMessage.value = "Failed to check like status: ${e.message}"
        callback(false)
    }
}

/**
 * Like checkLikeStatus: a failure reports "not saved" through the callback and sets errorMessage.
 */
suspend fun ReflectionViewModel.checkSavedStatus(id: String, callback: (Boolean) -> Unit) {
    try {
        Log.d("DB_DEBUG", "检查是否已存在: $id")
        val repository = ReflectionViewModel.getDatabase(this)
        val result = withContext(Dispatchers.IO) {
            // 这里继续使用挂起方法
            repository.checkSavedInDatabase(id)
        }
        Log.d("DB_DEBUG", "是否已存在: $result")
        callback(result)
    } catch (e: Exception) {
        errorMessage.value = "Failed to check save status: ${e.message}"
        callback(false)
    }
}

/**
 * Stores the source's result in the shared reference; if source throws, the element keeps its
 * previous value.
 */
suspend fun <T> CoroutineScope.loadCustomsStatus(result: Ref.ObjectRef<T>, source: suspend () -> T) {
    result.element = source()
}

// Completes the deferred with the block's value, or exceptionally with what it threw
suspend fun <T> CoroutineScope.runGuarded(deferred: CompletableDeferred<T>, block: suspend CoroutineScope.() -> T) {
    deferred.completeWith(runCatching { block() })
}

/**
 * Launch block for the two checks by name. Called as (view model, name, callback) it checks the
 * like; called as (name, view model, callback) it checks whether the name is already saved. The
 * check runs on the main thread (only the lookup goes to IO), so errorMessage and the callback,
 * which may touch views, are used there.
 */
class DatabaseCheckContinuation private constructor(
    private val host: ReflectionViewModel,
    private val name: String,
    private val callback: (Boolean) -> Any?,
    private val saved: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(host: ReflectionViewModel, name: String, callback: (Boolean) -> Any?, completion: Continuation<*>?) :
            this(host, name, callback, false)

    constructor(name: String, host: ReflectionViewModel, callback: (Boolean) -> Any?, completion: Continuation<*>?) :
            this(host, name, callback, true)

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        if (saved) {
            host.checkSavedStatus(name) { callback(it) }
        } else {
            host.checkLikeStatus(name) { callback(it) }
        }
    }
}
