/*
 * Updates a track's like flag as a coroutine body in two layers. Mode 0 takes a view model, gets
 * its database, reruns itself as mode 1 on the IO dispatcher, then reloads likes. Mode 1 writes
 * the flag inside a Room transaction.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.withTransaction

class LikeUpdateCoroutine(
    private val mode: Int,
    private val subjectA: Any,
    private val trackId: String,
    private val liked: Boolean
) : suspend (CoroutineScope) -> Unit {
    // Launch block entry: runs the write on the dispatcher it is launched on.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (mode == 0) {
            // The cast sits outside the try, so a subject of another type throws to the launcher
            // rather than posting an error.
            val host = subjectA as ReflectionViewModel
            try {
                val db = ReflectionViewModel.getDatabase(host)
                // The database write itself runs as mode 1 on the IO dispatcher
                withContext(Dispatchers.IO) {
                    LikeUpdateCoroutine(1, db, trackId, liked)()
                }
                if (liked) {
                    host.loadLikes()
                } else {
                    host.loadLikes()
                }
            } catch (e: Exception) {
                host.errorMessage.postValue("Failed to update like status: ${e.message}")
            }
        } else {
            // Exceptions here are not caught; when reached from mode 0 they land in its catch
            // block.
            val holder = subjectA as DatabaseHolder
            holder.db.withTransaction {
                holder.dao.updateLike(trackId, liked)
            }
        }
    }
}
