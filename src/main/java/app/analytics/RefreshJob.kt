/*
 * Flushes telemetry, then syncs requests once the flush call returns.
 */
package app.analytics

suspend fun DetailViewModel.flushAnalytics() {
    app.telemetry.flush()
    syncRequests()
}
