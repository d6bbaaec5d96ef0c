package com.solvavo.android;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.KonyWeb;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import support.ActivityListener;
import support.PropertiesParser;
import support.RuntimeFlags;
import support.ActivityCallbacks;
import support.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
	ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

	private static Properties properties;
	public static int stateModulus;
	private static KonyWeb.WebResultHandler webCallback;
	public static int stateOffset;
	public static int stateA;
	public static int stateCheck;
	private static String logTag;
	private static WeakReference<KonyMain> activityRef;
	public static Context appContext;
	private static Vector<ActivityListener> menuItems2;
	public static String activeScriptName;
	private static boolean destroyed;
	public static int sdkVersion;

	// stateA, stateOffset, stateModulus and stateCheck form a guard state that is checked
	// and reassigned throughout the class.

	private String loadLocaleString() {
		if (appContext == null) { return null; }
		String result = "";
		try {
			String ano = "";
			String localeKey = StringDecoder.decode("", '\u00f5', '\u0001');
			String res = StringDecoder.decodeWithKey("", '\u00a5', 'O', '\u0003');
			String[] assetList = appContext.getAssets().list("");
			if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
				stateA = 36;
				stateCheck = nextGuardValue();
			}
			ArrayList<String> assets = new ArrayList<String>(Arrays
					.asList(assetList));
			Locale locale = Locale.getDefault();
			String language = "";
			if (locale != null) {
				language = locale.getLanguage();
			}

			String resPath = null;
			if (!TextUtils.isEmpty(language)
					&& assets.contains(language
							+ StringDecoder.decodeWithKey("", 'A', 'y', '\0'))) {
				resPath = language
						+ StringDecoder.decode("", '%', '\0');
			} else if (assets.contains(locale
					+ StringDecoder.decodeWithKey("", '\u00db', '\u00c7', '\u0001'))) {
				resPath = locale
						+ StringDecoder.decodeWithKey("", '\u00ab', '5', '\u0001');
			} else {
				Properties appProperties = properties;
				if ((stateA + guardOffset()) * stateA % guardModulus() != stateCheck) {
					stateA = 66;
					stateCheck = nextGuardValue();
				}
				if (appProperties.containsKey(localeKey)) {
					String value = properties.get(localeKey).toString().trim();
					if (value.contains(StringDecoder.decode("", 'd', '\u0002'))) {
						ano = value.substring(0, value.indexOf(StringDecoder
								.decode("", '\u00e7', '\u0005'), 0));
					}

					if (!TextUtils.isEmpty(ano)
							&& assetsContainWithGuard(assets, ano
									+ StringDecoder.decode("", '\u00d9', '\u0002'))) {
						resPath = ano + StringDecoder.decodeWithKey("", '\u00ad', '\u0005', '\u0003');
					} else if (assets.contains(value
							+ StringDecoder.decodeWithKey("", '\u00ef', '\u00c3', '\0'))) {
						if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
							stateA = 68;
							stateCheck = 8;
						}
						resPath = value + StringDecoder.decodeWithKey("", '\u00c1', '\u009d', '\u0001');
					}
				}
			}

			if (resPath != null) {
				Properties props = PropertiesParser
						.loadProperties(resPath);

				if (props.containsKey(res)) {
					result = props.get(res).toString();
					result = result.replace(StringDecoder
							.decode("", '\u00ba', '\u0002'), StringDecoder
							.decodeWithKey("", '\u0014', '\u00e1', '\u0003'));
				}
			}
		} catch (IOException ioe) {
			if (stateA * (stateOffset + stateA) % stateModulus != 0) {
				stateA = 0;
				stateCheck = nextGuardValue();
			}

			KonyApplication.getLogger()
					.log(0, KonyMain.logTag,
							StringDecoder.decode("", '\u00b6', '\u0004'));
		}
		return result;
	}

	// Runs the guard check that precedes the lookup of the short-name asset, then looks it up.
	private static boolean assetsContainWithGuard(ArrayList<String> assets, String name) {
		if ((nextGuardValue() + stateOffset) * nextGuardValue() % stateModulus != stateCheck) {
			stateA = 52;
			stateCheck = 64;
		}
		return assets.contains(name);
	}

	 private static void notifyFunctions(Object rcvr) {
	        if (rcvr == null) {
	            return;
	        }
	        synchronized (rcvr) {
	            Vector<Function> ref2 = new Vector<Function>();
	            if (rcvr instanceof HashMap)
	            {
	            	@SuppressWarnings("unchecked")
					HashMap<Object,Function> map=(HashMap<Object,Function>)rcvr;
	            	ref2=new Vector<Function>(map.values());
	            }
	            else ref2 = (Vector<Function>) rcvr;
	            int item_s = ref2.size();
	            Vector<Integer> remItems = null;
	            for (int j = 0; j < item_s; j++) {
	                Function rem_candidate = (Function) ref2.get(j);
	                if(!rem_candidate.isHandlerActive()){
	                	if(remItems == null) {
	                		remItems = new Vector<Integer>();
	                	}
	                	remItems.add(Integer.valueOf(j));
	                } else {
	                	Message msg = Message.obtain();
	                	msg.what = 7;
	                	msg.obj = rem_candidate;
	                	rem_candidate.getThreadHandler().sendMessage(msg);
	                }
	            }
	            if (remItems != null) {
	                // remove by index, from the last one, so earlier indices stay valid
	                for (int j = remItems.size() - 1; j >= 0; j--) {
	                    ref2.remove(remItems.get(j).intValue());
	                }
	            }
	        }
	    }
		 /**
		  * Launch another activity and expect it to produce a result.
		  * @param intent the Intent to launch.
		  * @param resultHandler the handler kept for the result
		  */
		public static void launchIntentForResult(Intent intent, KonyWeb.WebResultHandler resultHandler) {
			if((stateA + stateOffset)*stateA%guardModulus() != stateCheck) {
				stateA = nextGuardValue();
				stateCheck = 77;
			}
			webCallback = resultHandler;
			KonyMain kMain = (KonyMain) activityRef.get();
			kMain.startActivityForResult(intent, 111);

			if(stateA*(stateOffset + stateA)%stateModulus != 0){
				stateA = nextGuardValue();
				stateCheck = nextGuardValue();
			}
	}
		 
	 
	 /**	Check whether a mobile, Wi-Fi, WiMAX or Ethernet network is connected or connecting.
	  * 	@return true if a network is connected or connecting, false otherwise.
	  * 	@see		ConnectivityManager#getNetworkInfo(int)
	  *		@see		NetworkInfo#getState()
	  */
	 public static boolean isNetworkConnected() {
		 ConnectivityManager connectivityManager = null;
		 connectivityManager = (ConnectivityManager) KonyMain.appContext
			 .getSystemService(StringDecoder.decodeWithKey("", '\u009d', '\b', '\u0002'));
		 if( connectivityManager==null ) return false;
		 NetworkInfo.State state =null,Wifi_state=null,Wimax_state=null,Ethernet_state=null;
		 NetworkInfo info = connectivityManager
		 .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		 if (info != null)
			 state = info.getState();
		 info = connectivityManager
		 .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		 if(info != null)
			 Wifi_state = info.getState();
		 if(KonyMain.sdkVersion>7){
			 info = connectivityManager.getNetworkInfo(6);// 6 for ConnectivityManager.TYPE_WIMAX
			 if(info!=null) Wimax_state = info.getState();
		 }
		 if(KonyMain.sdkVersion>12)
		 {
			 info = connectivityManager.getNetworkInfo(9);// 9 for ConnectivityManager.TYPE_ETHERNET
			 if(info!=null)
			 Ethernet_state = info.getState();
		 }

		 NetworkInfo.State connected = NetworkInfo.State.CONNECTED;
		if( stateA*(stateOffset+stateA)%stateModulus != 0){
			stateA = 40;
			stateCheck = 74;
		}

		 if (state == connected
				 || state == NetworkInfo.State.CONNECTING
				 || Wifi_state == NetworkInfo.State.CONNECTED
				 || Wifi_state == NetworkInfo.State.CONNECTING
				 || Wimax_state == NetworkInfo.State.CONNECTED
		 )
			 return true;
		 else if(Wimax_state == NetworkInfo.State.CONNECTING || Ethernet_state == NetworkInfo.State.CONNECTED)
			 return true;
		 else if(Ethernet_state != NetworkInfo.State.CONNECTING)
			 return false;
		if( (stateA+stateOffset)*stateA%stateModulus != stateCheck){
			stateA = nextGuardValue();
			stateCheck = 61;
		}
		 return true;
	}

	public static void updateListeners(Vector<ActivityListener> list) {
		if( (stateA+stateOffset)*stateA%stateModulus != stateCheck){
			stateA = 65;
			stateCheck = nextGuardValue();
		}
		if(stateA*(stateOffset+stateA)%stateModulus != 0){
			stateA = nextGuardValue();
			stateCheck = 42;
		}
		menuItems2 = list;
		destroyed = true;
		if (activeScriptName != null && RuntimeFlags.optionsMenuEnabled) {
			if(getActivityContext()==null)
			return;
		getActivityContext().invalidateOptionsMenu();
			}
	}

}
