package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.withTransaction

/**
 * Mode 0 expects a ReflectionViewModel and any other mode a DatabaseHolder; a wrong subject fails
 * the cast.
 */
class LikeUpdateCoroutine(
    private val mode: Int,
    private val subjectA: Any,
    private val trackId: String,
    private val liked: Boolean
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            val host = subjectA as ReflectionViewModel
            try {
                val db = host.getDatabase()
                // The database write itself runs as mode 1 on the IO dispatcher
                withContext(Dispatchers.IO) {
                    // Exceptions from the nested transaction reach the catch below and are
                    // reported.
                    LikeUpdateCoroutine(1, db, trackId, liked)()
                }
                if (liked) {
                    host.loadCustoms()
                } else {
                    host.loadCustoms()
                }
            } catch (e: Exception) {
                host.errorMessage.report("Failed to update like status: ${e.message}")
            }
        } else {
            val holder = subjectA as DatabaseHolder
            // Wrapping the update in a transaction keeps it all-or-nothing; this branch has no
            // catch, so errors propagate.
            holder.db.withTransaction {
                reflectionLikeUpdate(trackId, liked)
            }
        }
    }
}
