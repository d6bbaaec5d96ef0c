/*
 * Drives the app's script libraries the way the script engine does. call looks up a method's index
 * in getMethods and passes execute an Object array, with numbers as Double; nested libraries,
 * found by namespace, take the createInstance result as their first argument. A successful answer
 * ends with 0.0, and OK is the answer of calls that return nothing. Tests that need an activity
 * call mainActivity first. Started intents are read back from the application's shadow, and image
 * results are decoded from Base64 so their pixel sizes can be checked.
 */
package com.solvavo.ffi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.solvavo.android.KonyMain;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaNil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job called as the script engine calls it: by method name's index, numbers as Double. */
@RunWith(RobolectricTestRunner.class)
public class ScriptLibrariesTest {
    private static final Object[] OK = {LuaNil.nil, 0.0};
    private final Application app = RuntimeEnvironment.getApplication();

    /** KonyMain.onCreate stops at its start-up hooks' hidden names before it records itself: that step is done here. */
    private static KonyMain mainActivity() throws Exception {
        // get() without create() means onCreate never runs, so the instance exists without going
        // through the start that throws.
        KonyMain activity = Robolectric.buildActivity(KonyMain.class).get();
        Field ref = KonyMain.class.getDeclaredField("activityRef");
        ref.setAccessible(true);
        // activityRef is static, so it is set with a null target. The WeakReference does not keep
        // the activity alive, but the tests hold the returned instance while they need it.
        ref.set(null, new WeakReference<>(activity));
        return activity;
    }

    private static Object[] call(Library lib, String method, Object... args) {
        // An unknown name gives index -1, which execute receives as is, so names must match
        // getMethods exactly.
        return lib.execute(Arrays.asList(lib.getMethods()).indexOf(method), args);
    }

    /**
     * Returns the first nested class with that namespace, and fails the test with the namespace as
     * the message when there is none.
     */
    private static Library nested(JSLibrary lib, String namespace) {
        for (Library c : lib.getClasses()) {
            if (c.getNameSpace().equals(namespace)) return c;
        }
        throw new AssertionError(namespace);
    }

    private static String png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB_8888 bitmap compressed as PNG, which is lossless, so the quality argument
        // has no effect. Base64.DEFAULT breaks lines every 76 characters, which decode accepts.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    private static Bitmap decode(Object base64) {
        byte[] bytes = Base64.decode((String) base64, 0);
        // decodeByteArray returns null for bytes that are not an image, so a bad result fails the
        // size checks with a NullPointerException.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void commonUtilityFindsPackagesAndOpensTheMap() {
        Library utility = nested(new N_Utilities(), "CommonUtility");
        Object instance = utility.createInstance(new Object[0]);
        // The test app's own package counts as installed, and an unknown package does not.
        assertArrayEquals(new Object[]{true, 0.0}, call(utility, "isAppInstalled", instance, app.getPackageName()));
        assertArrayEquals(new Object[]{false, 0.0}, call(utility, "isAppInstalled", instance, "no.such.app"));
        assertArrayEquals(OK, call(utility, "startwazeMapActivity", instance, "25.2,55.27"));
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The coordinate string is passed unchanged as the q query parameter of a VIEW intent.
        assertEquals("25.2,55.27", map.getData().getQueryParameter("q"));
    }

    @Test
    public void customTabOpensTheUrl() {
        assertArrayEquals(new Object[]{true, 0.0}, call(new N_androidCustomTab(), "openUrl", "https://example.com/a"));
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/a", tab.getDataString());
        // The session extra is present even though no session was bound.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void smsRetrieverHandsTheMessageToTheCallback() {
        // A one-slot holder lets the anonymous Function record its arguments for the assertion
        // below.
        final Object[][] got = new Object[1][];
        Function callback = new Function() {
            @Override
            public synchronized Object[] execute(Object[] params) {
                got[0] = params;
                return null;
            }
        };
        // startSmsRetriever registers a receiver for the retrieved-SMS broadcast and answers OK
        // right away.
        assertArrayEquals(OK, call(new N_AutoSmsReader(), "startSmsRetriever", callback));
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 1234 FA+9qCX9VSu");
        // The broadcast carries a SUCCESS status and the message text. Idling the main looper
        // delivers it, and the callback receives the message as its only argument.
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[]{"Your code is 1234 FA+9qCX9VSu"}, got[0]);
    }

    @Test
    public void appDynamicsInitAnswersOk() {
        assertArrayEquals(OK, call(new N_AppDynamics(), "initAndroid", "app-key"));
    }

    @Test
    public void createPdfSavesOpensAndSends() throws Exception {
        mainActivity();
        // Robolectric's external storage starts empty, so the Download directory saveContent
        // writes into is made here.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        byte[] pdf = "%PDF-1.4 test".getBytes("US-ASCII");
        String base64 = Base64.encodeToString(pdf, Base64.DEFAULT);
        Library createPdf = nested(new N_Base64ToPDF(), "CreatePDF");
        Object instance = createPdf.createInstance(new Object[0]);

        // saved twice under one name: the file holds the one PDF
        call(createPdf, "saveContent", instance, base64, "report", "Saved to");
        assertArrayEquals(OK, call(createPdf, "saveContent", instance, base64, "report", "Saved to"));
        assertArrayEquals(pdf, Files.readAllBytes(new File(download, "report.pdf").toPath()));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The viewer gets a content Uri under the com.solvavo.android authority, not a file path.
        assertEquals("content://com.solvavo.android/download/report.pdf", view.getDataString());

        // sendPDF takes the Base64, a file name, subject, body and one address. It starts a
        // chooser wrapping an ACTION_SEND intent, which carries them as the standard extras.
        assertArrayEquals(OK, call(createPdf, "sendPDF", instance, base64, "report", "Subject", "Body", "a@b.ae"));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", send.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"a@b.ae"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void minimizeMovesTheTaskBackAndRejectsAMissingInstance() throws Exception {
        KonyMain activity = mainActivity();
        Library minimize = nested(new N_Base64ToPDF(), "MinimizeApplication");
        // With an instance, MinimizeApplication moves the recorded activity's task to the back.
        // With no arguments it answers 100.0 and "Invalid Params" instead of the 0.0 status.
        assertArrayEquals(OK, call(minimize, "MinimizeApplication", minimize.createInstance(new Object[0])));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertArrayEquals(new Object[]{100.0, "Invalid Params"}, call(minimize, "MinimizeApplication"));
    }

    @Test
    public void imageFfiResizesAFileUriAndGivesItsSize() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(png(400, 200), 0));
        }
        String uri = "file://" + file.getAbsolutePath();
        N_ImageFFI images = new N_ImageFFI();
        // The size answer is the file's byte length as a double.
        assertArrayEquals(new Object[]{(double) file.length(), 0.0}, call(images, "getMyImageFileSizeFromURI", uri));
        // The limit 100.0 bounds the longer side with the aspect ratio kept, so 400x200 becomes
        // 100x50.
        Bitmap reduced = decode(call(images, "getReducedImageBase64", uri, 100.0)[0]);
        assertEquals(100, reduced.getWidth());
        assertEquals(50, reduced.getHeight());
    }

    @Test
    public void imageFfiCompressesBase64() {
        String base64 = png(200, 400);
        N_ImageFFI images = new N_ImageFFI();
        // For Base64 input, the size is the number of decoded bytes.
        assertArrayEquals(new Object[]{(double) Base64.decode(base64, 0).length, 0.0}, call(images, "getMyImageFileSize", base64));
        // The longer side again comes out at 100: 200x400 becomes 50x100, with both sides divided
        // by 4.
        Bitmap compressed = decode(call(images, "compressBase64String", base64, 100.0, 80.0)[0]);
        assertEquals(50, compressed.getWidth());
        assertEquals(100, compressed.getHeight());
        // the older copy of the compressor answers data that is no Base64 with ""
        assertEquals("", com.wellato.imagecompressior.ImageCompressor.getReducedImageBase64(80, "not base64!"));
    }

    @Test
    public void imageFfiTurnsAJpegByItsExifOrientation() throws Exception {
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(480, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // ExifInterface rewrites the JPEG on disk with the orientation tag, and the Base64 is read
        // from the file after that.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        String base64 = Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.DEFAULT);
        // ROTATE_90 turns 480x240 into 240x480, and the limit 120 then brings the longer side to
        // 120, giving 60x120.
        Bitmap rotated = decode(call(new N_ImageFFI(), "getRotatedImage", base64, 120.0, 80.0)[0]);
        assertEquals(60, rotated.getWidth());
        assertEquals(120, rotated.getHeight());
        // the media-store copy that the call makes is gone again
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        assertEquals(1, shadowOf(app.getContentResolver()).getDeleteStatements().size());
        // Data that is not an image answers "" with status 0.0, not with an error code.
        assertArrayEquals(new Object[]{"", 0.0}, call(new N_ImageFFI(), "getRotatedImage", "not base64!", 120.0, 80.0));
    }
}
