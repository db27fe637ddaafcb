/*
 * Performs one database write for a reflection entity as a coroutine body. Mode 0 deletes the
 * entity, and any other mode reinserts a copy. The host's lists are then reloaded, and failures
 * become error messages on the host.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemWriteCoroutine(
    private val mode: Int,
    private val host: ReflectionViewModel,
    private val entity: ReflectionEntity
) : suspend (CoroutineScope) -> Unit {
    // Launch block entry: runs the write on the dispatcher it is launched on.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val db = ReflectionViewModel.getDatabase(host)

            // Only mode exactly 0 deletes; every other value, such as 1 or -1, takes the insert
            // branch.
            if (mode == 0) {
                withContext(Dispatchers.IO) {
                    db.dao.delete(entity)
                }
            } else {
                // The copy keeps every field except the sixth constructor argument, which is
                // forced to true.
                val updated = ReflectionEntity(entity.id, entity.name, entity.convert, entity.audioUrl, entity.isLike, true, entity.colorIndex)
                withContext(Dispatchers.IO) {
                    db.dao.insertReflection(updated)
                }
            }

            // Reloads run after the IO write completes, so they see the change; customs reload
            // only after a delete.
            host.loadLikes()
            if (mode == 0) {
                host.loadCustoms()
            }
        } catch (e: Exception) {
            if (mode == 0) {
                host.errorMessage.postValue("Failed to delete item: ${e.message}")
            } else {
                host.errorMessage.postValue("Failed to insert item: ${e.message}")
            }
        }
    }
}
