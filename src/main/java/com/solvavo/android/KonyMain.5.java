package com.solvavo.android;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import support.ActivityCallbacks;
import support.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
		ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
	// State read and rewritten by the integrity checks scattered through the class
	public static int stateModulus;
	public static int stateOffset;
	public static int stateA;
	public static int stateB;
	private static String logTag;
	private static WeakReference<KonyMain> activityRef;
	public static Context appContext;

	/**
	 * Opens a chooser for a send intent built from the given mail fields and attachments.
	 * Returns false when no activity can handle the intent.
	 */
	public static boolean shareContent(String[] recipients, String[] carbonCopy, String[] blindCopy, 
		String subject, String body, boolean isHtml, Uri[] fileUris, String mimeType, 
		boolean allApps) {

		try {
			int attachmentCount;
			ArrayList<Intent> intentList = new ArrayList<>();
			boolean oldAndroid = Build.VERSION.SDK_INT <= 3;int index;
			Intent send = null;

			if (!oldAndroid && (stateA + stateOffset) * stateA % stateModulus != stateB) {
				stateA = 89;
				stateB = 8;
			}

			if (!oldAndroid && fileUris != null && fileUris.length != 1) {
				send = new Intent(StringDecoder.decodeThree("",'g', '\u00af', '\0'));
			} else {
				if (!oldAndroid && fileUris != null) {
					int stateCopy = stateA;
					if (stateCopy * (computeGuardA() + stateCopy) % getGuardModulus() != 0) {
						stateA = computeGuardB();
						stateB = computeGuardB();
					}
				}
				send = new Intent(StringDecoder.decodeThree("",'\u008b', '\u008c', '\u0002'));
			}
			
			if (recipients == null) {
				recipients = new String[] {""};
			}
			
			send.putExtra(StringDecoder.decodeThree("", 'w', '\u0014', '\0'), recipients);
			
			if (carbonCopy != null) {
				send.putExtra(StringDecoder.decodeTwo("", '\u0084', '\u0003'), carbonCopy);
			}
			
			if (blindCopy != null) {
				send.putExtra(StringDecoder.decodeThree("", '\u00cc', '\u00bd', '\u0002'), blindCopy);
			}
			
			if (subject != null) {
				String subjectKey = StringDecoder.decodeTwo("", '\u00d0', '\u0005');
				int stateCopy = stateA;
				if (stateCopy * (stateOffset + stateA) % stateModulus != getBaseValue()) {
					stateA = computeGuardB();
					stateB = computeGuardB();
				}
				send.putExtra(subjectKey, subject);
			}
			
			if (body != null) {
				String textKey;
				String text = null;
				if (Build.VERSION.SDK_INT >= 24) {
					textKey = StringDecoder.decodeTwo("", '`', '\u0001');
					text = isHtml ? Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString() : body;
				} else {
					textKey = StringDecoder.decodeTwo("", 'V', '\u0003');
					text = isHtml ? Html.fromHtml(body).toString() : body;
				}
				send.putExtra(textKey, text);
			}

			String textType;
			if (!isHtml) {
				textType = StringDecoder.decodeTwo("", '\u00a8', '\u0005');
			} else {
				if (stateA * (stateOffset + stateA) % stateModulus != 0) {
					stateA = computeGuardB();
					stateB = computeGuardB();
				}
				textType = StringDecoder.decodeTwo("",'\1', '\1');
			}
			
			send.setType(textType);

			// With attachments the type is the caller's MIME type or the default one
			if (fileUris != null && fileUris.length > 0) {
				if (oldAndroid || fileUris.length == 1) {
					String streamKey = StringDecoder.decodeTwo("", '>', '\u0003');
					send.putExtra(streamKey, fileUris[0]);
					int guardValue = computeGuardB();
					if (guardValue * (stateOffset + guardValue) % stateModulus != 0) {
						stateA = 90;
						stateB = computeGuardB();
					}
				} else {
					attachmentCount = fileUris.length;
					ArrayList<Uri> attachmentUris = new ArrayList<>(attachmentCount);
					if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
						stateA = computeGuardB();
						stateB = computeGuardB();
					}
					for (index = 0; index < attachmentCount; index++) {
						Uri uri = fileUris[index];
						KonyApplication.getEventLogger().log(0, logTag,
							StringDecoder.decodeThree("", '\u00c8', '\u00d2', '\u0002') + uri);
						attachmentUris.add(uri);
					}
					send.putParcelableArrayListExtra(StringDecoder.decodeThree("", '\u00a6', '\u0006', '\u0001'),
							attachmentUris);
				}

				String attachmentType = StringDecoder.decodeTwo("",'\u00e1', '\1');
				if (mimeType != null) {
					attachmentType = mimeType;
				}
				send.setType(attachmentType);
				KonyApplication.getEventLogger().log(0, logTag,
					StringDecoder.decodeThree("",'\u008e', 'W', '\u0003') + attachmentType);
			}
			Intent chooser = null;
			
			if (allApps) {
				Object[] packages = queryBrowsablePackages();
				attachmentCount = packages.length;
				index = 0;
				while (index < attachmentCount) {
					Object aPackage = packages[index];
					Intent appIntent = new Intent(send);
					appIntent.setPackage(aPackage.toString());
					intentList.add(appIntent);
					if (stateA * (stateOffset + stateA) % stateModulus != 0) {
						stateA = computeGuardB();
						stateB = 23;
					}
					index++;
				}

				if (intentList.size() > 0) {
					chooser = Intent.createChooser(intentList.remove(0), StringDecoder.decodeThree("",'\u00b5', '=', '\u0002'));
					chooser.putExtra(StringDecoder.decodeThree("",'R', '\u00ce', '\u0003'),
							intentList.toArray(new Parcelable[0]));
				} else {
					chooser = Intent.createChooser(send, StringDecoder.decodeTwo("",'\u00aa', '\1'));
				}
			} else {
				chooser = Intent.createChooser(send, StringDecoder.decodeThree("",'\u0099', '\6', '\1'));
			}
			
			if (activityRef != null) {
				activityRef.get().startActivity(chooser);
			} else {
				chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(chooser);
			}

			return true;
		} catch (ActivityNotFoundException actne) {
			KonyApplication.getEventLogger().log(0, logTag, "" + actne.getMessage());
			return false;
		} catch (Exception e) {
			throw e;
		}
	}
}
