/*
 * Robolectric tests that drive the SDK end to end. open() calls initialize and builds the activity
 * from the intent it started. Each test then acts as the page, calling the "ANDROID" interface or
 * the WebView's clients directly, and reads back the last evaluated script or the started intent.
 * The payment tests chain pay() and gateway(), with static switches on PaymentSdkActivity and
 * PaymentManager choosing the outcome beforehand. Where a check sits relative to idle() shows
 * whether the expected work runs at once or is posted to the main looper.
 */
package ae.torvevik.dawak_sdk

import ae.torvevik.dawak_sdk.listener.DawakListener
import ae.torvevik.dawak_sdk.model.Prop
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import com.payment.paymentsdk.PaymentSdkActivity
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import sdk.core.LoaderOverlay

/** The web SDK as a host app and the page use it: DawakNativeSDK's calls and the page's calls of "ANDROID". */
@RunWith(RobolectricTestRunner::class)
class DawakWebSdkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sdk = DawakNativeSDK()
    /**
     * The first test expects this id verbatim both in the loaded URL and in the initializeWebSDK
     * payload.
     */
    private val puraClient = "0192af49-3eef-7597-9b7d-e72debc5cg24"
    /**
     * Both are set by open(), so every test calls open() before touching them.
     */
    private lateinit var web: WebView
    private lateinit var host: ActivityController<DawakWebviewActivity>

    /** The host app's initialize(); Android then starts the activity that it asked for. */
    private fun open(clientId: String, vararg props: Pair<String, Any>): DawakWebviewActivity {
        // Props go in as a list of {type, payload} maps in the given order, and the first test
        // expects that order kept in the JSON sent to the page.
        sdk.initialize(app, mapOf("token" to "tok/1+2=", "clientId" to clientId, // a token with "/" and "="
            "props" to props.map { mapOf("type" to it.first, "payload" to it.second) }))
        // The intent initialize() asked Android to start becomes the activity's intent; setup()
        // takes the activity through create, start, resume and visible.
        host = Robolectric.buildActivity(DawakWebviewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = host.get()
        // The !! fails the test at once if the layout has no R.id.webView.
        web = activity.findViewById<WebView>(R.id.webView)!!
        // Later checks of nextStartedActivity then see only what the test itself caused, as in the
        // invalid-PDF test, which expects null.
        shadowOf(app).clearNextStartedActivities() // the CAMERA permission request
        return activity
    }

    /**
     * The object registered under "ANDROID"; calling its methods plays the page's JavaScript
     * calls.
     */
    private fun page() = shadowOf(web).getJavascriptInterface("ANDROID") as DawakWebviewActivity.WebAppInterface
    /**
     * Only the most recent script is kept, so each check must come right after the call it
     * expects.
     */
    private fun lastJs() = shadowOf(web).lastEvaluatedJavascript
    /**
     * Runs everything already due on the main looper without advancing the clock; delayed work
     * needs idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page's startPaymentWebSDK, its gateway keys encrypted as the page's server sends them. */
    private fun pay(method: Int, prescriptionSubType: String = "1") {
        // AES in ECB mode with PKCS5 padding under a fixed 32-byte key, then Base64 without line
        // breaks; the SDK needs the same key to read profileId, clientKey and serverKey.
        fun enc(s: String) = Base64.encodeToString(Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec("01234567890123456789012345678901".toByteArray(), "AES")) }.doFinal(s.toByteArray()), Base64.NO_WRAP)
        // paymentMethod picks the flow: 1 goes straight to the gateway screen, and 5 first shows
        // the PaymentManager sheet. The string amount "12.50" is read as 12.5, and orderId 1001
        // reappears in the references SALE-E-1001 and AUTH-E-1001.
        page().startPaymentWebSDK("{\"amount\":\"12.50\",\"email\":\"ali@mail.example\",\"fullName\":\"Ali Said\",\"orderId\":\"1001\"," +
            "\"patientMrn\":\"M7\",\"paymentMethod\":$method,\"phoneNumber\":\"0501234567\",\"warehouseId\":\"W1\",\"warehouseName\":\"Main\"," +
            "\"prescriptionSubType\":\"$prescriptionSubType\",\"origin\":\"app\",\"config\":{\"profileId\":\"${enc("P1")}\"," +
            "\"clientKey\":\"${enc("CK")}\",\"serverKey\":\"${enc("SK")}\"}}")
    }

    /** Android opens the gateway's screen that the payment started, over the paused web SDK screen (not answered yet). */
    private fun gateway(): PaymentSdkActivity {
        // The host is paused first, as Android pauses a covered screen before the new one resumes.
        host.pause()
        // The intent the payment started becomes the gateway screen's intent; create, start and
        // resume leave that screen in the foreground without finishing it.
        return Robolectric.buildActivity(PaymentSdkActivity::class.java, shadowOf(app).nextStartedActivity).create().start().resume().get()
    }

    private fun paid(js: String) = assertEquals("javascript:paymentListenerWebSDK('$js');", lastJs())

    /**
     * A minimal FileChooserParams: one accept type and a capture flag, with a null title and
     * filename hint and an empty Intent from createIntent.
     */
    private fun chooser(accept: String, capture: Boolean) = object : FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(accept)
        override fun isCaptureEnabled() = capture
        override fun getTitle() = null
        override fun getFilenameHint() = null
        override fun createIntent() = Intent()
    }

    @Test
    fun initializeLoadsTheEnvironmentsPageAndThenInitializesIt() {
        // DEV, darkMode true and "ar" must show up in the URL query as darkMode=1 and language=ar,
        // and again in the initializeWebSDK payload once the page has finished.
        val activity = open(puraClient, "environment" to "DEV", "darkMode" to true, "language" to "ar")
        assertEquals("https://dev-webview.pharmacy.example/?clientId=$puraClient&darkMode=1&language=ar#/", shadowOf(web).lastLoadedUrl)
        assertEquals(app.getColor(R.color.action_bar_color_dark_pura), activity.window.statusBarColor)

        shadowOf(web).webViewClient.onPageFinished(web, web.url) // the page has loaded
        // Advancing the clock 1500 ms lets delayed main-looper work run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("javascript:initializeWebSDK('{\"token\":\"tok/1+2\\u003d\",\"clientId\":\"$puraClient\",\"props\":[" +
            "{\"type\":\"environment\",\"payload\":\"DEV\"},{\"type\":\"darkMode\",\"payload\":true}," +
            "{\"type\":\"language\",\"payload\":\"ar\"}]}');", lastJs())
    }

    @Test
    fun anUnknownEnvironmentAndMissingPropsGiveUatEnglishLight() {
        // XYZ is no known environment, so the URL falls back to uat; with no darkMode or language
        // props the query gets darkMode=0 and language=en.
        val activity = open("c-1", "environment" to "XYZ")
        assertEquals("https://uat-webview.pharmacy.example/?clientId=c-1&darkMode=0&language=en#/", shadowOf(web).lastLoadedUrl)
        assertEquals(app.getColor(R.color.action_bar_color_daman_splash_color), activity.window.statusBarColor)
    }

    @Test
    fun thePagesListenerCallsReachTheHostsListener() {
        open("c-1")
        var received: Any? = null
        // The listener is set after open(); it only has to be in place before the page calls back.
        sdk.listener(object : DawakListener {
            override fun onDawakCallback(data: Any?) { received = data }
        })
        page().listenerWebSDK("{\"type\":\"orderPlaced\",\"payload\":{\"orderId\":\"42\"}}")
        // The page's {type, payload} JSON reaches the host as a Prop whose payload is a Map with
        // string values.
        assertEquals(Prop("orderPlaced", mapOf("orderId" to "42")), received)
    }

    @Test
    fun updateSendsTheNewPropsToThePage() {
        open("c-1")
        // update takes a JSON string and passes it to the page unchanged, after the main looper
        // runs.
        sdk.update(app, "{\"props\":[{\"type\":\"language\",\"payload\":\"ar\"}]}")
        idle()
        assertEquals("javascript:updateWebSDK('{\"props\":[{\"type\":\"language\",\"payload\":\"ar\"}]}');", lastJs())
    }

    @Test
    fun theAudioPlayerSpeaksTellsThePageWhenDoneAndStops() {
        // Registers Locale.US as available in the shadow engine before the activity creates its
        // TextToSpeech.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        open("c-1")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test reports init success by hand through the listener the activity passed in.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        // type 1 with data.text speaks that text; the later type 2 call stops the speech.
        page().triggerAudioPlayerWebSDK("{\"type\":1,\"data\":{\"text\":\"Take one tablet\"}}")
        assertEquals("Take one tablet", tts.lastSpokenText)
        // The page hears {"type":2} once speaking is done; the check comes after the main looper
        // has run.
        idle()
        assertEquals("javascript:audioPlayerListenerWebSDK('{\"type\":2}');", lastJs())

        page().triggerAudioPlayerWebSDK("{\"type\":2}")
        assertTrue(tts.isStopped)
    }

    @Test
    fun themeSettingsColourTheBarsOfDamanOnly() {
        val activity = open("c-1")
        // darkMode true gives the dark colour, and the "OTHER" client call that follows leaves
        // that colour in place.
        page().themeSettingsWebSDK("{\"client\":\"DAMAN\",\"darkMode\":true}")
        assertEquals(app.getColor(R.color.action_bar_color_dark_daman), activity.window.statusBarColor)
        page().themeSettingsWebSDK("{\"client\":\"OTHER\",\"darkMode\":false}")
        assertEquals(app.getColor(R.color.action_bar_color_dark_daman), activity.window.statusBarColor)
        // the page calls the bridge on a thread of its own
        Thread { page().themeSettingsWebSDK("{\"client\":\"DAMAN\",\"darkMode\":false}") }.apply { start(); join() }
        assertEquals(app.getColor(R.color.action_bar_color_dark_daman), activity.window.statusBarColor) // until the UI thread runs it
        // Idling runs the work the background call posted, which switches the bar to the light
        // colour.
        idle()
        assertEquals(app.getColor(R.color.action_bar_color_light_daman), activity.window.statusBarColor)
    }

    @Test
    fun aPdfLandsInDownloadsAndOpensInAChooser() {
        open("c-1")
        // The bytes make a round trip: Base64 inside a data URL, decoded into Downloads, then
        // compared byte for byte.
        val pdf = "%PDF-1.4 test".toByteArray()
        val saved = ByteArrayOutputStream()
        val downloads = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // The test expects the first insert to return row 1, so whatever is written to that row is
        // captured in saved.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("$downloads/1"), saved)

        // The data-URL prefix has to be stripped before decoding for the saved bytes to match.
        page().base64PDFWebSDK("{\"base64PDF\":\"data:application/pdf;base64,${Base64.encodeToString(pdf, Base64.NO_WRAP)}\"}")
        assertArrayEquals(pdf, saved.toByteArray())
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(downloads, insert.uri)
        // DISPLAY_NAME must start with Dawak- and end in .pdf; the part in between may vary.
        assertTrue(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("Dawak-.*\\.pdf")))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Open PDF", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The wrapped intent points at the saved row and has the type application/pdf.
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("$downloads/1"), view.data)
        assertEquals("application/pdf", view.type)
    }

    @Test
    fun aPdfThatIsNotValidBase64IsNeitherSavedNorOpened() {
        open("c-1")
        // A Base64 body that begins with padding cannot be decoded, so nothing is inserted and no
        // chooser starts.
        page().base64PDFWebSDK("{\"base64PDF\":\"data:application/pdf;base64,=QUJD\"}")
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theFileInputGetsThePickedDocumentOrTheCameraShot() {
        val activity = open("c-1")
        val chrome = shadowOf(web).webChromeClient
        var files: Array<Uri>? = null
        // An accept type of application/pdf without capture opens the document picker for that
        // MIME type.
        chrome.onShowFileChooser(web, { files = it }, chooser("application/pdf", false))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertArrayEquals(arrayOf("application/pdf"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        val doc = Uri.parse("content://documents/report.pdf")
        // RESULT_OK with a data URI answers the callback with exactly that URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(doc))
        assertArrayEquals(arrayOf(doc), files)

        // An activity able to resolve the capture intent must exist; without one the camera route
        // answers null, as the next test shows.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Capture" } })
        chrome.onShowFileChooser(web, { files = it }, chooser("image/*", true))
        val shot = shadowOf(activity).nextStartedActivityForResult
        // Request code 100 marks the camera request, and the photo's content URI uses the
        // com.solvavo.android.provider authority.
        assertEquals(100, shot.requestCode)
        val photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.solvavo.android.provider", photo.authority)
        // The camera returns no data intent, so the answer is the EXTRA_OUTPUT URI handed out with
        // the request.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        assertArrayEquals(arrayOf(photo), files)
    }

    @Test
    fun aCancelledPickerAnswersTheFileInputWithNothing() {
        val activity = open("c-1")
        var answered = false
        // It starts non-null, so the later assertNull shows the callback really set null.
        var files: Array<Uri>? = arrayOf()
        shadowOf(web).webChromeClient.onShowFileChooser(web, { answered = true; files = it }, chooser("image/*", false))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertArrayEquals(arrayOf("image/*"), pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertTrue(answered)
        assertNull(files)
        // A text/plain request and a capture request with no camera app are each answered with
        // null before onShowFileChooser returns.
        for (params in listOf(chooser("text/plain", false), chooser("image/*", true))) { // no camera app here
            answered = false
            files = arrayOf()
            shadowOf(web).webChromeClient.onShowFileChooser(web, { answered = true; files = it }, params)
            assertTrue(answered)
            assertNull(files)
        }
    }

    @Test
    fun aNewWindowWithNoAddressOpensNothing() {
        open("c-1")
        // The transport is left without a WebView set.
        val window = Message.obtain(Handler(Looper.getMainLooper()), 1, web.WebViewTransport())
        var failed: Throwable? = null // what would end the app
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        // Exceptions thrown on the main thread while the looper runs are caught here instead of
        // ending the run.
        main.setUncaughtExceptionHandler { _, e -> failed = e }
        try {
            assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true, window))
            // Idling 600 ms lets any delayed work that onCreateWindow scheduled run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        } finally {
            // The handler is restored even when an assert fails, so later tests keep the usual
            // behaviour.
            main.uncaughtExceptionHandler = before
        }
        assertNull(failed)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backGoesThroughThePageHistoryThenCloses() {
        val activity = open("c-1")
        shadowOf(web).pushEntryToHistory(web.url) // the page's history: its start, then a page further on
        shadowOf(web).pushEntryToHistory(web.url + "orders")
        // With two entries in the history, back goes one page back instead of finishing.
        activity.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
        // Now at the first entry, back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitWebviewClosesTheScreen() {
        val activity = open("c-1")
        // The page's exitWebview finishes the host screen directly, with no looper run needed.
        page().exitWebview()
        assertTrue(activity.isFinishing)
    }

    // Payments: the page's startPaymentWebSDK, the gateway's screen or the Samsung Pay sheet, then paymentListenerWebSDK

    @Test
    fun aCardPaymentApprovedByTheGatewayReachesThePageAsSuccess() {
        open("c-1")
        // approveNext makes the gateway screen approve; the next test leaves it unset and gets
        // Declined.
        PaymentSdkActivity.approveNext = true
        pay(1)
        // The config is built from the page's JSON, with amount "12.50" read as 12.5.
        val config = gateway().payment!!.config
        assertEquals(12.5, config.amount, 0.0)
        assertEquals("ali@mail.example", config.billingDetails!!.email)
        // The result reaches the page only after the main looper runs.
        idle()
        paid("{\"type\":1,\"transactionReference\":\"SALE-E-1001\",\"paymentStatus\":\"A\"}")
    }

    @Test
    fun aCardPaymentDeclinedByTheGatewayReachesThePageAsFailure() {
        open("c-1")
        pay(1)
        gateway()
        idle()
        paid("{\"type\":2,\"message\":\"Declined\",\"paymentStatus\":\"E\"}")
    }

    @Test
    fun leavingTheGatewaysScreenCancelsTheCardPayment() {
        open("c-1")
        pay(1)
        // Back on the gateway screen cancels: the page hears type 3 at once, and idling afterwards
        // must leave that same answer.
        gateway().onBackPressed()
        paid("{\"type\":3}")
        idle()
        paid("{\"type\":3}")
    }

    @Test
    fun aSamsungPayTokenApprovedByTheGatewayReachesThePageAsSuccess() {
        open("c-1")
        // nextResult decides the sheet's outcome; SUCCESS leads on to the gateway screen, which
        // approves here.
        PaymentManager.nextResult = SpaySdk.SUCCESS
        PaymentSdkActivity.approveNext = true
        // With method 5 and subtype "3" the approved reference starts with AUTH-, where the card
        // test with subtype "1" got SALE-.
        pay(5, prescriptionSubType = "3")
        // Idling lets the sheet answer before the gateway screen is built from the intent it
        // started.
        idle()
        gateway()
        idle()
        paid("{\"type\":1,\"transactionReference\":\"AUTH-E-1001\",\"paymentStatus\":\"A\"}")
    }

    @Test
    fun aCancelledSamsungPaySheetReachesThePageAsCancel() {
        open("c-1")
        PaymentManager.nextResult = SpaySdk.ERROR_USER_CANCELED
        pay(5)
        idle()
        paid("{\"type\":3}")
        // A cancelled sheet starts no gateway screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFailedSamsungPaySheetReachesThePageAsFailure() {
        open("c-1")
        // With no nextResult set in this test, the sheet fails and the page gets type 2 with a
        // retry message.
        pay(5)
        idle()
        paid("{\"type\":2,\"message\":\"Samsung pay error, try again.\",\"paymentStatus\":\"E\"}")
    }

    @Test
    fun theLoaderSpinsOnTheGatewaysScreenWhileItChargesTheSamsungPayToken() {
        open("c-1")
        PaymentManager.nextResult = SpaySdk.SUCCESS
        pay(5)
        idle()
        val screen = gateway()
        // LoaderOverlay.progressBar is the spinner that was last attached; the !! fails the test
        // if none was shown.
        val spinner = LoaderOverlay.progressBar!!
        // The spinner sits in the gateway screen's content view, not in the web SDK screen.
        assertSame(screen.findViewById<ViewGroup>(android.R.id.content), spinner.parent)
        assertEquals(View.VISIBLE, spinner.visibility)
        // Idling lets the charge finish; approveNext is not set, so it ends Declined and the
        // spinner is hidden.
        idle()
        assertEquals(View.GONE, spinner.visibility)
        paid("{\"type\":2,\"message\":\"Declined\",\"paymentStatus\":\"E\"}")
    }
}
