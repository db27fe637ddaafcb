package app.data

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
        val repository = this.repository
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
        val repository = this.repository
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
