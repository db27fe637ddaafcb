package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one write for an item: mode 0 deletes it, any other mode re-inserts it flagged as a
 * customization.
 */
class ItemWriteCoroutine(
    private val mode: Int,
    private val host: ReflectionViewModel,
    private val entity: ReflectionEntity
) {
    suspend operator fun invoke() {
        try {
            val db = host.getDatabase()

            if (mode == 0) {
                withContext(Dispatchers.IO) {
                    db.reflectionDao().delete(entity)
                }
            } else {
                val updated = entity.copy(isCustomization = true)
                withContext(Dispatchers.IO) {
                    db.reflectionDao().insertReflection(updated)
                }
            }

            // Reloads run after the write returns, so lists reflect the new state; only deletes
            // also refresh customs.
            host.loadLikes()
            if (mode == 0) {
                host.loadCustoms()
            }
        } catch (e: Exception) {
            if (mode == 0) {
                host.errorMessage.report("Failed to delete item: ${e.message}")
            } else {
                host.errorMessage.report("Failed to insert item: ${e.message}")
            }
        }
    }
}
