package homework.ai.helper.assistant.ask

import android.net.Uri
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.solver.FullScreenAdCallback
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingStandIn
import com.google.android.gms.ads.interstitial.InterstitialAd
import homework.ai.helper.assistant.AppLaunch
import homework.ai.helper.assistant.R
import homework.ai.helper.assistant.onboard.PremiumServer
import homework.ai.helper.assistant.onboard.RecordingWebView
import homework.ai.helper.assistant.onboard.StandInTest
import homework.ai.helper.assistant.onboard.counterPrefs
import homework.ai.helper.assistant.onboard.idle
import homework.ai.helper.assistant.onboard.tap
import homework.ai.helper.assistant.onboard.waitFor
import homework.ai.helper.assistant.ui.bookmark.BookmarkFragment
import homework.ai.helper.assistant.ui.bookmark.BookmarkViewFragment
import homework.ai.helper.assistant.ui.main.MainActivity
import java.io.File
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

/** The share page's DOM after [script] ran in it, in headless Chromium. */
private fun sharePageAfter(script: String): String {
    // The asset page is copied to a temp file with the script appended as a trailing script
    // element, so it runs after the page's own markup has been parsed.
    val page = File.createTempFile("share", ".html")
    page.writeText(File("src/main/assets/homework-helper/homework_share.html").readText() + "<script>$script</script>")
    // --dump-dom prints the serialized DOM once the page has loaded, which is what the caller
    // searches; a fresh user-data directory on each call keeps runs from sharing a browser
    // profile.
    val chromium = ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--user-data-dir=${Files.createTempDirectory("chromium")}", "--dump-dom", page.toURI().toString())
    // Only stdout is read; stderr is discarded so Chromium's logging cannot fill an unread pipe
    // and stall the process.
    return chromium.redirectError(ProcessBuilder.Redirect.DISCARD).start().inputStream.bufferedReader().readText()
}

@Config(shadows = [RecordingWebView::class])
class BookmarksTest : StandInTest() {
    /** Answers after MainActivity has started, as across a network: an instant answer can come before it observes its events. */
    @get:Rule
    val server = PremiumServer(latency = 0.5)
    /**
     * The product id that BillingStandIn is given a price for and that the purchase is recorded
     * against in the ad-removal test.
     */
    private val adRemoval = "rstream_premium__iap_ios4"
    /**
     * A raw string, so the doubled backslashes reach the JSON parser, which turns them into a
     * literal \(x\) in the markdown; the uid is empty here and the saved bookmark carries the
     * app's own.
     */
    private val answer = """{"uid":"","question":"What is 7 times 6?","markdown":"**42** \\(x\\)"}"""

    /**
     * Switches the bottom navigation to the bookmark tab and waits until the list's view model
     * stops loading. It then idles again so the Compose list shows the loaded state before callers
     * read it.
     */
    private fun openBookmarks(main: MainActivity): BookmarkFragment {
        main.binding!!.bottomNav!!.selectedItemId = R.id.bookmarkFragment
        idle()
        val list = main.screen<BookmarkFragment>()
        waitFor { !list.viewModel.uiState.value.isLoading }
        idle(1)
        return list
    }

    @Test
    fun aSavedAnswerIsListedOpensWithItsQuestionAndAnswerAndRemoveTakesItOut() {
        // A random address gives each run its own logged-in user.
        counterPrefs().edit().putBoolean("IS_LOGGED_IN", true).putString("USER_EMAIL", "${UUID.randomUUID()}@example.com").commit()
        val main = AppLaunch.start().get()
        val result = main.openResult("typed")
        // The view model's titleText is the uid the saved bookmark carries; it appears in the
        // insertBookMarked call and in the remove link below.
        val uid = main.mainViewModel.titleText
        assertTrue(tap(result.binding!!.webView, "file:///add-bookmark/" + Uri.encode(answer)))
        idle()
        assertEquals("javascript:updateBookmark(true)", shadowOf(result.binding!!.webView).lastLoadedUrl)
        // The save finishes asynchronously, so the repository is polled until it holds an entry.
        waitFor { runBlocking { main.mainViewModel.repository.loadAll() }.isNotEmpty() }
        val list = openBookmarks(main)
        composeClick(list.requireView(), "What is 7 times 6?")
        idle()
        val web = main.screen<BookmarkViewFragment>().binding!!.webView
        // The bookmark viewer must leave WebView contents debugging off.
        assertEquals(false, RecordingWebView.contentsDebugging)
        // Firing onPageFinished by hand is what makes the viewer push the saved answer into its
        // page. RecordingWebView keeps every loaded URL, so the last two are compared. The
        // expected JSON orders its keys uid, markdown, question, unlike the payload that was
        // saved.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        val page = Shadow.extract<RecordingWebView>(web).loaded
        val shown = """javascript:insertBookMarked({"uid":"$uid","markdown":"**42** \\(x\\)","question":"What is 7 times 6?"})"""
        assertEquals(listOf(shown, "javascript:updateBookmark(true)"), page.takeLast(2))
        // A non-ASCII question and a square-root sign check that the dialog's evaluated script,
        // run in Chromium, keeps them intact and renders the markdown bold as <b>.
        main.screen<BookmarkViewFragment>().showShareDialog("Wie groß ist π?", "**√2**")
        val share = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.katexWebView)
        shadowOf(share).webViewClient.onPageFinished(share, share.url)
        val shared = sharePageAfter(shadowOf(share).lastEvaluatedJavascript)
        assertTrue(shared, "<p id=\"question\">Wie groß ist π?</p>" in shared && "<b>√2</b>" in shared)
        // Removing by uid tells the page the bookmark is gone. Going back must then show an empty
        // list, which is polled because the list reloads asynchronously.
        tap(web, "file:///remove-bookmark/$uid")
        assertEquals("javascript:updateBookmark(false)", page.last())
        tap(web, "file:///go-back")
        idle()
        waitFor { "No bookmarks yet" in composeTexts(main.screen<BookmarkFragment>().requireView()) }
    }

    @Test
    fun notLoggedInTheBookmarkGoesToLoginWithTheAnswerPending() {
        // Without IS_LOGGED_IN the bookmark tap leads to login. The question type stays in
        // pendingText and the question and markdown in subjectHint and descriptionText.
        val main = AppLaunch.start().get()
        tap(main.openResult("typed").binding!!.webView, "file:///add-bookmark/" + Uri.encode(answer))
        idle()
        assertEquals(R.id.loginFragment, AppLaunch.destination(main)?.id)
        assertEquals("typed", main.mainViewModel.pendingText)
        assertEquals("What is 7 times 6?" to "**42** \\(x\\)", main.mainViewModel.subjectHint to main.mainViewModel.descriptionText)
    }

    @Test
    fun anEmptyStoreListsNothingAndOpeningBookmarksShowsTheInterstitialWhoseCloseOffersAdRemovalAtItsPrice() {
        // Cleared so the check below sees only an interstitial loaded during this test.
        InterstitialAd.standInLastLoaded = null
        // 1_990_000 micros is 1.99, matching the "$1.99" price string that the offer text must
        // show.
        BillingStandIn.setProduct(adRemoval, ProductType.INAPP, "\$1.99", 1_990_000, null)
        val main = AppLaunch.start().get()
        // Waits for the product details to arrive so the offer has a price to show.
        waitFor { main.mainViewModel.skuDetails != null }
        val list = openBookmarks(main)
        assertTrue("No bookmarks yet" in composeTexts(list.requireView()))
        assertTrue(InterstitialAd.standInLastLoaded!!.fullScreenContentCallback is FullScreenAdCallback)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // Dismissing the interstitial must bring up a second, separate dialog: the ad-removal
        // offer.
        ad.dismiss()
        idle()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer !== ad && offer.isShowing)
        assertEquals("Remove ads for \$1.99", offer.findViewById<TextView>(R.id.priceText).text)
        // The purchase is registered before Buy is clicked so the billing flow has something to
        // return; REMOVE_ADS_PURCHASE is then polled until it is written.
        BillingStandIn.setPurchase(adRemoval, "r1", false, System.currentTimeMillis())
        offer.findViewById<Button>(R.id.buyButton).performClick()
        assertFalse(offer.isShowing)
        waitFor { counterPrefs().getBoolean("REMOVE_ADS_PURCHASE", false) }
    }
}
