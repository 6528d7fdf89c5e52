// Stand-in for the app's backend, which cannot be had: a small working server (plain JDK HTTP server)
// that registers devices, keeps tickets, serves the catalogue of stubs/catalogue.json, turns requests
// into items with chunk manifests and playable WAV bytes, keeps "notify me" requests and events.
// Used by the tests and by the start command (`main`).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CatEpisode(val n: Int, val name: String, val runtime: Int?)
class CatSeason(val n: Int, val status: String, val episodes: List<CatEpisode>)
class CatTitle(
    val kind: String, val id: Int, val title: String, val year: String?, val overview: String, val genres: List<String>,
    val runtime: Int?, val status: String, val poster: String?, val seasons: List<CatSeason>,
)
class Catalogue(val titles: List<CatTitle>, val chunkBytes: Int, val checkingDelayMs: Long, val startTickets: Int) {
    companion object {
        private fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        private fun JsonObject.i(k: String) = s(k)?.toInt()
        private fun JsonObject.list(k: String) = (this[k] as? JsonArray).orEmpty().map { it.jsonObject }

        fun parse(text: String): Catalogue {
            val o = Json.parseToJsonElement(text).jsonObject
            val titles = o.list("titles").map { t ->
                CatTitle(
                    t.s("kind")!!, t.i("id")!!, t.s("title")!!, t.s("year"), t.s("overview").orEmpty(),
                    (t["genres"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }, t.i("runtime"),
                    t.s("status") ?: "available", t.s("poster"),
                    t.list("seasons").map { se ->
                        CatSeason(se.i("n")!!, se.s("status") ?: "available",
                            se.list("episodes").map { e -> CatEpisode(e.i("n")!!, e.s("name")!!, e.i("runtime")) })
                    },
                )
            }
            return Catalogue(titles, o.i("chunkBytes") ?: 4096, o.s("checkingDelayMs")?.toLong() ?: 2000, o.i("startTickets") ?: 3)
        }
    }
}

class FptServer(port: Int = 0, catalogue: File = File("stubs/catalogue.json")) {
    class Device(val id: String, val token: String, val info: JsonObject, var tickets: Int)
    inner class Item(val id: String, val label: String, val kind: String, val tmdbId: Int, val season: Int, val episode: Int) {
        var done = false
        val bytes: ByteArray get() = synchronized(wavs) { wavs.getOrPut("$kind/$tmdbId/$season/$episode") { wav("$kind/$tmdbId/$season/$episode", cat.chunkBytes) } }
    }
    class Request(val id: String, val device: Device, val title: CatTitle, val season: Int?, val items: List<Item>) {
        var status = "downloading"
    }
    class Notify(val kind: String, val id: Int, val title: String)

    private val requestedPort = port
    private val cat = Catalogue.parse(catalogue.readText())
    private val postersDir = File(catalogue.absoluteFile.parentFile, "posters")
    private val lock = Any()
    private val random = SecureRandom()
    private val devices = LinkedHashMap<String, Device>()            // by token
    private val requests = LinkedHashMap<String, Request>()          // by id
    private val items = HashMap<String, Item>()                      // by id
    private val notifies = HashMap<String, LinkedHashMap<String, Notify>>() // device id -> "kind/id" -> entry
    private val firstAsked = HashMap<String, Long>()                 // "kind/id" -> first time its detail was asked for
    private val wavs = HashMap<String, ByteArray>()                  // content by "kind/id/season/episode"
    private var host = ""                                            // Host header of the call being answered
    private val received = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()
    private var seq = 0
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Delay after which a "checking" title reads as "available" (from its first detail/notify call). */
    @Volatile var checkingDelayMs: Long = cat.checkingDelayMs
    val chunkBytes: Int get() = cat.chunkBytes
    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port"
    /** The events received by POST /v1/events, in order (a snapshot). */
    val events: List<Pair<String, Map<String, Any?>>> get() = received.toList()
    val eventNames: List<String> get() = received.map { it.first }
    val deviceTokens: List<String> get() = synchronized(lock) { devices.keys.toList() }

    fun start(): FptServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "fpt-server").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s; executor = ex
        return this
    }

    fun stop() {
        server?.stop(0); executor?.shutdownNow()
        server = null; executor = null
    }

    /** Sets the tickets of the device with [token], or of every device when [token] is null. */
    fun setTickets(token: String?, n: Int) = synchronized(lock) {
        devices.values.filter { token == null || it.token == token }.forEach { it.tickets = n }
    }
    fun tickets(token: String): Int? = synchronized(lock) { devices[token]?.tickets }
    /** The exact bytes served for [itemId] (its WAV file), for byte-for-byte checks. */
    fun itemBytes(itemId: String): ByteArray = synchronized(lock) { items[itemId] ?: error("no item $itemId") }.bytes.copyOf()
    /** The ids of the items of every request, in creation order. */
    val itemIds: List<String> get() = synchronized(lock) { requests.values.flatMap { r -> r.items.map { it.id } } }
    fun clearEvents() = received.clear()

    // ---- HTTP plumbing ----
    private class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json; charset=utf-8")
    private fun ok(e: JsonElement, code: Int = 200) = Reply(code, e.toString().encodeToByteArray())
    private fun status(code: Int) = Reply(code)

    private fun handle(ex: HttpExchange) {
        val reply = try { route(ex) } catch (e: Exception) { status(400) }
        try {
            ex.responseHeaders.add("Content-Type", reply.type)
            if (reply.body.isEmpty()) ex.sendResponseHeaders(reply.code, -1)
            else { ex.sendResponseHeaders(reply.code, reply.body.size.toLong()); ex.responseBody.write(reply.body) }
        } finally { ex.close() }
    }

    private fun route(ex: HttpExchange): Reply {
        val method = ex.requestMethod.uppercase()
        val seg = ex.requestURI.path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = ex.requestBody.use { it.readBytes() }.decodeToString()
        if (method == "GET" && seg.size == 2 && seg[0] == "posters") return poster(seg[1])
        if (seg.firstOrNull() != "v1") return status(404)
        val p = seg.drop(1)
        fun on(m: String, pattern: String): Boolean {
            val pp = pattern.split('/')
            return m == method && pp.size == p.size && pp.indices.all { pp[it] == "*" || pp[it] == p[it] }
        }
        synchronized(lock) {
            host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            if (on("POST", "devices")) return register(if (body.isBlank()) JsonObject(emptyMap()) else json(body).jsonObject)
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val dev = token?.let { devices[it] } ?: return status(401)
            return when {
                on("GET", "me") -> ok(buildJsonObject { put("device_id", dev.id); put("tickets", dev.tickets) })
                on("GET", "home") -> ok(buildJsonObject {
                    put("films", JsonArray(cat.titles.filter { it.kind == "movie" }.map { card(it) }))
                    put("series", JsonArray(cat.titles.filter { it.kind == "tv" }.map { card(it) }))
                })
                on("GET", "search") -> {
                    val q = query["q"].orEmpty().trim()
                    val hits = if (q.isEmpty()) emptyList() else cat.titles.filter { it.title.contains(q, ignoreCase = true) }
                    ok(buildJsonObject { put("results", JsonArray(hits.map { card(it) })) })
                }
                on("GET", "titles/*/*") -> detail(p[1], p[2].toIntOrNull(), query["season"]?.toIntOrNull())
                on("POST", "requests") -> createRequest(dev, json(body).jsonObject)
                on("GET", "requests") -> ok(buildJsonObject {
                    put("requests", JsonArray(requests.values.filter { it.device === dev }.map { remote(it) }))
                    put("tickets", dev.tickets)
                })
                on("DELETE", "requests/*") -> {
                    val r = requests[p[1]]?.takeIf { it.device === dev } ?: return status(404)
                    requests.remove(r.id); r.items.forEach { items.remove(it.id) }
                    status(204)
                }
                on("GET", "items/*/manifest") -> ownItem(dev, p[1])?.let { manifest(it) } ?: status(404)
                on("GET", "items/*/chunks/*") -> {
                    val item = ownItem(dev, p[1]) ?: return status(404)
                    val n = p[3].toIntOrNull() ?: return status(404)
                    val from = n.toLong() * cat.chunkBytes
                    if (n < 0 || from >= item.bytes.size) return status(404)
                    val to = minOf(from + cat.chunkBytes, item.bytes.size.toLong())
                    Reply(200, item.bytes.copyOfRange(from.toInt(), to.toInt()), "application/octet-stream")
                }
                on("POST", "items/*/done") -> {
                    val item = ownItem(dev, p[1]) ?: return status(404)
                    item.done = true
                    requests.values.filter { r -> item in r.items && r.items.all { it.done } }.forEach { it.status = "ready" }
                    status(204)
                }
                on("GET", "notifications") -> ok(buildJsonObject {
                    put("items", JsonArray(notifies[dev.id].orEmpty().values.map { nt ->
                        val available = find(nt.kind, nt.id)?.let { statusOf(it, null) } == "available"
                        buildJsonObject {
                            put("kind", nt.kind); put("id", nt.id); put("title", nt.title)
                            put("available", available); put("delivered", available)
                        }
                    }))
                })
                on("POST", "notifications") -> {
                    val o = json(body).jsonObject
                    val kind = o.str("kind")!!
                    val id = o["id"]!!.jsonPrimitive.int
                    val t = find(kind, id) ?: return status(404)
                    firstAsked.putIfAbsent("$kind/$id", System.currentTimeMillis())
                    notifies.getOrPut(dev.id) { LinkedHashMap() }["$kind/$id"] = Notify(kind, id, o.str("title") ?: t.title)
                    status(204)
                }
                on("DELETE", "notifications/*/*") ->
                    if (notifies[dev.id]?.remove("${p[1]}/${p[2]}") != null) status(204) else status(404)
                on("POST", "events") -> {
                    json(body).jsonObject["events"]?.jsonArray?.forEach { e ->
                        val o = e.jsonObject
                        received += o.str("name").orEmpty() to (o["props"] as? JsonObject ?: JsonObject(emptyMap())).mapValues { plain(it.value) }
                    }
                    status(204)
                }
                else -> status(404)
            }
        }
    }

    // ---- the work ----
    private fun register(info: JsonObject): Reply {
        val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val dev = Device("dev-${++seq}", token, info, cat.startTickets)
        devices[token] = dev
        return ok(buildJsonObject { put("device_id", dev.id); put("token", dev.token); put("tickets", dev.tickets) })
    }

    private fun find(kind: String, id: Int) = cat.titles.firstOrNull { it.kind == kind && it.id == id }

    /** The current status of a title (or of one of its seasons): "checking" turns "available" once asked for long enough. */
    private fun statusOf(t: CatTitle, season: CatSeason?): String {
        val base = season?.status ?: t.status
        val asked = firstAsked["${t.kind}/${t.id}"]
        return if (base == "checking" && asked != null && System.currentTimeMillis() - asked >= checkingDelayMs) "available" else base
    }

    private fun posterUrl(t: CatTitle) = t.poster?.let { "http://${host.ifEmpty { "127.0.0.1:$port" }}/posters/$it.png" }

    private fun itemsOf(t: CatTitle, season: CatSeason?, episodes: List<Int>): List<Item> =
        if (t.kind == "movie") listOf(Item("", "Film", t.kind, t.id, 0, 0))
        else if (season == null) emptyList()
        else season.episodes.filter { episodes.isEmpty() || it.n in episodes }
            .map { Item("", "S${season.n} E${it.n} · ${it.name}", t.kind, t.id, season.n, it.n) }

    private fun estimate(t: CatTitle, season: CatSeason?): JsonObject? {
        if (statusOf(t, season) != "available") return null
        val sizes = itemsOf(t, season, emptyList()).map { it.bytes.size.toLong() }
        if (sizes.isEmpty()) return null
        return buildJsonObject {
            put("play_min", 1); put("ready_min", sizes.size)
            put("bytes", sizes.sum()); put("first_item_bytes", sizes.first())
        }
    }

    private fun card(t: CatTitle): JsonObject {
        val season = t.seasons.firstOrNull()
        return buildJsonObject {
            put("kind", t.kind); put("id", t.id); put("title", t.title)
            t.year?.let { put("year", it) }
            posterUrl(t)?.let { put("poster", it) }
            put("status", statusOf(t, null))
            estimate(t, if (t.kind == "tv") season else null)?.let { put("estimate", it) }
        }
    }

    private fun detail(kind: String, id: Int?, seasonN: Int?): Reply {
        val t = id?.let { find(kind, it) } ?: return status(404)
        firstAsked.putIfAbsent("$kind/$id", System.currentTimeMillis())
        val season = if (kind != "tv") null
            else (if (seasonN == null) t.seasons.firstOrNull() else t.seasons.firstOrNull { it.n == seasonN }) ?: return status(404)
        return ok(buildJsonObject {
            put("kind", t.kind); put("id", t.id); put("title", t.title)
            t.year?.let { put("year", it) }
            put("overview", t.overview)
            put("genres", JsonArray(t.genres.map { JsonPrimitive(it) }))
            posterUrl(t)?.let { put("poster", it); put("backdrop", it) }
            t.runtime?.let { put("runtime", it) }
            put("status", statusOf(t, null))
            estimate(t, season)?.let { put("estimate", it) }
            put("seasons", JsonArray(t.seasons.map { s -> buildJsonObject { put("n", s.n); put("status", statusOf(t, s)) } }))
            if (season != null) put("season", buildJsonObject {
                put("n", season.n); put("status", statusOf(t, season))
                estimate(t, season)?.let { put("estimate", it) }
                put("episodes", JsonArray(season.episodes.map { e ->
                    buildJsonObject { put("n", e.n); put("name", e.name); e.runtime?.let { put("runtime", it) } }
                }))
            })
        })
    }

    private fun createRequest(dev: Device, o: JsonObject): Reply {
        val kind = o.str("kind") ?: return status(400)
        val t = o["tmdbId"]?.jsonPrimitive?.int?.let { find(kind, it) } ?: return status(404)
        val seasonN = (o["season"] as? JsonPrimitive)?.longOrNull?.toInt()
        val season = if (kind != "tv") null
            else (t.seasons.firstOrNull { it.n == seasonN } ?: t.seasons.firstOrNull().takeIf { seasonN == null || seasonN == 0 })
                ?: return status(404)
        if (statusOf(t, season) != "available") return status(409)
        val episodes = (o["episodes"] as? JsonArray)?.map { it.jsonPrimitive.int }.orEmpty()
        val planned = itemsOf(t, season, episodes)
        if (planned.isEmpty()) return status(400)
        if (dev.tickets <= 0) return status(402)
        dev.tickets--
        val reqId = "r${++seq}"
        val made = planned.mapIndexed { i, it -> Item("$reqId-${i + 1}", it.label, it.kind, it.tmdbId, it.season, it.episode) }
        made.forEach { items[it.id] = it }
        val r = Request(reqId, dev, t, season?.n, made)
        requests[reqId] = r
        return ok(remote(r))
    }

    private fun remote(r: Request) = buildJsonObject {
        put("id", r.id); put("kind", r.title.kind); put("tmdbId", r.title.id)
        r.season?.let { put("season", it) }
        put("status", r.status); put("title", r.title.title)
        posterUrl(r.title)?.let { put("poster", it) }
        put("sizeBytes", r.items.sumOf { it.bytes.size.toLong() })
        put("items", JsonArray(r.items.map { i ->
            buildJsonObject {
                put("id", i.id); put("label", i.label)
                put("chunks", chunkCount(i)); put("sizeBytes", i.bytes.size.toLong())
            }
        }))
    }

    private fun chunkCount(i: Item) = (i.bytes.size + cat.chunkBytes - 1) / cat.chunkBytes

    private fun ownItem(dev: Device, id: String): Item? =
        items[id]?.takeIf { i -> requests.values.any { it.device === dev && i in it.items } }

    private fun manifest(i: Item) = ok(buildJsonObject {
        put("item_id", i.id); put("status", "ready")
        put("size_bytes", i.bytes.size.toLong()); put("chunk_bytes", cat.chunkBytes.toLong())
        put("complete", true)
        put("chunks", buildJsonArray {
            for (n in 0 until chunkCount(i)) add(buildJsonObject {
                put("n", n); put("url", "/v1/items/${i.id}/chunks/$n")
                put("bytes", minOf(cat.chunkBytes.toLong(), i.bytes.size - n.toLong() * cat.chunkBytes))
            })
        })
    })

    private fun poster(name: String): Reply {
        val f = File(postersDir, name)
        if (!name.endsWith(".png") || '/' in name || name.startsWith(".") || !f.isFile) return status(404)
        return Reply(200, f.readBytes(), "image/png")
    }

    private fun json(body: String): JsonElement = Json.parseToJsonElement(body)
    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun plain(e: JsonElement): Any? = when (e) {
        is JsonNull -> null
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull ?: e.content
        is JsonObject -> e.mapValues { plain(it.value) }
        is JsonArray -> e.map { plain(it) }
    }

    companion object {
        /** A PCM WAV (8 kHz, 16-bit mono) of a 3–4 s tone, derived only from [seed]. */
        fun wav(seed: String, chunkBytes: Int = 4096): ByteArray {
            val h = seed.hashCode() and 0x7fffffff
            var samples = 24000 + h % 8000
            if ((44 + 2 * samples) % chunkBytes == 0) samples++
            val freq = 220.0 + h % 660
            val buf = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN)
            buf.put("RIFF".toByteArray()).putInt(36 + 2 * samples).put("WAVE".toByteArray())
            buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            buf.put("data".toByteArray()).putInt(2 * samples)
            for (i in 0 until samples) buf.putShort((8000 * StrictMath.sin(2 * Math.PI * freq * i / 8000)).toInt().toShort())
            return buf.array()
        }
    }
}

/** Start command: runs the server on the port of args[0] (default 8787) until the process is killed. */
fun main(args: Array<String>) {
    val server = FptServer(args.getOrNull(0)?.toInt() ?: 8787).start()
    println("FptServer listening on ${server.baseUrl}")
    CountDownLatch(1).await()
}
