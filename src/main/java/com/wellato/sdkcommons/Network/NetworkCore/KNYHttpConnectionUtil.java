/*
 * Sends one HTTP or HTTPS request described by a KNYHttpServiceParameters and writes the outcome
 * back into that same object instead of returning it. invokeHttpConnection checks connectivity,
 * loads SSL and pinning settings, sets up the connection, connects, optionally checks pinning,
 * writes any body and then reads status, message, headers and body. Each network step is wrapped
 * in InstrumentationCallbacks notifications. Caught I/O and security failures become
 * NetworkException codes stored next to a response holding whatever was read before the failure.
 * The static isNativeApp flag, set by configureSSLPinning, decides whether the custom socket
 * factory and pinning are applied.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYNetworkHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Internal Util class
 **/
class KNYHttpConnectionUtil {

    /**
     * Set to true by configureSSLPinning when the properties asset cannot be read. Only this class
     * can assign it, and it only ever assigns true, so once set it stays true for later requests
     * in the process.
     */
    private static boolean isNativeApp;

    /**
     * Results arrive only through httpServiceParameters. On success the response is set and the
     * exception is null. On a caught failure both the partial response and the exception are set.
     * With no connectivity, only the exception is set.
     */
    public static void invokeHttpConnection(Context context, KNYHttpServiceParameters httpServiceParameters) {
        KNYHttpRequest request = httpServiceParameters.getRequest();
        URL url = request.getUrl();

        // Gets a handle to the system's connectivity manager
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which leads to the 2036
        // branch without any connection attempt.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Checks to see if there is an active internet connectivity.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            // These locals start empty so that the response built after the try block still holds
            // every value read before a failure.
            NetworkException lastKnownException = null;
            int responseCode = 0;
            InputStream is = null;
            byte[] respBody = null;
            String responseMessage = null;
            Map<String, List<String>> respHeaders = null;
            HttpURLConnection urlConnection = null;
            try {
                // openConnection does not contact the server yet. configureSSLPinning runs next,
                // on every request, and must come before the isNativeApp check because it may set
                // that flag.
                urlConnection = (HttpURLConnection) url.openConnection();
                // Configure SSL and Pinning configuration
                configureSSLPinning();
                // Configuring the SSL socket factory
                if (!isNativeApp && urlConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(KNYSSLSocketFactory.getSocketFactory());
                }

                // The same value serves as both the connect timeout and the read timeout, in
                // milliseconds.
                urlConnection.setConnectTimeout(httpServiceParameters.getConnectionTimeout());
                urlConnection.setReadTimeout(httpServiceParameters.getConnectionTimeout());
                urlConnection.setRequestMethod(request.getMethod().toString());
                setRequestHeaders(urlConnection, request.getHeaders());
                urlConnection.setDoInput(true);
                // Added after the caller's headers with addRequestProperty, so it is appended to
                // any Cache-Control value the caller gave rather than replacing it.
                urlConnection.addRequestProperty("Cache-Control", "no-cache");
                urlConnection.setUseCaches(false);

                byte[] body = request.getBody();
                if (body != null) {
                    urlConnection.setDoOutput(true);
                    // Fixed-length mode must be set before connect(). It sends the exact body size
                    // as Content-Length, for example 512 for a 512-byte body, and then exactly
                    // that many bytes must be written.
                    urlConnection.setFixedLengthStreamingMode(body.length);
                }
                // Every network call follows the same pattern: notify before the call, then notify
                // on success or report the IOException and rethrow it so the outer catches can map
                // it.
                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                try {
                    urlConnection.connect();
                    InstrumentationCallbacks.requestSent(urlConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(urlConnection, e);
                    throw e;
                }

                // Runs after connect(), once the TLS handshake has taken place, and before any
                // body bytes are written.
                if (!isNativeApp && urlConnection instanceof HttpsURLConnection
                        && KNYPublicKeyPinningManager.isPinningEnabled()) {
                    KNYPublicKeyPinningManager keyPinningMgr = new KNYPublicKeyPinningManager();
                    keyPinningMgr.handlePinning((HttpsURLConnection) urlConnection);
                }

                if (body != null) {
                    writeRequestBody(urlConnection, body);
                }

                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                try {
                    responseCode = urlConnection.getResponseCode();
                    InstrumentationCallbacks.requestHarvestable(urlConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(urlConnection, e);
                    throw e;
                }
                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                try {
                    responseMessage = urlConnection.getResponseMessage();
                    InstrumentationCallbacks.requestHarvestable(urlConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(urlConnection, e);
                    throw e;
                }
                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                // getHeaderFields does not throw IOException, so it needs no error callback.
                respHeaders = urlConnection.getHeaderFields();
                InstrumentationCallbacks.requestHarvestable(urlConnection);

                // get response body
                if (isStreaming(httpServiceParameters)) {
                    is = getResponseStream(urlConnection);
                } else {
                    // In streaming mode the open stream is handed to the response for the caller
                    // to read and close. Otherwise the whole body is read into memory here.
                    respBody = readResponseBody(urlConnection);
                }
            } catch (ConnectException e) {
                // Catch order matters because most of these types are IOException subclasses and
                // must precede the final IOException catch. The codes are 2034 for refused
                // connection, 2035 for unknown host, 2031 for connect timeout, 2032 for socket
                // timeout, 2033 for security errors and 2030 for any other I/O error.
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2034,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Unable to connect to host", url), e);
            } catch (UnknownHostException e) {
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2035,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Host is not found", url), e);
            } catch (ConnectTimeoutException e) {
                KNYLoggerUtility.getSharedInstance().logError("Network Call failed due to Connection timeout");
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2031,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Network call failed due to connection timeout", "Exception while making a network connection to " + url + " With Connection timeout issue"), e);
            } catch (SocketTimeoutException e) {
                KNYLoggerUtility.getSharedInstance().logError("Network Call failed due to socket timeout");
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2032,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Network call failed due to socket connection timeout", e.getMessage()), e);
            } catch (GeneralSecurityException | SSLException e) {
                KNYLoggerUtility.getSharedInstance().logError("Network Call failed while making secure connection");
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2033,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Network call failed due to security related issues", url), e);
            } catch (IOException e) {
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
                lastKnownException = new NetworkException(2030,
                        "SDKCommonsDomain",
                        String.format("%s: %s", "Network call failed due to IO related issues " + e.getMessage(), "Exception while making a network connection to ") + " " + url, e);
            }
            // Prepare response
            KNYHttpResponse response = new KNYHttpResponse();
            // Built even after a failure. If the connection failed, the status code is 0 and the
            // other fields are null. If reading the body failed, the status, message and headers
            // still hold what was read.
            response.setBody(respBody);
            response.setResponseStream(is);
            response.setHeaders(respHeaders);
            response.setStatusCode(responseCode);
            response.setStatusMsg(responseMessage);
            httpServiceParameters.setResponse(response);
            httpServiceParameters.setException(lastKnownException);
        } else {
            // No response object is set in this branch, only the exception.
            httpServiceParameters.setException(new NetworkException(2036, "SDKCommonsDomain", "No active internet connectivity found", null));
        }

    }

    /**
     * The raw option value is turned into text with toString and parsed. Any casing of "true"
     * gives true, and "yes" or "1" give false. A null value throws inside the try, and that is
     * logged as false.
     */
    private static boolean isStreaming(KNYHttpServiceParameters httpServiceParameters) {
        Map options = httpServiceParameters.getOptions();
        Boolean streamResponse = false;
        if (options != null && options.containsKey("streamResponse")) {
            try {
                streamResponse = Boolean.parseBoolean(options.get("streamResponse").toString());
            } catch (Exception e) {
                KNYLoggerUtility.getSharedInstance().logInfo("Exception in parsing streamResponse value : " + Log.getStackTraceString(e));
            }
        }
        return streamResponse;
    }

    /**
     * Writes the whole body through a buffer. Closing the buffered stream flushes it and closes
     * the connection's output stream. An IOException from that close is logged, not rethrown,
     * while a failure to get the output stream is rethrown.
     */
    private static void writeRequestBody(HttpURLConnection urlConnection, byte[] body) throws IOException {
        OutputStream os = null;
        BufferedOutputStream bos = null;
        try {
            InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
            try {
                os = urlConnection.getOutputStream();
                InstrumentationCallbacks.requestSent(urlConnection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(urlConnection, e);
                throw e;
            }
            bos = new BufferedOutputStream(os);
            bos.write(body);
        } finally {
            try {
                if (bos != null) bos.close();
            } catch (IOException e) {
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Uses addRequestProperty, so headers are added to the request rather than replacing existing
     * ones of the same name. A null or empty map adds nothing.
     */
    private static void setRequestHeaders(HttpURLConnection urlConnection, Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Status codes 400 through 599 read from the error stream, and everything else reads from the
     * normal stream. For example, 404 uses the error stream and 200 or 302 use the input stream.
     */
    private static InputStream getResponseStream(HttpURLConnection urlConnection) throws IOException {
        InputStream is;
        int responseCode;

        InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
        try {
            // HttpURLConnection keeps the status from the earlier call, so this normally does not
            // send the request again.
            responseCode = urlConnection.getResponseCode();
            InstrumentationCallbacks.requestHarvestable(urlConnection);
        } catch (IOException e) {
            InstrumentationCallbacks.networkError(urlConnection, e);
            throw e;
        }
        if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST
                && responseCode < 600) {
            is = InstrumentationCallbacks.getErrorStream(urlConnection);
        } else {
            is = InstrumentationCallbacks.getInputStream(urlConnection);
        }

        return is;
    }

    /**
     * Read the response body, extract from HttpConnection
     *
     * @param urlConnection
     * @return byte array. May return null if the content length is zero.
     * @throws IOException
     */
    private static byte[] readResponseBody(HttpURLConnection urlConnection) throws IOException {
        InputStream is = null;
        byte[] respBody = null;
        BufferedInputStream bis = null;

        InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
        // getContentLength returns -1 when the length is unknown, for example with chunked
        // encoding. Only a declared length of 0 skips reading and leaves the body null.
        int contentLength = urlConnection.getContentLength();
        InstrumentationCallbacks.requestHarvestable(urlConnection);
        try {
            is = getResponseStream(urlConnection);
            bis = new BufferedInputStream(is);
            if (contentLength != 0) {// Fixed length or Chunked Encoding
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                int length;
                // The stream is read in 1024-byte chunks until end of stream. A 2500-byte body
                // takes three reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                while ((length = bis.read(buffer)) != -1) {
                    bao.write(buffer, 0, length);
                }
                respBody = bao.toByteArray();
            }
        } finally {
            // close input stream
            try {
                // Closing the buffered stream also closes the connection's stream under it, and
                // any error is only logged.
                if (bis != null) bis.close();
            } catch (Exception e) {
                KNYLoggerUtility.getSharedInstance().logError(Log.getStackTraceString(e));
            }

        }
        return respBody;
    }

    /**
     * Read the application properties.
     * Check keys related to SSL and pinning configuration
     * and set them
     */
    private static void configureSSLPinning() {
        // Reloads the properties asset on every request. The configure calls run only if the file
        // opened and loaded, and any IOException on the way sets isNativeApp.
        InputStream is = null;

        try {
            Properties properties = new Properties();
            Context context = KNYNetworkHelper.getApplicationContext();

            try {
                //If tablet, app settings is read from tab/application.properties else it will be read from application.properties
                String propertyFileName = KNYNetworkHelper.isTablet() ? "tab/application.properties" : "application.properties";
                is = context.getAssets().open(propertyFileName);
                properties.load(is);
                KNYSSLSocketFactory.configure(properties);
                KNYPublicKeyPinningManager.configure(properties);
            } catch (IOException e) {
                isNativeApp = true;
                KNYLoggerUtility.getSharedInstance().logWarning("[configureSSLPinning] Could not find application.properties file.");
                KNYLoggerUtility.getSharedInstance().logDebug("[configureSSLPinning] isNativeApp = " + isNativeApp);
            }

        } finally {
            // The asset stream is closed whether or not loading succeeded, and a close failure is
            // only logged.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    KNYLoggerUtility.getSharedInstance().logError("[configureSSLPinning] Failed to close the input/output files.");
                }
            }
        }

    }

}
