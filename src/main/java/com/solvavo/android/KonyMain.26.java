package com.solvavo.android;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.solvavo.api.ui.KonyCordovaWeb;
import com.solvavo.api.ui.KonyWeb;
import com.solvavo.ffi.ActivityResultListener;
import com.solvavo.ffi.ActivityResultPublisher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import support.ResultDispatcher;
import support.ImageChooser;
import support.Logger;
import support.MediaHelper;
import support.PaymentResultHandler;
import support.ResultListeners;
import support.FileChooser;
import support.ActivityCallbacks;
import support.StringDecoder;
import support.ActivityResultRouter;

import org.apache.cordova.CordovaInterfaceImpl;

public class KonyMain extends AppCompatActivity
		implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,ActivityCallbacks, ActivityResultPublisher {

public static int stateOffset;
private static String logTag;

private HashMap<Integer, ActivityResultListener> activityResultListeners;

public ArrayList<ResultListeners.ResultListener> listeners2 = null;

	public static int stateA;
	public static int stateModulus;
	
	private static int imageMaxHeight;
	
	private static Uri cameraImageUri;
	
	private static Uri pendingImageUri;
	
	public static int stateCheck;
	
	private static KonyWeb.WebResultHandler webCallback;
	
	private static int imageSize;
	
	private static FileChooser fileChooser;
	
	private static ImageChooser pendingRequest;
	
	public static Context appContext;
	
	public static int sdkVersion;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (KonyApplication.isResultConsumed()) {
			return;
		}
		switch (requestCode) {
			case 555: {
				if (pendingRequest == null) {
					return;
				}
				if (resultCode != Activity.RESULT_OK) {
					pendingRequest.handleResult(false, null);
					return;
				}
				if (KonyMain.pendingImageUri != null && sdkVersion >= 11) {
					ContentValues values = new ContentValues(1);
					values.put(StringDecoder.decodeColumn("", 'I', '\u008a', '\u0003'),
							Integer.valueOf(MediaHelper.getImageAttribute(KonyMain.pendingImageUri)));
					if (appContext != null) {
						appContext.getContentResolver().update(KonyMain.pendingImageUri, values, null, null);
					}
				}
				if (KonyMain.pendingImageUri == null && sdkVersion > 3) {
					Bitmap albumBitmap = (Bitmap) intent.getExtras().get(StringDecoder.decodeText("", '\u00fd', '\u0005'));
					if (albumBitmap != null) {
						if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
							KonyMain.stateA = 22;
							stateCheck = KonyMain.computeGuardB();
						}
						Uri uri2 = MediaHelper.saveBitmap(albumBitmap, imageSize, imageMaxHeight);
						KonyMain.pendingImageUri = uri2;
						albumBitmap.recycle();
					}
				}
				Uri savedUri = KonyMain.pendingImageUri;
				if ((KonyMain.stateA + stateOffset) * KonyMain.stateA % stateModulus != stateCheck) {
					KonyMain.stateA = 59;
					stateCheck = 95;
				}
				// Fall back to the intent's data when no image was stored
				if (savedUri == null) {
					KonyMain.pendingImageUri = intent.getData();
				}
				if (KonyMain.pendingImageUri != null) {
					pendingRequest.handleResult(true, KonyMain.pendingImageUri);
				} else {
					pendingRequest.handleResult(false, KonyMain.pendingImageUri);
				}
				return;
			}
			case 666: {
				
				Uri uri;
				String mimeType;
				if (fileChooser == null) 
					return ;
				
				if (resultCode == Activity.RESULT_OK) {
					uri = intent.getData();
					mimeType = getAppContext().getContentResolver().getType(uri);
					fileChooser.handleResult(true, uri, mimeType, 50002);
				} else {
					FileChooser chooser = fileChooser;
					if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
						KonyMain.stateA = 7;
						stateCheck = KonyMain.computeGuardB();
					}
					chooser.handleResult(false, null, null, 50002);
				}
				return;
			}
			case 888: {
				if (pendingRequest != null) {
					KonyMain.stateA = KonyMain.computeGuardB();
					if (resultCode == Activity.RESULT_OK) {
						pendingRequest.handleResult(true, cameraImageUri);
					} else {
						pendingRequest.handleResult(false, null);
					}
				}
				cameraImageUri = null;
				return;
			}
			case 111: {
				if (webCallback != null) {
					webCallback.handleActivityResult(intent, resultCode);
				}
				return;
			}
			case 999: {
				for (ResultListeners.ResultListener listener : listeners2) {
					listener.onResult(resultCode);
				}
				return;
			}
			case 991:
				switch (resultCode) {
					case Activity.RESULT_OK: {
						final PaymentData paymentData = PaymentData.getFromIntent(intent);
						PaymentResultHandler handler = PaymentResultHandler.getInstance();
						if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
							KonyMain.stateA = KonyMain.computeGuardB();
							stateCheck = KonyMain.computeGuardB();
						}
						handler.onPaymentData(paymentData);
						return;
					}
					case Activity.RESULT_CANCELED:{
						PaymentResultHandler.getInstance().onCancel();
						return;
					}
					case AutoResolveHelper.RESULT_ERROR: {
						final Status status = AutoResolveHelper.getStatusFromIntent(intent);
						PaymentResultHandler.getInstance().onPaymentError(status.getStatusCode());
						return;
					}
					default:
						return;
				}
			default:
				ActivityResultRouter.getInstance().route(requestCode, resultCode, intent);
				
				if (Build.VERSION.SDK_INT >= 29) {
					MediaHelper.handleScopedResult(requestCode, resultCode);
				}
				
				if (isRequiredClassPresent() && KonyCordovaWeb.cordovaInterface != null) {
					ExecutorService service = Executors.newCachedThreadPool();
					if ((KonyMain.stateA + stateOffset) * KonyMain.stateA % stateModulus != stateCheck) {
						KonyMain.stateA = KonyMain.computeGuardB();
						stateCheck = 94;
					}
					service.execute(new Runnable() {
						@Override
						public void run() {
							((CordovaInterfaceImpl) KonyCordovaWeb.cordovaInterface).onActivityResult(requestCode,
									resultCode, intent);
						}
					});
				}
		}
		if (activityResultListeners != null) {
			ActivityResultListener activityResultListener = activityResultListeners.get(requestCode);
			if (activityResultListener != null) {
				Logger logger = KonyApplication.getLogger();
				logger.log(0, logTag,
						StringDecoder.decodeText("", '\u00b5', '\u0005') + requestCode);
				activityResultListener.onActivityResult(requestCode, resultCode, intent);
			}
		}
		ResultDispatcher.dispatch(requestCode, resultCode, intent);
	}
}
