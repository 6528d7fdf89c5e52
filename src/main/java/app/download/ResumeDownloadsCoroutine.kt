/*
 * Resumes downloads by handing control to the service's runDownloads.
 */
package app.download

import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resumeDownloads(service: DownloadService) {
  service.runDownloads()
}
