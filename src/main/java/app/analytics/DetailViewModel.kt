/*
 * Holds the app's screen state as Compose observable values and fills it from the API: account and
 * tickets, home, notifications, title detail, remote requests and search. The init block sets the
 * online flag from the active network and keeps it current through a default-network callback,
 * which onCleared unregisters. It then launches appOpened and schedule in viewModelScope.
 * pollDownloads loops forever: it syncs requests while work is pending, reloads a detail that is
 * still "checking", and smooths a download speed from byte counts sampled per item. API failures
 * are caught with runCatching, and most loaders then return with state unchanged.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiException
import app.util.fptApp
import com.brateto.filmpourtous.FptApp
import com.brateto.filmpourtous.data.Card
import com.brateto.filmpourtous.data.Detail
import com.brateto.filmpourtous.data.Home
import com.brateto.filmpourtous.data.LocalItem
import com.brateto.filmpourtous.data.NotifyItem
import com.brateto.filmpourtous.data.RemoteRequest
import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetailViewModel(application: Application) : AndroidViewModel(application) {
    internal val app = application.fptApp
    @JvmField
    internal val repository = app.store
    /**
     * The running search coroutine; each new search call cancels it before launching the next
     * query.
     */
    private var searchJob: Job? = null
    @JvmField
    var playbackCloseCount = 0
    @JvmField
    var answered = false

    @JvmField
    val currentScreen = mutableStateOf(MainTab.Home)
    @JvmField
    val loading = mutableStateOf(false)
    @JvmField
    val searchQuery = mutableStateOf("")
    @JvmField
    val searchResults = mutableStateOf<List<Card>>(emptyList())
    @JvmField
    val searching = mutableStateOf(false)
    @JvmField
    val home = mutableStateOf(Home())
    @JvmField
    val homeLoaded = mutableStateOf(false)
    @JvmField
    val detail = mutableStateOf<Detail?>(null)
    @JvmField
    val seasonNumber = mutableStateOf<Int?>(null)
    /**
     * Keys come from episodeKey; true marks an episode as excluded, and an absent or false entry
     * counts as pending.
     */
    @JvmField
    val excludedEpisodes = mutableStateMapOf<String, Boolean>()
    @JvmField
    val ticketCount = mutableStateOf(0)
    @JvmField
    val requests = mutableStateOf<List<RemoteRequest>>(emptyList())
    @JvmField
    val notifications = mutableStateOf<List<NotifyItem>>(emptyList())
    @JvmField
    val online = mutableStateOf(true)
    @JvmField
    val dialog = mutableStateOf<DialogKind?>(null)
    @JvmField
    val message = mutableStateOf<String?>(null)
    @JvmField
    val selectedItemId = mutableStateOf<String?>(null)
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * Per item id, the last sample as (time in ms, contiguous bytes), from which pollDownloads
     * derives a rate.
     */
    private val speedSamples = mutableMapOf<String, Pair<Long, Long>>()
    @JvmField
    val downloadSpeed = mutableStateOf(0.0)
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { online.value = true }
        override fun onLost(network: Network) { online.value = false }
    }

    init {
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is the starting value only. The callback registered below keeps it up to date.
        online.value = connectivityManager.activeNetwork != null
        // This callback instance is the one onCleared unregisters, so the field must not be
        // replaced by a new object.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        viewModelScope.launch {
            appOpened(this@DetailViewModel)
        }
        viewModelScope.launch {
            schedule(this@DetailViewModel)
        }
    }

    override fun onCleared() {
        (getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }

    /**
     * With a token, refreshes tickets from me() and re-registers only after a 401. Without a
     * token, registers the device and stores the new device id and token.
     */
    suspend fun loadAccount() {
        if (repository.token != null) {
            val result = runCatching { app.api.me() }
            result.onSuccess { ticketCount.value = it.tickets }
            // An expired session is answered with 401: register the device again
            val error = result.exceptionOrNull()
            // A success leaves error null, which is not an ApiException, so this also returns
            // after a successful me().
            if (error !is ApiException || error.code != 401) return
            val registered = runCatching { app.api.register(FptApp.deviceInfo()) }.getOrNull() ?: return
            repository.updateMetadata(registered.deviceId, registered.token)
            ticketCount.value = registered.tickets
            return
        }
        val response = runCatching { app.api.register(FptApp.deviceInfo()) }.getOrNull() ?: return
        repository.updateMetadata(response.deviceId, response.token)
        ticketCount.value = response.tickets
    }

    suspend fun loadHome() {
        // homeLoaded is set even when the fetch fails, so the screen stops waiting while home
        // keeps its previous value.
        val homeResponse = runCatching { app.api.home() }.getOrNull() ?: run { homeLoaded.value = true; return }
        home.value = homeResponse
        homeLoaded.value = true
    }

    suspend fun loadNotifications() {
        val notificationsResponse = runCatching { app.api.notifications() }.getOrNull() ?: return
        notifications.value = notificationsResponse.items
    }

    /**
     * Replaces requests and tickets, creates a local item for each remote item with chunks that is
     * not yet stored, then starts DownloadService if any of those items is incomplete.
     */
    suspend fun syncRequests() {
        val response = runCatching { app.api.requests() }.getOrNull() ?: return
        requests.value = response.requests
        ticketCount.value = response.tickets
        var hasIncomplete = false
        response.requests.forEach { request ->
            request.items.forEach { item ->
                if (item.chunks > 0 && repository.items.value[item.id] == null) {
                    repository.addIfAbsent(item.id) { LocalItem(item, request) }
                }
                // Only items from this response are checked, so an incomplete local item that no
                // longer appears in any request does not start the service.
                repository.items.value[item.id]?.let { progress ->
                    if (!progress.complete) hasIncomplete = true
                }
            }
        }
        if (hasIncomplete) {
            val context = getApplication<Application>()
            // This runs on every sync that finds incomplete items, not only the first one.
            context.startForegroundService(Intent(context, DownloadService::class.java))
        }
    }

    /**
     * Never returns; it stops only when the calling coroutine is cancelled, at the delay or inside
     * a suspending call.
     */
    internal suspend fun pollDownloads() {
        while (true) {
            val hasActiveRequest = requests.value.any { it.status in listOf("queued", "downloading") }
            val hasIncompleteItems = repository.items.value.values.any { !it.complete }
            val isActive = hasActiveRequest || hasIncompleteItems
            if (isOnline && isActive) {
                syncRequests()
            }
            // loadDetail(null, null) reuses the current kind and id, so a title stays in the
            // "checking" state only until a reload reports otherwise.
            if (isOnline && loading.value) {
                val current = currentDetail()
                if (current != null) {
                    // For a series, the season's status takes priority over the title's status.
                    val status = current.season?.status ?: current.status
                    if (status == "checking") {
                        loadDetail(null, null)
                    }
                }
            }
            val now = System.currentTimeMillis()
            val activeDownloads = repository.items.value.values.filter { !it.complete }
            var rawSpeed = 0.0
            var count = 0
            activeDownloads.forEach { download ->
                val previous = speedSamples[download.itemId]
                val currentBytes = download.contiguousBytes
                // Requiring time to have advanced avoids dividing by zero. Example: 5_000_000
                // bytes then 8_000_000 bytes, 3000 ms apart, gives 1_000_000 bytes per second.
                if (previous != null && now > previous.first) {
                    // Bytes per second since the previous sample
                    val speed = (currentBytes - previous.second).toDouble() * 1000.0 / (now - previous.first).toDouble()
                    // Zero or negative rates (a stall, or a byte count that went down) are left
                    // out of the sum and the count.
                    if (speed > 0) {
                        rawSpeed += speed
                        count++
                    }
                }
                // The sample is stored even on an item's first pass, so its rate counts from the
                // next pass.
                speedSamples[download.itemId] = now to currentBytes
            }
            if (count > 0) {
                // Exponential smoothing against the previous value
                val smoothed = if (downloadSpeed.value == 0.0) rawSpeed else rawSpeed * 0.3 + downloadSpeed.value * 0.7
                downloadSpeed.value = smoothed
            }
            // Polls every 3 s while work is active and every 15 s otherwise.
            delay(if (isActive) 3000L else 15000L)
        }
    }

    fun startDownload(itemId: String) {
        // Only items already in the local store can be started; unknown ids are ignored.
        val item = repository.items.value[itemId] ?: return
        selectedItemId.value = itemId
        viewModelScope.launch {
            repository.download(item)
        }
    }

    fun search(query: String) {
        searchQuery.value = query
        searchJob?.cancel()
        // A blank query clears the results and the searching flag without launching anything.
        if (query.isBlank()) {
            searchResults.value = emptyList()
            searching.value = false
            return
        }
        searching.value = true
        searchJob = viewModelScope.launch {
            search(this, this@DetailViewModel, query)
        }
    }

    /**
     * Clears the previous detail and season first, so the screen shows loading rather than the old
     * title while titleOpened runs.
     */
    fun openDetail(card: Card, logSource: String?) {
        detail.value = null
        loading.value = true
        seasonNumber.value = null
        currentScreen.value = MainTab.Home
        viewModelScope.launch {
            titleOpened(this@DetailViewModel, card, logSource)
        }
    }

    suspend fun loadDetail(kind: String?, id: Int?) {
        val detailKind = kind ?: currentDetail()?.kind ?: return
        val detailId = id ?: currentDetail()?.id ?: return
        // The selected season is sent along, so a series reloads the season the user picked.
        val result = runCatching { app.api.detail(detailKind, detailId, seasonNumber.value) }.getOrNull()
        if (result != null) {
            detail.value = result
            if (result.kind == "tv") {
                // Adopts the season the server returned, which can be null if the result has no
                // season.
                seasonNumber.value = result.season?.seasonNumber
            }
        } else {
            errorMessage.value = "Impossible d'ouvrir la fiche"
        }
    }

    fun useTicket() {
        val current = detail.value ?: return
        // Below one ticket, the NoTickets dialog opens and paywall_shown is logged with the
        // title's kind.
        if (ticketCount.value < 1) {
            dialog.value = DialogKind.NoTickets
            viewModelScope.launch {
                logEvent("paywall_shown", "kind" to current.kind)
            }
            return
        }
        viewModelScope.launch {
            // A success refreshes the requests and the ticket count; HTTP 402 opens the paywall.
            startDownload(current)
        }
    }

    fun findActiveRequest(): RemoteRequest? {
        val current = currentDetail() ?: return null
        // Takes the first request for this title that has not failed. For anything other than a
        // movie, the season must also equal the selected one.
        return requests.value.firstOrNull {
            it.tmdbId == current.id &&
                it.kind == current.kind &&
                it.status != "failed" &&
                (current.kind == "movie" || it.season == seasonNumber.value)
        }
    }

    fun currentDetail(): Detail? = detail.value

    val isOnline: Boolean
        get() = online.value

    fun currentSpeed(): Double = downloadSpeed.value

    fun currentTickets(): Int = ticketCount.value

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun showDialog(kind: DialogKind?) {
        dialog.value = kind
    }

    fun getPendingEpisodes(): List<Int> {
        val episodes = currentDetail()?.season?.episodes ?: return emptyList()
        return episodes.map { it.episodeNumber }.filter { excludedEpisodes[episodeKey(it)] != true }
    }

    fun toggleEpisode(episode: Int) {
        // Flips the flag: absent becomes true (excluded), true becomes false.
        excludedEpisodes[episodeKey(episode)] = excludedEpisodes[episodeKey(episode)] != true
    }

    /**
     * Example: id 42, season 2, episode 5 gives "42-2-5". With no detail or season loaded, the key
     * contains "null".
     */
    fun episodeKey(episode: Int): String =
        "${currentDetail()?.id}-${seasonNumber.value}-$episode"

    fun submitAnswer(answer: String?) {
        // The dialog is closed before logging. A null answer is logged as pmf_skipped and shows no
        // thank-you message.
        answered = true
        dialog.value = null
        logEvent(
            if (answer == null) "pmf_skipped" else "pmf_answer",
            "answer" to answer
        )
        if (answer != null) {
            message.value = "Merci !"
        }
    }

    fun logEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        // Launched in viewModelScope, so logging runs without blocking the caller and is cancelled
        // once the view model is cleared.
        viewModelScope.launch {
            trackEvent(eventName, *properties)
        }
    }
}
