package com.brateto.filmpourtous

import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.analytics.DetailViewModel
import app.analytics.MainTab
import app.analytics.deleteRequests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J8 background download, J11 its notification opens the downloads tab, and deleting a request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest : TestSupport() {

    @Test
    fun requestedTitleDownloadsNotifiesAndDeletes() {
        val vm = started()
        vm.openDetail(vm.home.value.films.first { it.id == 101 }, "home")
        waitFor("detail") { vm.detail.value != null }
        vm.useTicket()
        waitFor("the local item") { app.store.items.value.isNotEmpty() }
        val itemId = app.store.items.value.keys.single()
        runStartedService()
        waitFor("the download") { app.store.items.value[itemId]?.reportedDone == true }

        val item = app.store.items.value.getValue(itemId)
        assertTrue(item.complete)
        assertArrayEquals(server.itemBytes(itemId), app.store.videoFile(itemId).readBytes())
        runBlocking { app.telemetry.flush() }
        assertEquals(1, server.eventNames.count { it == "item_playable" })
        assertEquals(1, server.eventNames.count { it == "item_offline_ready" })
        assertTrue(app.store.items.value.isNotEmpty())
        runBlocking { assertFalse(app.store.addIdIfAbsent("play-$itemId")) }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Le Voyage de Lina · Film est prêt", posted.extras.getString("android.title"))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("downloads", tap.getStringExtra("tab"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(tap)).setup().get()
        assertEquals(MainTab.Downloads, ViewModelProvider(activity)[DetailViewModel::class.java].currentScreen.value)

        runBlocking { vm.deleteRequests(vm.requests.value.single()) }
        assertTrue(app.store.items.value.isEmpty())
        assertFalse(app.store.videoFile(itemId).exists())
        assertTrue(vm.requests.value.isEmpty())
    }
}
