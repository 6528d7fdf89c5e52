/*
 * Keeps a foreground service alive while downloads run. onStartCommand posts the ongoing
 * notification and launches resumeDownloads on a main-thread scope unless a previous run is still
 * active. runDownloads repeatedly syncs each incomplete item from the store and stops the service
 * in its finally block. showNotification posts tap-to-open notices, and onDestroy cancels the
 * scope, which cancels any run in progress.
 */
package com.brateto.filmpourtous.download

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.download.resumeDownloads
import app.download.syncItemDownload
import app.util.fptApp
import com.brateto.filmpourtous.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Foreground service that downloads every incomplete item, then stops. A failed pass, or one that
 * brings no new chunk, ends the run; the view model's polling starts the service again while
 * items are incomplete.
 */
class DownloadService : Service() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a later start can still
     * launch a run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var run: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(1, Notification.Builder(this, "progress")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Téléchargement en cours")
            .build())
        // A second start while a run is active only refreshes the notification. runCatching keeps
        // a failed run from propagating out of the scope.
        if (run?.isActive != true) run = scope.launch { runCatching { resumeDownloads(this@DownloadService) } }
        return START_NOT_STICKY
    }

    suspend fun runDownloads() {
        try {
            while (true) {
                val pending = fptApp.store.items.value.values.filter { !it.complete }
                if (pending.isEmpty()) break
                // Progress is measured as the total of done chunks over all items. If it was 40
                // before the pass and is still 40 after it, the loop ends.
                val doneBefore = fptApp.store.items.value.values.sumOf { it.doneChunks.size }
                // Items are synced one after another; coroutineScope waits for everything
                // syncItemDownload starts before moving to the next item.
                pending.forEach { item -> coroutineScope { syncItemDownload(this@DownloadService, item) } }
                if (fptApp.store.items.value.values.sumOf { it.doneChunks.size } <= doneBefore) break
            }
        } finally {
            // The finally block runs on normal exit, exception or cancellation, so the service
            // never stays in the foreground after the loop.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /** Posts on the "ready" channel; a tap opens the downloads tab. */
    fun showNotification(title: String, text: String, id: Int) {
        val open = Intent(this, MainActivity::class.java)
            .putExtra("tab", "downloads")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The id is used both as the notification id and as the PendingIntent request code, so
        // each notification keeps its own intent.
        val notification = Notification.Builder(this, "ready")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        getSystemService(NotificationManager::class.java)!!.notify(id, notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
