/*
 * Drives the DetailViewModel that started() returns through registration, search, detail loading,
 * ticket use and notification requests, using the app and server inherited from TestSupport. Each
 * test waits on the server before it reads the view model's state flows. Tests that call
 * server.stop() do so last, because every call after it is meant to fail.
 */
package com.brateto.filmpourtous

import app.analytics.DetailViewModel
import app.analytics.DialogKind
import app.analytics.flushAnalytics
import app.analytics.notifyCancelled
import app.analytics.notifyRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The view model as the app creates it, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest : TestSupport() {

    @Test
    fun firstStartRegistersAndUnknownTokenRegistersAgain() {
        val vm = started()
        assertTrue(vm.home.value.films.any { it.title == "Le Voyage de Lina" })
        // Replaces the stored token with one the server never issued, so the next view model built
        // on the same app must register anew.
        runBlocking { app.store.updateMetadata("gone", "unknown-token") }
        val again = DetailViewModel(app)
        // Both must hold together: a token other than the planted one and a fresh count of 3,
        // which the server must also report for that token.
        waitFor("a new registration") { app.store.token != "unknown-token" && again.ticketCount.value == 3 }
        assertEquals(3, server.tickets(app.store.token!!))
    }

    @Test
    fun searchDebouncesCancelsAndClears() {
        val vm = started()
        vm.search("lina")
        // The second query follows at once, so only its results may show; a single Marée Haute
        // title proves the lina search did not land afterwards.
        vm.search("marée")
        idle(10)
        // Ten milliseconds on, the query is still pending, whether held back by the debounce or in
        // flight.
        assertTrue(vm.searching.value)
        waitFor("results") { !vm.searching.value }
        assertEquals(listOf("Marée Haute"), vm.searchResults.value.map { it.title })
        // A blank query clears the results at once, with no wait before the check.
        vm.search("  ")
        assertTrue(vm.searchResults.value.isEmpty())
    }

    @Test
    fun openingCardsLoadsDetailsAndSeason() {
        val vm = started()
        val series = vm.home.value.series.first { it.id == 202 }
        vm.openDetail(series, "home")
        waitFor("the series detail") { vm.detail.value?.id == 202 }
        assertEquals("tv", vm.detail.value!!.kind)
        // For a series the selected season number follows the season loaded with the detail;
        // opening a film next must reset it to null.
        assertEquals(vm.detail.value!!.season!!.seasonNumber, vm.seasonNumber.value)
        vm.openDetail(vm.home.value.films.first { it.id == 101 }, "home")
        waitFor("the film detail") { vm.detail.value?.id == 101 }
        assertEquals(null, vm.seasonNumber.value)
        // a title being checked is fetched again while it shows, until the server has it
        vm.openDetail(vm.home.value.films.first { it.id == 103 }, "home")
        waitFor("the checking detail") { vm.detail.value?.id == 103 }
        assertEquals("checking", vm.detail.value!!.status)
        // Title 103 first reports checking and later available, without being opened again.
        waitFor("the title checked") { vm.detail.value!!.status == "available" }
        // a detail that cannot be fetched shows an error
        server.stop()
        vm.openDetail(vm.home.value.films.first { it.id == 102 }, "home")
        waitFor("the error") { vm.errorMessage.value == "Impossible d'ouvrir la fiche" }
    }

    @Test
    fun requestCostsTicketAndNoTicketOpensPaywall() {
        val vm = started()
        vm.openDetail(vm.home.value.films.first { it.id == 101 }, "home")
        waitFor("detail") { vm.detail.value != null }
        vm.useTicket()
        waitFor("the request") { vm.requests.value.isNotEmpty() && vm.ticketCount.value == 2 }
        assertEquals("Le Voyage de Lina", vm.requests.value.single().title)
        assertEquals("Téléchargement lancé", vm.message.value)
        // the server has no ticket left while the app still shows some: HTTP 402
        server.setTickets(app.store.token, 0)
        vm.useTicket()
        waitFor("the paywall") { vm.dialog.value == DialogKind.NoTickets }
        assertEquals(1, vm.requests.value.size)
    }

    @Test
    fun notifyMeAddsAndCancelRemovesAndEventsReachServer() {
        val vm = started()
        vm.openDetail(vm.home.value.films.first { it.id == 104 }, "home")
        waitFor("detail") { vm.detail.value != null }
        runBlocking { vm.notifyRequest(false, vm.detail.value!!) }
        assertEquals(listOf("Horizon Perdu"), vm.notifications.value.map { it.title })
        runBlocking { notifyCancelled(vm, vm.notifications.value.single()) }
        assertTrue(vm.notifications.value.isEmpty())
        // Flushing sends the queued events so server.events can be checked; title_opened must
        // carry at least one property.
        runBlocking { vm.flushAnalytics() }
        val names = server.events.map { it.first }
        assertTrue(names.toString(), names.containsAll(listOf("app_opened", "title_opened", "notify_requested", "notify_cancelled")))
        assertNotEquals(0, server.events.first { it.first == "title_opened" }.second.size)
        // a request the server cannot take shows an error, not the promise of a notification
        server.stop()
        // Clearing the message first lets the last check show that the failed request set no
        // message of its own.
        vm.message.value = null
        runBlocking { vm.notifyRequest(false, vm.detail.value!!) }
        assertEquals("La demande n'a pas abouti", vm.errorMessage.value)
        assertEquals(null, vm.message.value)
    }
}
