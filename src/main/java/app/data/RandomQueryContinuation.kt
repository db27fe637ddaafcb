package app.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReflectionViewModel.queryRandomPapers() {
    try {
        // Unlike loadRandomItems, getAll runs on the caller's dispatcher, with no IO switch.
        val allRecords = ReflectionViewModel.getDatabase(this).getAll()
        Log.d("DB_DEBUG", "总记录数: ${allRecords.size}")

        // Log at most the first five records
        val randomPapers = allRecords.take(5)

        // Only a debug log; errors are logged and never surface to errorMessage.
        randomPapers.forEach { entity ->
            Log.d("DB_DEBUG", "Paper[${entity.id}]: cat=${entity.name}, imId=${entity.convert}, ")
        }
    } catch (e: Exception) {
        Log.e("DB_DEBUG", "查询失败", e)
    }
}

suspend fun ReflectionViewModel.loadRandomItems() {
    try {
        val repository = ReflectionViewModel.getDatabase(this)
        val result = withContext(Dispatchers.IO) {
            repository.loadRandomFromDatabase()
        }
        results.value = result
    } catch (e: Exception) {
        errorMessage.value = "Failed to load random items: ${e.message}"
    } finally {
        // Cleared in finally so the loading state ends on both success and failure.
        loading.value = false
    }
}

/**
 * Launch block: kind 0 logs a few records (on the caller's dispatcher, which must not be the main
 * one), any other kind loads the random strip into results. That one runs on the main thread,
 * where the LiveData values are set; the query itself goes to IO.
 */
class RandomQueryContinuation(
    private val host: ReflectionViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            host.queryRandomPapers()
        } else {
            withContext(Dispatchers.Main) {
                host.loadRandomItems()
            }
        }
    }
}
