/*
 * Queues named events with their properties in a list guarded by its own lock, and on flush sends
 * the whole queue as one JSON body by POST. Tracking and flushing may happen on different threads.
 * Events tracked during a send land after that batch, and a failed send puts the batch back in
 * front, so the order stays as tracked.
 */
package client

import android.content.Context
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Keeps the app's events until [flush] sends them to the server. Events that could not be sent
 * are kept for the next flush.
 */
class AnalyticsClient(context: Context, private val api: ApiClient) {
    private val pending = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun track(name: String, vararg properties: Pair<String, Any?>) {
        synchronized(pending) { pending.add(name to properties.toMap()) }
    }

    suspend fun flush() {
        // Copying and clearing under one lock means an event tracked meanwhile belongs to exactly
        // one batch.
        val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (batch.isEmpty()) return
        val body = buildJsonObject {
            put("events", buildJsonArray {
                batch.forEach { (name, properties) ->
                    add(buildJsonObject {
                        put("name", name)
                        put("props", buildJsonObject {
                            properties.forEach { (key, value) ->
                                put(key, when (value) {
                                    null -> JsonNull
                                    is Number -> JsonPrimitive(value)
                                    is Boolean -> JsonPrimitive(value)
                                    else -> JsonPrimitive(value.toString())
                                })
                            }
                        })
                    })
                }
            })
        }
        // runCatching also catches a cancellation, so a cancelled flush puts its batch back as
        // well.
        runCatching { api.request("POST", "/v1/events", body.toString()) }
            .onFailure { synchronized(pending) { pending.addAll(0, batch) } }
    }
}
