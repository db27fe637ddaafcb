package app.data

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReflectionViewModel.queryRandomPapers() {
    try {
        // Unlike loadRandomItems, getAll runs on the caller's dispatcher, with no IO switch.
        val allRecords = repository.getAll()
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
        val repository = this.repository
        val result = withContext(Dispatchers.IO) {
            repository.loadRandomFromDatabase()
        }
        items.value = result
    } catch (e: Exception) {
        errorMessage.value = "Failed to load random items: ${e.message}"
    } finally {
        // Cleared in finally so the loading state ends on both success and failure.
        loading.value = false
    }
}
