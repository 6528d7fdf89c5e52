/*
 * Forwards any event name and property pairs straight to app telemetry.
 */
package app.analytics

suspend fun DetailViewModel.trackEvent(name: String, vararg properties: Pair<String, Any?>) {
    app.telemetry.track(name, *properties)
}
