/*
 * Hosts a web-based SDK screen in a WebView and bridges it to native features. The page is loaded
 * from an environment-specific URL built from the auth props. After the first page load it
 * receives the auth data through initializeWebSDK, and later prop updates arrive by local
 * broadcast through updateWebSDK. The page calls back into the window.ANDROID object for listener
 * events, text-to-speech, payments, theme colours, PDF saving and exit. Native results return to
 * the page by evaluating its global functions paymentListenerWebSDK and audioPlayerListenerWebSDK.
 * File-chooser requests from the page are answered through the single pending imageUpload
 * callback.
 */
package ae.torvevik.dawak_sdk

import ae.torvevik.dawak_sdk.databinding.ActivityFilesBinding
import ae.torvevik.dawak_sdk.listener.ListenerManager
import ae.torvevik.dawak_sdk.model.AudioPlayerSpeech
import ae.torvevik.dawak_sdk.model.AudioPlayerState
import ae.torvevik.dawak_sdk.model.AudioPlayerStop
import ae.torvevik.dawak_sdk.model.AuthData
import ae.torvevik.dawak_sdk.model.Cancel
import ae.torvevik.dawak_sdk.model.Failure
import ae.torvevik.dawak_sdk.model.OnDashBoardActionBarConfiguration
import ae.torvevik.dawak_sdk.model.PaymentResult
import ae.torvevik.dawak_sdk.model.Prop
import ae.torvevik.dawak_sdk.model.PropsList
import ae.torvevik.dawak_sdk.model.Success
import ae.torvevik.dawak_sdk.model.WebviewPaymentPayload
import ae.torvevik.dawak_sdk.utils.DwkSdkConfigData
import ae.torvevik.zalvatec.model.ZalvatecCallbacks
import app.payment.ZalvaTecPaymentManager
import zalvatec.models.Language
import zalvatec.models.ZalvatecCustomerDetails
import zalvatec.models.ZalvatecTransactionPayload
import zalvatec.models.PaymentMethod
import zalvatec.models.TransactionClass
import zalvatec.models.TransactionType

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Also acts as the TextToSpeech init listener, so onInit runs once the engine constructed in
 * onCreate is ready or has failed.
 */
internal class DawakWebviewActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    //<editor-fold desc="Initialize">
    lateinit var authData: AuthData
    //</editor-fold>

    //<editor-fold desc="View Binding">
    private lateinit var binding: ActivityFilesBinding
    //</editor-fold>

    //<editor-fold desc="Files">
    private var cameraImageUri: Uri? = null
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * activity is started.
     */
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and the picker
     * or camera result; it is answered with null on cancel so the page can open a chooser again.
     */
    var imageUpload: ValueCallback<Array<Uri>>? = null
    //</editor-fold>

    //<editor-fold desc="Audio player">
    private lateinit var tts: TextToSpeech
    //</editor-fold>

    //<editor-fold desc="Life Cycle">
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order is binding, then auth parsing, then WebView setup, because the URL and action
        // bar colour read authData.
        super.onCreate(savedInstanceState)
        binding = ActivityFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.extras != null) {
            val dataJson = intent.getStringExtra("AUTH_STRING")
            // authData is parsed from the JSON string extra AUTH_STRING.
            authData = Gson().fromJson(dataJson, AuthData::class.java)
        }

        //<editor-fold desc="Audio Player">
        tts = TextToSpeech(this, this)
        // 0.7 makes speech slower than the engine's normal rate of 1.0.
        tts.setSpeechRate(0.7f)
        //</editor-fold>

        //<editor-fold desc="Permission">
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
            }
        // The camera permission is requested up front for in-page capture, and the result callback
        // ignores the answer.
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        //</editor-fold>
        //<editor-fold desc="Webview">
        binding.webView.settings.javaScriptEnabled = true
        // Multiple-window support together with automatic window opening is what makes the WebView
        // route window.open and target=_blank to onCreateWindow below.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // No cache mode plus the clearCache call below makes every launch fetch the page fresh.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.isFocusable = true
        binding.webView.isFocusableInTouchMode = true
        // Methods of WebAppInterface annotated with @JavascriptInterface become callable from page
        // script as ANDROID.methodName(...).
        binding.webView.addJavascriptInterface(WebAppInterface(this), "ANDROID")

        // The darkMode payload counts only if it is a Boolean; any other type becomes null and
        // yields "0". The language falls back to "en" only when the prop or its payload is absent.
        val darkMode = authData.props?.firstOrNull { it.type == "darkMode" }?.payload as? Boolean
        val language = authData.props?.firstOrNull { it.type == "language" }?.payload ?: "en"
        val darkModeParam = if (darkMode == true) "1" else "0"
        // A missing environment prop leaves this null, and toString then passes the text "null" to
        // getConfig.
        val sdkEnvironment = authData.props?.firstOrNull { it.type == "environment" }?.payload as? String
        val sdkConfigs =
            DwkSdkConfigData.getConfig(sdkEnvironment.toString()).SDK_WEB_URL
        val url =
            "$sdkConfigs/?clientId=${authData.clientId}&darkMode=$darkModeParam&language=$language#/"
        binding.webView.loadUrl(url)
        setActionBarColor(authData.clientId, darkMode)
        //</editor-fold>

        //<editor-fold desc="WebViewClient">
        binding.webView.webViewClient = object : WebViewClient() {

            // Belongs to this client object, so initialization runs once per activity even though
            // onPageFinished fires again for later navigations.
            private var hasRunOnce = false
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!hasRunOnce) {
                    hasRunOnce = true
                    val json = Gson().toJson(authData)
                    CoroutineScope(Dispatchers.Main).launch {
                        // Waits 1500 ms on the main dispatcher before calling initializeWebSDK
                        // with the serialized authData. evaluateJavascript must run on the UI
                        // thread.
                        delay(1500)
                        binding.webView.evaluateJavascript(
                            "javascript:initializeWebSDK('$json');"
                        ) { value ->
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load every navigation itself instead of handing
                // it to another app.
                return false
            }
        }
        //</editor-fold>

        //<editor-fold desc="WebChromeClient">
        binding.webView.webChromeClient = object : WebChromeClient() {

            // Popup windows are not shown in-app. A throwaway WebView receives the popup's load,
            // and its URL is then opened externally.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The transport carried by resultMsg is how the WebView receives the view that
                // should host the new window.
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                val newWebView = WebView(this@DawakWebviewActivity)

                CoroutineScope(Dispatchers.Main).launch {
                    // The 500 ms pause gives the new view time to start loading; once
                    // transport.webView is set below it returns newWebView, so the URL read here
                    // is the popup's target.
                    delay(500)
                    val url = transport?.webView?.url ?: return@launch

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                // The new view must be set on the transport before sendToTarget; returning true
                // tells the WebView a window was created.
                transport?.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }

            // Every request ends in exactly one of three paths: camera, document picker, or an
            // immediate null answer.
            @SuppressLint("QueryPermissionsNeeded")
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Any previous pending callback is replaced by the new one.
                imageUpload = filePathCallback

                if (fileChooserParams?.acceptTypes?.contains("image/*") == true) {
                    // IMAGE selected
                    if (fileChooserParams.isCaptureEnabled) {
                        launchCamera()
                    } else {
                        // A first accept type such as "application/pdf" takes the FILE branch
                        // below, which limits the picker to PDF.
                        launchFilePicker("IMAGE")
                    }
                } else if (fileChooserParams?.acceptTypes?.get(0)?.startsWith("application") == true) {
                    // FILE selected
                    launchFilePicker("FILE")
                } else {
                    // Unsupported types are cancelled at once, because an unanswered callback
                    // blocks further chooser requests from the page.
                    imageUpload?.onReceiveValue(null)
                    imageUpload = null
                }

                // True tells the WebView the result will arrive later through the stored callback.
                return true
            }
        }
        //</editor-fold>

        filePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A successful pick that returns a content URI is forwarded to the page as a
                    // one-element array.
                    result.data?.data?.let { uri ->
                        handleFileUri(uri)
                    }
                }
            }
        // Receives prop updates broadcast in-process under this action name; the registration is
        // paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(dataReceiver, IntentFilter("ae.torvevik.dawak_sdk"))
    }

    override fun onDestroy() {
        // The check guards the case where onCreate failed before tts was assigned.
        if (::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
        }
        // Clears the shared listener so page events are no longer delivered once this screen is
        // gone.
        ListenerManager.messageListener = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataReceiver)
        super.onDestroy()
    }

    /**
     * Back walks the WebView's own history first and leaves the activity only when the page has
     * nowhere to go back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches the camera launch in launchCamera; on success the photo is
        // already written to cameraImageUri.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            imageUpload?.onReceiveValue(arrayOf(cameraImageUri!!))
        }
        // A cancel from any request answers the chooser with null and drops the callback.
        if (resultCode == Activity.RESULT_CANCELED) {
            imageUpload?.onReceiveValue(null)
            imageUpload = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Expects a JSON PropsList in the UPDATE_PROPS extra; intents without it are ignored.
     */
    private val dataReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val jsonString = intent?.getStringExtra("UPDATE_PROPS")
            jsonString?.let {
                // Parsing and re-serializing means only the fields mapped by PropsList reach
                // updateWebSDK.
                val parsed: PropsList = Gson().fromJson(jsonString, PropsList::class.java)
                val json = Gson().toJson(parsed)

                // The JSON is placed inside single quotes, so the page receives it as a string
                // argument.
                binding.webView.evaluateJavascript("javascript:updateWebSDK('$json');") { value ->
                }
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="Web JavaScriptInterfaces">
    inner class WebAppInterface(val context: DawakWebviewActivity) {

        /**
         * Called by the page with a JSON Prop; it is handed to whatever listener is currently set
         * on ListenerManager, or dropped if none is set.
         */
        @JavascriptInterface
        fun listenerWebSDK(payload: String) {
            val properties: Prop = Gson().fromJson(payload, Prop::class.java)
            ListenerManager.messageListener?.onDawakCallback(properties)
        }

        /**
         * Only the STOP and START states act; a START speaks the given text and any other type is
         * ignored.
         */
        @JavascriptInterface
        fun triggerAudioPlayerWebSDK(payload: String) {
            val audioPlayerData: AudioPlayerSpeech = Gson().fromJson(payload, AudioPlayerSpeech::class.java)
            if(audioPlayerData.type == AudioPlayerState.STOP.state){
                tts.stop()
            }else if (audioPlayerData.type == AudioPlayerState.START.state){
                speakOut(audioPlayerData.data?.text)
            }
        }

        @JavascriptInterface
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Parses the payment JSON and runs the native payment flow; the outcome comes back
         * asynchronously through paymentListenerWebSDK.
         */
        fun startPaymentWebSDK(data: String) {
            Log.d("Dawak_Android_SDK", "startPaymentWebSDK called")
            val parsed: WebviewPaymentPayload = Gson().fromJson(data, WebviewPaymentPayload::class.java)
            doPayment(parsed)

        }

        /**
         * JavaScript interface calls arrive on a WebView background thread, so the colour change
         * is posted to the UI thread.
         */
        @JavascriptInterface
        fun themeSettingsWebSDK(data: String) {
            Log.d("Dawak_Android_SDK", "data -> $data")
            val parsed: OnDashBoardActionBarConfiguration = Gson().fromJson(data, OnDashBoardActionBarConfiguration::class.java)
            context.runOnUiThread { context.setActionBarColorOnDashBoard(parsed.client, parsed.darkMode) }

        }


        /**
         * Takes a JSON object whose base64PDF field holds the document, optionally prefixed as a
         * data URL.
         */
        @JavascriptInterface
        fun base64PDFWebSDK(base64PDF: String) {
            Log.d("testing", "base64PDF -> $base64PDF")
            val pdfObj = Gson().fromJson(base64PDF, JasonDataForBase64::class.java)
            handlePDFPayload(pdfObj.base64PDF, context)

        }

        /**
         * Closes the SDK screen; onDestroy then performs the cleanup.
         */
        @JavascriptInterface
        fun exitWebview() {
            finish()
        }


        /**
         * Saves the decoded PDF into the public Downloads collection and opens it in a chooser.
         * Any failure, including bad Base64, is only logged.
         */
        fun handlePDFPayload(base64PDF: String, activity: Activity){
            // Strips the data-URL header so only the raw Base64 text is decoded.
            val base64Data = base64PDF.replace("data:application/pdf;base64,", "")
            try {
                val pdfBytes = Base64.decode(base64Data, Base64.DEFAULT)
                val fileName = generateFileName("pdf")
                val resolver = activity.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    // On Android 10 and later the entry is inserted as pending, which hides it
                    // from other apps until the bytes are written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                // Before Android 10 the MediaStore needs an explicit file path, here inside the
                // public Downloads directory.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    @Suppress("DEPRECATION")
                    contentValues.put(
                        MediaStore.MediaColumns.DATA,
                        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$fileName"
                    )
                }

                val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    @Suppress("DEPRECATION")
                    MediaStore.Files.getContentUri("external")
                }

                // If the MediaStore refuses the insert, the method returns without saving or
                // opening anything.
                val uri = resolver.insert(collection, contentValues) ?: return

                resolver.openOutputStream(uri)?.use { outputStream ->
                    outputStream.write(pdfBytes)
                }

                // Mark the file as not pending (Q+)
                contentValues.clear()
                // The pending flag is cleared only on Android 10 and later; older versions skip
                // the update.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.update(uri, contentValues, null, null)

                // Open the PDF
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    // The read grant lets the chosen viewer open the content URI, and NEW_TASK
                    // allows starting from any context.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(Intent.createChooser(intent, "Open PDF"))

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PDFDecode", "❌ Failed to decode or save PDF: ${e.localizedMessage}")
            }
        }
        /**
         * Produces "Dawak-" followed by a random UUID, a yyyy-MM-dd_HH-mm-ss timestamp and the
         * given extension, so repeated saves never collide on the name.
         */
        fun generateFileName(fileExtension: String): String {
            val uuid = UUID.randomUUID().toString()
            val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
            return "Dawak-$uuid-$timestamp.$fileExtension"
        }

    }
    //</editor-fold>

    //<editor-fold desc="Logic">
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Builds the transaction from the page payload and starts the payment SDK. Each result is
     * reported to the page as JSON carrying a PaymentResult code.
     */
    private fun doPayment(paymentData: WebviewPaymentPayload) {
        // The notes field packs warehouse, origin app, phone and MRN into one line attached to the
        // transaction.
        val notes =
            "WHID: ${paymentData.warehouseId}, WHName: ${paymentData.warehouseName}, " + "AppName: ${paymentData.origin}, Mobile: ${paymentData.phoneNumber}, MRN: ${paymentData.patientMrn}"
        // Profile id and both keys come from the payload's decrypted configuration, which can
        // throw the crypto exceptions declared above.
        val configuration = paymentData.decryptConfiguration()
        // An orderId of 123 becomes the merchant reference "E-123".
        val merchantReference = "E-${paymentData.orderId}"
        val profileId = configuration.profileId
        val serverKey = configuration.serverKey
        val clientKey = configuration.clientKey
        val amount = paymentData.amount.toDouble()
        // A paymentMethod of 5 selects SAMSUNG; every other value, including unknown ones, falls
        // back to CARD.
        val method = if (paymentData.paymentMethod == 5) PaymentMethod.SAMSUNG else PaymentMethod.CARD
        val email = paymentData.email
        val phone = paymentData.phoneNumber
        val firstName = paymentData.fullName
        val customer = ZalvatecCustomerDetails(email, firstName, phone)
        // Subtype "3" makes the transaction an AUTH; all others are a SALE. The currency below is
        // fixed to AED.
        val tranType = if (paymentData.prescriptionSubType == "3") {
            TransactionType.AUTH
        } else {
            TransactionType.SALE
        }
        val transactionData = ZalvatecTransactionPayload(
            merchantReference, notes, "AED", amount, profileId, clientKey, serverKey,
            "YOUR_SPAY_SERVICE_ID", false, method, customer, tranType, TransactionClass.ECOM
        )
        // The builder is configured and then immediately starts the payment with the callbacks
        // below.
        ZalvaTecPaymentManager.Builder(this@DawakWebviewActivity)
            .setAppName("Dawak")
            .setRequestCode(R.drawable.logo_dawak)
            .setDebug(true)
            .setLanguage(Language.ENGLISH)
            .build()
            .startPayment(transactionData, object : ZalvatecCallbacks {

                // Success reports the transaction reference alongside the success code.
                override fun onPaymentSuccess(txnRef: String, paRes: String?) {
                    val sData = Success(PaymentResult.Success.code, txnRef)
                    val json = Gson().toJson(
                        sData
                    )
                    binding.webView.evaluateJavascript("javascript:paymentListenerWebSDK('$json');") { value ->
                    }
                }

                // The error text, possibly null, is passed through in the Failure JSON.
                override fun onPaymentError(error: String?) {
                    val fData = Failure(PaymentResult.Failure.code, error)
                    val json = Gson().toJson(
                        fData
                    )
                    binding.webView.evaluateJavascript("javascript:paymentListenerWebSDK('$json');") { value ->
                    }
                }

                // Cancel sends only the cancel code.
                override fun onPaymentCancel() {
                    val cData = Cancel(PaymentResult.Cancel.code)
                    val json = Gson().toJson(
                        cData
                    )
                    binding.webView.evaluateJavascript("javascript:paymentListenerWebSDK('$json');") { value ->
                    }
                }
            })
    }

    private fun launchFilePicker(type: String) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        if(type == "FILE"){
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
        }else if(type == "IMAGE"){
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        }

        filePickerLauncher.launch(intent)
    }

    /**
     * Creates an empty JPEG in app-specific external storage for the camera to fill; returns null
     * if the file cannot be created.
     */
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            // createTempFile appends a random part, giving names like
            // JPEG_<timestamp>_<random>.jpg.
            File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Asks a camera app to write a full-size photo into a FileProvider URI. If no camera app
     * exists or the file fails, the chooser is answered with null.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(binding.webView?.context?.packageManager!!) != null) {
            val imageFile = createImageFile()
            if (imageFile != null) {
                // The authority packageName + ".provider" must match a FileProvider declared for
                // this app; otherwise getUriForFile throws.
                val fileUriCamera = FileProvider.getUriForFile(
                    this,
                    "${packageName}.provider",
                    imageFile
                )
                // Kept so onActivityResult can return the same URI once capture succeeds.
                cameraImageUri = fileUriCamera
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriCamera)
                startActivityForResult(intent, 100)
                return
            }
        }
        imageUpload?.onReceiveValue(null)
        imageUpload = null
    }

    /**
     * Delivers the picked document to the page; the WebView reads it through the content URI.
     */
    private fun handleFileUri(uri: Uri) {
        imageUpload?.onReceiveValue(arrayOf(uri))
    }

    /**
     * Only the two listed client ids switch between dark and light palette colours; every other
     * client gets the same splash colour in both modes.
     */
    private fun setActionBarColor(clientId: String, darkMode: Boolean?) {
        val newColor = if (darkMode == true) {
            if ((clientId == "0192af49-3eef-7597-9b7d-e72debc5cg24") || (clientId == "0192af49-04e3-7029-8d2c-88g66f01bd4d")) {
                getColor(R.color.action_bar_color_dark_pura)
            } else {
                getColor(R.color.action_bar_color_daman_splash_color)
            }
        } else {
            if ((clientId == "0192af49-3eef-7597-9b7d-e72debc5cg24") || (clientId == "0192af49-04e3-7029-8d2c-88g66f01bd4d")) {
                getColor(R.color.action_bar_color_light_pura)
            } else {
                getColor(R.color.action_bar_color_daman_splash_color)
            }
        }
        // The status bar and action bar share one colour so the top of the screen matches.
        window.statusBarColor = newColor
        supportActionBar?.setBackgroundDrawable(ColorDrawable(newColor))
    }

    /**
     * Changes colours only for the one matching client value; any other or null client leaves the
     * current colours untouched.
     */
    private fun setActionBarColorOnDashBoard(client: String?, darkMode: Boolean?) {
        if (client == "DAMAN") {
            val newColor = if (darkMode == true) {
                getColor(R.color.action_bar_color_dark_daman)
            } else {
                getColor(R.color.action_bar_color_light_daman)
            }
            window.statusBarColor = newColor
            supportActionBar?.setBackgroundDrawable(ColorDrawable(newColor))
        }

    }

    // This method is called when the TTS engine is initialized.
    override fun onInit(status: Int) {
        // The engine can initialize successfully yet still lack US English; in that case no
        // progress listener is set.
        if (status == TextToSpeech.SUCCESS) {
            // Set the language for the TTS engine to US English.
            val result = tts.setLanguage(Locale.US)

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Language data is missing or not supported.

            } else {
                // Without this listener the page never learns that speech has ended.
                tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {

                    }

                    // onDone arrives on a TTS thread, so the STOP notice to
                    // audioPlayerListenerWebSDK is posted to the UI thread.
                    override fun onDone(utteranceId: String?) {
                        val data = AudioPlayerStop(AudioPlayerState.STOP.state)
                        val json = Gson().toJson(data)
                        runOnUiThread {
                            binding.webView.evaluateJavascript("javascript:audioPlayerListenerWebSDK('$json');") { value ->
                            }
                        }
                    }

                    override fun onError(utteranceId: String?) {

                    }
                })

            }
        }
    }

    // Function to trigger text-to-speech output.
    private fun speakOut(text: String?) {
        // QUEUE_FLUSH drops any speech in progress, so each START replaces the previous text under
        // the same fixed utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
    }
    //</editor-fold>

}
