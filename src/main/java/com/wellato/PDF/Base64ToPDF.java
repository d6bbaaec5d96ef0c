/*
 * Decodes base64 PDF data, writes it as a .pdf file in the external storage Download folder, and
 * then either opens it in a PDF viewer or attaches it to an email chosen by the user. Both public
 * methods get the target path from the shared path builder, which rejects names that resolve
 * outside that folder. Any exception is caught and printed, so callers get no error signal. On API
 * 23 and above the file is shared as a FileProvider content URI with read permission granted;
 * older devices get a plain file URI.
 */
package com.wellato.PDF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solvavo.android.KonyMain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64ToPDF {

    /**
     * Appends ".pdf" to the name, so "report" becomes Download/report.pdf; a name such as "../x"
     * canonicalises outside Download and raises IOException before anything is written.
     */
    private static File downloadFile(String pdfName) throws IOException
    {
        File base = new File(Environment.getExternalStorageDirectory().toString() + "/Download/");
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/Download/" + pdfName +".pdf");
        if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid PDF name: " + pdfName);
        }
        return file;
    }

    public void savePDF(String base64Data, String pdfName, String message)
    {
        try
        {
            Activity activity = KonyMain.getActivityContext();
            Context context = KonyMain.getAppContext();
            String base64PDF = base64Data.toString();
            byte[] pdfAsBytes = Base64.decode(base64PDF, 0);
            String packageName = KonyMain.getAppContext().getPackageName();
            File file = downloadFile(pdfName);
            // The toast shows the path before the bytes are written, so it still appears if the
            // write then fails.
            Toast.makeText(activity, message + " "+file.getPath(),Toast.LENGTH_SHORT).show();
            FileOutputStream os;
            os = new FileOutputStream(file);
            // The finally block closes the stream even if the write throws.
            try { os.write(pdfAsBytes); }
            finally { os.close(); }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 23) {
                // The authority passed is the package name, so a FileProvider must be registered
                // under that exact authority or this call throws.
                Uri uri = FileProvider.getUriForFile(context, packageName, file);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/pdf");
            }
            else {

                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            }
            // Needed because the viewer is started from the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Writes the file the same way as savePDF, then opens a send chooser with the PDF attached,
     * addressed to the single recipient.
     */
    public void sendPDF(String base64Data, String pdfName, String subject, String body, String recipient)
    {
        // UNPACK FILE DATA
        try
        {
            String base64PDF = base64Data.toString();
            byte[] pdfAsBytes = Base64.decode(base64PDF, 0);
            File file = downloadFile(pdfName);
            FileOutputStream os;
            os = new FileOutputStream(file);
            try { os.write(pdfAsBytes); }
            finally { os.close(); }
            String [] recipients = new String[]{recipient};
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String packageName = KonyMain.getAppContext().getPackageName();
            Activity activity = KonyMain.getActivityContext();
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            emailIntent.setType("application/pdf");
            if (Build.VERSION.SDK_INT >= 23) {
                Uri uri = FileProvider.getUriForFile(activity, packageName, file);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            else {
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            // Started from the activity, so unlike savePDF no NEW_TASK flag is added.
            activity.startActivity(Intent.createChooser(emailIntent, "Send email using:"));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
