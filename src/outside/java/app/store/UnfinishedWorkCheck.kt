package app.store

import kotlinx.coroutines.delay

/**
 * Retry policy for a failed check for unfinished work.
 */
class UnfinishedWorkCheck {
    /**
     * Logs [cause], waits 30 s per [attempt] (capped at [WorkConstants.MAX_BACKOFF_MS])
     * and returns `true` so the check is retried.
     */
    suspend fun check(cause: Throwable, attempt: Long): Boolean {
        K2.t_2.d().c(WorkConstants.TAG, "Cannot check for unfinished work", cause)
        // Attempt 2 waits 60 s. Attempt 0 or below retries at once, since a non-positive delay
        // returns immediately.
        delay(minOf(attempt * 30_000L, WorkConstants.MAX_BACKOFF_MS))
        // Always true, so every failure is retried.
        return true
    }
}
