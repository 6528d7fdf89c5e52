/*
 * Talks to the app's JSON HTTP API. Each public method builds a path and, for POSTs, a JSON body,
 * then hands it to request; most of them pass the answer through call, which decodes it into a
 * serializable type. request joins the path to baseUrl, adds the bearer token from the token
 * supplier on every call, checks the status and returns the raw body bytes. baseUrl has to be set
 * before any relative path is requested, because the path is appended to it as it stands.
 */
package client

import app.network.ApiException
import com.brateto.filmpourtous.data.Detail
import com.brateto.filmpourtous.data.Home
import com.brateto.filmpourtous.data.Manifest
import com.brateto.filmpourtous.data.Me
import com.brateto.filmpourtous.data.NotifyList
import com.brateto.filmpourtous.data.Registered
import com.brateto.filmpourtous.data.RemoteRequest
import com.brateto.filmpourtous.data.RequestList
import com.brateto.filmpourtous.data.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The app's HTTP client: every call runs on [Dispatchers.IO]; a non-2xx answer throws [ApiException]. */
class ApiClient(private val token: () -> String?) {
    /** Server root; the app sets it from the string resource api_base_url. */
    @JvmField var baseUrl: String = ""

    /**
     * ignoreUnknownKeys lets the server send fields the data classes do not declare without
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun register(deviceInfo: Map<*, *>): Registered {
        // Keys go through toString and values become JSON strings, with null kept as JSON null.
        // For example {sdk=34, model=null} is sent as {"sdk":"34","model":null}. Two keys with the
        // same string form collapse to the last one, because associate keeps the later entry.
        val body = JsonObject(deviceInfo.entries.associate { entry ->
            entry.key.toString() to (entry.value?.let { JsonPrimitive(it.toString()) } ?: JsonNull)
        })
        return call("POST", "/v1/devices", body.toString(), Registered.serializer())
    }

    suspend fun me(): Me = call("GET", "/v1/me", null, Me.serializer())

    suspend fun home(): Home = call("GET", "/v1/home", null, Home.serializer())

    /**
     * URLEncoder writes a space as "+", which the query string accepts. "la vie" is sent as
     * q=la+vie.
     */
    suspend fun search(query: String): SearchResult =
        call("GET", "/v1/search?q=" + URLEncoder.encode(query, "UTF-8"), null, SearchResult.serializer())

    /**
     * A null season adds no query, giving /v1/titles/tv/42. Season 2 gives
     * /v1/titles/tv/42?season=2.
     */
    suspend fun detail(kind: String, id: Int, season: Int?): Detail =
        call("GET", "/v1/titles/$kind/$id" + (season?.let { "?season=$it" } ?: ""), null, Detail.serializer())

    suspend fun startDownload(kind: String, id: Int, season: Int, episodes: List<Int>): RemoteRequest {
        val body = buildJsonObject {
            put("kind", kind)
            put("tmdbId", id)
            put("season", season)
            // The episode numbers go out as a JSON array of numbers, for example [1,2,5].
            put("episodes", JsonArray(episodes.map { JsonPrimitive(it) }))
        }
        return call("POST", "/v1/requests", body.toString(), RemoteRequest.serializer())
    }

    suspend fun requests(): RequestList = call("GET", "/v1/requests", null, RequestList.serializer())

    suspend fun fetchManifest(itemId: String): Manifest =
        call("GET", "/v1/items/${enc(itemId)}/manifest", null, Manifest.serializer())

    suspend fun notifications(): NotifyList = call("GET", "/v1/notifications", null, NotifyList.serializer())

    suspend fun requestNotification(kind: String, id: Int, title: String) {
        val body = buildJsonObject { put("kind", kind); put("id", id); put("title", title) }
        // The body bytes are dropped; only the status matters, and a non-2xx status surfaces as
        // ApiException from request.
        request("POST", "/v1/notifications", body.toString())
    }

    /** Cancels a "notify me" request. */
    suspend fun cancelRequest(kind: String, id: Int) {
        request("DELETE", "/v1/notifications/$kind/$id", null)
    }

    /**
     * decodeToString reads the bytes as UTF-8 before the lenient Json decodes them with the given
     * strategy.
     */
    private suspend fun <T> call(method: String, path: String, body: String?, serializer: DeserializationStrategy<T>): T =
        json.decodeFromString(serializer, request(method, path, body).decodeToString())

    /** The one HTTP helper: [path] is relative to [baseUrl] (or an absolute URL); returns the body bytes. */
    suspend fun request(method: String, path: String, body: String?): ByteArray = withContext(Dispatchers.IO) {
        // Absolute URLs pass through unchanged. Otherwise a trailing slash on baseUrl is trimmed
        // so that base plus "/v1/me" holds a single slash.
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else baseUrl.trimEnd('/') + path
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.useCaches = false
            conn.setRequestProperty("Accept", "application/json")
            // The supplier is read on each request, so a token obtained later applies without a
            // new client. When it returns null, no Authorization header is sent.
            token()?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // use closes the output stream once the UTF-8 body is written, before the response
                // is read.
                conn.outputStream.use { it.write(body.encodeToByteArray()) }
            }
            // Reading responseCode sends the request and waits for the status line, within the
            // connect and read timeouts set above.
            val code = conn.responseCode
            if (code !in 200..299) {
                // The error body is read and discarded. runCatching keeps a failure while reading
                // it from replacing the ApiException that carries the status.
                runCatching { conn.errorStream?.use { it.readBytes() } }
                throw ApiException(code)
            }
            // A body cut short by a lost connection is an error, as on Android.
            conn.inputStream.use { it.readBytes() }.also { if (conn.contentLengthLong > it.size) throw EOFException("$url: body cut short") }
        } finally {
            // Runs after success and after any throw, so every connection is released.
            conn.disconnect()
        }
    }

    /**
     * Path segments need %20 rather than "+" for spaces. "a b" becomes "a%20b", while a literal
     * "+" was already encoded as %2B and is untouched.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
}
