/*
 * Drives MainActivity under Robolectric against the local FptServer that TestSupport starts before
 * each test. Each test launches the app, finds Compose semantics nodes by their shown text,
 * content description or test tag, and clicks them. It then checks both the visible texts and the
 * DetailViewModel's flows. Screens run on the fake main-looper clock, and network replies arrive
 * on real threads, so each step waits with waitFor instead of asserting at once.
 */
package com.brateto.filmpourtous

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.analytics.DialogKind
import app.analytics.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app on screen, driven through its semantics tree. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class ScreensTest : TestSupport() {

    @Test
    fun homeSearchOpensDetailAndUnknownQueryIsEmpty() {
        val (a, vm) = launch()
        assertTrue(texts(a).containsAll(listOf("Films", "Séries", "Le Voyage de Lina", "La Brigade")))
        type(a, "search", "brigade")
        // Waiting for searching to be false as well as for the hit means the following assertFalse
        // checks the finished results, not a list that is still loading.
        waitFor("the results") { !vm.searching.value && "La Brigade" in texts(a) }
        assertFalse("Le Voyage de Lina" in texts(a))
        click(a, "La Brigade")
        waitFor("the detail") { "Une brigade de nuit de Marseille, une affaire par épisode." in texts(a) }
        click(a, "Retour")
        type(a, "search", "zzz")
        waitFor("the empty text") { "Aucun film ou série à ce nom" in texts(a) }
    }

    @Test
    fun seasonsEpisodesRequestAndMessage() {
        val (a, vm) = launch()
        click(a, "La Brigade")
        // Opening a series shows the first season's episodes without picking a season.
        waitFor("season 1") { "Épisode 4 · Le Quai" in texts(a) }
        click(a, "Saison 2")
        waitFor("season 2") { "Épisode 3 · Fin de service" in texts(a) }
        assertFalse("Épisode 4 · Le Quai" in texts(a))
        // Season 2 opens with all 3 episodes selected, so one click unselects episode 1 and the
        // counter reads 2/3.
        click(a, "Épisode 1 · Retour")
        assertTrue("Épisodes · 2/3" in texts(a))
        click(a, "Télécharger 2 épisodes · 1 ticket")
        // One ticket is spent per request, whatever the episode count: 3 at launch, 2 left.
        waitFor("the request") { "2 restants" in texts(a) && "Téléchargement lancé" in texts(a) }
        // Each label such as "S2 E3 · Fin de service" reduces to 3: first to "3 · Fin de service",
        // then to "3".
        assertEquals(listOf(2, 3), vm.requests.value.single().items.map { it.label.substringAfter("E").substringBefore(" ").toInt() })
        // Each idle step moves the fake clock 10 ms, so 360 steps add 3.6 s, which is past the
        // message's 3.5 s.
        idle(360)
        assertFalse("the message hides after 3.5 s", "Téléchargement lancé" in texts(a))
    }

    @Test
    fun paywallBuyLeadsToThanks() {
        val (a, vm) = launch()
        // A null token zeroes every registered device, so the download below reaches the paywall.
        server.setTickets(null, 0)
        click(a, "Le Voyage de Lina")
        waitFor("the detail") { vm.detail.value != null }
        click(a, "Télécharger · 1 ticket")
        waitFor("the paywall") { "Plus de tickets" in texts(a) }
        click(a, "Acheter des tickets")
        // Buying opens only the thank-you dialog.
        assertEquals(DialogKind.FakeDoorThanks, vm.dialog.value)
        assertTrue("Merci !" in texts(a))
    }

    @Test
    fun notifyMeListsAndCancels() {
        val (a, vm) = launch()
        type(a, "search", "horizon")
        waitFor("the result") { !vm.searching.value && "Horizon Perdu" in texts(a) }
        click(a, "Horizon Perdu")
        waitFor("the detail") { "Me prévenir quand il est là" in texts(a) }
        click(a, "Me prévenir quand il est là")
        waitFor("the request") { "Tu recevras une notification dès qu'il est là" in texts(a) }
        click(a, "Téléchargements")
        waitFor("the list") { "On te prévient" in texts(a) && "Horizon Perdu" in texts(a) }
        click(a, "Annuler")
        // Cancelling empties the view model's notification list before the screen is checked.
        waitFor("the cancel") { vm.notifications.value.isEmpty() }
        assertFalse("Horizon Perdu" in texts(a))
    }

    @Test
    fun shareStartsChooserWithTitle() {
        val (a, vm) = launch()
        click(a, "Le Voyage de Lina")
        waitFor("the detail") { vm.detail.value != null }
        click(a, "Partager")
        click(a, "Envoyer")
        // The activity started a chooser that wraps the share intent.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Regarde « Le Voyage de Lina » sur filmpourtous", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun downloadsTabShowsProgressDeletesAndFindsAFilm() {
        val (a, vm) = launch()
        requestFilm(a, vm)
        click(a, "Téléchargements")
        // Before the download service runs, the card shows a zero size ("0,0 Go", with a French
        // decimal comma) and 0 %.
        waitFor("the card") { "Film · 0,0 Go" in texts(a) && "0 %" in texts(a) }
        // Robolectric records the started service without running it, so it is built here from
        // that intent.
        runStartedService()
        waitFor("the progress") { "Téléchargé" in texts(a) || texts(a).any { it.startsWith("100 %") } }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calling onLost on every registered callback stands in for losing the connection.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        waitFor("the offline banner") { "Pas de connexion · tout est en pause" in texts(a) }
        click(a, "Supprimer")
        waitFor("the empty state") { "Rien pour l'instant" in texts(a) }
        click(a, "Trouver un film")
        // The empty state's button switches back to the Home tab.
        assertEquals(MainTab.Home, vm.currentScreen.value)
        assertTrue("Films" in texts(a))
    }
}
