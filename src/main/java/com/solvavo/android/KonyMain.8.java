package com.solvavo.android;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import internal.ActivityCallbacks;
import internal.EventLogger;
import internal.FormController;
import internal.StringDecoder;
import internal.TaskRunner;
import internal.UiManager;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher{

	public static int stateCheck;
    public static int stateA;
    private static String TAG;
    public static int stateOffset;
    public static int stateModulus;

    private static WeakReference<KonyMain> activityRef;
	private Animation animation;
	private static HashMap<String, Function> functionMapB;

	public static void registerFunctions(LuaTable functions) {
		Object[] keys = functions.getKeys();
		if(keys != null){
			for(Object obj1 : keys){
				Object obj2 = functions.getTable(obj1);
				if(obj2 instanceof LuaTable){
					LuaTable nestedFunctionsTable = (LuaTable)obj2;
					Object[] nestedFunctionsKeys = nestedFunctionsTable.getKeys();
					if(nestedFunctionsKeys != null){
						for(Object internalKey : nestedFunctionsKeys){
							Object internalValue = nestedFunctionsTable.getTable(internalKey);
							if(internalValue instanceof Function){
								HashMap<String, Function> functions_map = getFunctionMap(obj1);
								if(functions_map != null){
									synchronized (functions_map) {
										if(obj1.equals(StringDecoder.decodeA("", 'k', '\n', '\u0002')) && KonyMain.flagT){
											if(((Function)internalValue).isHandlerActive()){
												if(Thread.currentThread() == getMainHandler().getLooper().getThread()){
													try {
														((Function)internalValue).execute(new Object[0]);
													} catch (Exception e) {
													}
												}
												else{
													Message message = Message.obtain();
													message.what = 7;
													message.obj = internalValue;
													((Function)internalValue).getThreadHandler().postMessage(message);
												}
											}
										}
										else{
											Function existingFunction = functions_map.get(internalKey);
											if (existingFunction != null) {
												throw new LuaError(101, StringDecoder.decodeA("", '\u0019', '\u0089', '\u0002'), obj1 + StringDecoder.decodeB("", ',', '\u0002') + internalKey + StringDecoder.decodeA("", '\u00c3', '\u00ae', '\u0001'));
											}
											functions_map.put((String)internalKey, (Function)internalValue);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		loop: while (true) {
		    block: switch (0) {
		        case 0:
		            break;
		        case 1:
		            continue;
		        default:
		            while (true) {
		                switch (0) {
		                    case 0:
		                        break block;
		                    case 1:
		                        continue loop;
		                    default:
		                        continue;
		                }
		            }
		    }
		    if(KonyMain.dispatchEnabled){
		        notifyFunctions(functionMapB);
		    }
		    if(KonyMain.flagX){
		        HashMap<String, Function> fallback = KonyMain.fallbackFunctions;
		        inner: while (true) {
		            switch (1) {
		                case 0:
		                    continue;
		                case 1:
		                    break;
		                default:
		                    while (true) {
		                        switch (0) {
		                            case 0:
		                                notifyFunctions(fallback);
		                                return;
		                            case 1:
		                                continue inner;
		                            default:
		                                continue;
		                        }
		                    }
		            }
		            notifyFunctions(fallback);
		            return;
		        }
		    }
		    return;
		}
	}

	public static boolean dispatchEnabled;

	private static int cachedResult;
    public static volatile boolean flagT;
    private static Boolean cachedBoolean;
    public static boolean flagX;
    private static long startTimeMillis;

    public static LuaTable getDeviceInfo(Object[] arg) {
		LuaTable locale = new LuaTable();
		if(arg != null && arg.length >= 1){
			loop: while (true) {
			    block: switch (1) {
			        case 0:
			            continue;
			        case 1:
			            break;
			        default:
			            while (true) {
			                switch ((4 + 1) * 4 % 2) {
			                    case 0:
			                        break block;
			                    case 1:
			                        continue loop;
			                    default:
			                        continue;
			                }
			            }
			    }
			    if(arg[0] instanceof String){
			        // Compared by identity against the interned argument.
			        String funcName = ((String)arg[0]).intern();
			        Object value;
			        String key;
			        if (funcName == StringDecoder.decodeA("", 'O', '%', '\u0002')) {
			            value = Locale.getDefault().getDisplayLanguage();
			            key = StringDecoder.decodeA("", '\\', '5', '\0');
			            int sa = stateA;
			            if (sa * (computeGuardC() + sa) % stateModulus != 0) {
			                stateA = computeGuardB();
			                stateCheck = computeGuardB();
			            }
			        } else if (funcName == StringDecoder.decodeB("", 'G', '\0')) {
			            value = TimeZone.getDefault().getDisplayName();
			            key = StringDecoder.decodeB("", '\u00b2', '\u0003');
			        } else {
			            if (funcName == StringDecoder.decodeB("", 'E', '\0')) {
			                LocationManager locationManager = (LocationManager) getAppContext()
			                        .getSystemService(StringDecoder.decodeB("", '\u00f5', '\u0004'));
			                locale.setTable(StringDecoder.decodeB("", ']', '\u0003'),
			                        locationManager.isProviderEnabled(StringDecoder.decodeB("", '\u00ef', '\u0003')));
			                check: while (true) {
			                    switch (0) {
			                        case 0:
			                            break;
			                        case 1:
			                            continue;
			                        default:
			                            while (true) {
			                                int guard = computeGuardB();
			                                if (guard * (stateOffset + guard) % stateModulus != 0) {
			                                    stateA = computeGuardB();
			                                    stateCheck = computeGuardB();
			                                }
			                                switch (0) {
			                                    case 0:
			                                        locale.setTable(StringDecoder.decodeA("", '\u00e6', '\u00c3', '\u0003'),
			                                                locationManager.isProviderEnabled(StringDecoder.decodeA("", '0', '5', '\u0001')));
			                                        return locale;
			                                    case 1:
			                                        continue check;
			                                    default:
			                                        continue;
			                                }
			                            }
			                    }
			                    locale.setTable(StringDecoder.decodeA("", '\u00e6', '\u00c3', '\u0003'),
			                            locationManager.isProviderEnabled(StringDecoder.decodeA("", '0', '5', '\u0001')));
			                    return locale;
			                }
			            }
			            if (funcName != StringDecoder.decodeB("", 'n', '\0')) {
			                return locale;
			            }
			            WifiManager manager = (WifiManager) ((Application)KonyMain.getAppContext())
			                    .getSystemService(StringDecoder.decodeB("", '\u001e', '\u0001'));
			            key = StringDecoder.decodeB("", 'b', '\u0002');
			            value = clampIndex(manager.getWifiState());
			        }
			        locale.setTable(key, value);
			    }
			    return locale;
			}
		}
		return locale;
	}

	// The lookup result is cached after the first call.
	private static boolean isClassAvailable() {
	    if (cachedBoolean != null) {
	        return cachedBoolean;
	    }
	    loop: while (true) {
	        block: switch (0) {
	            case 0:
	                break;
	            case 1:
	                continue;
	            default:
	                while (true) {
	                    switch (1) {
	                        case 0:
	                            continue loop;
	                        case 1:
	                            break block;
	                        default:
	                            continue;
	                    }
	                }
	        }
	        int sa = stateA;
	        int i = sa * (computeGuardC() + sa);
	        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
	            stateA = 17;
	            stateCheck = computeGuardB();
	        }
	        if (i % stateModulus != 0) {
	            stateA = 95;
	            stateCheck = computeGuardB();
	        }
	        try {
	            if (Class.forName(StringDecoder.decodeA("", '\u0082', '\u0080', '\u0002')) != null) {
	                cachedBoolean = true;
	            }
	            return cachedBoolean;
	        } catch (ClassNotFoundException e) {
	            break;
	        }
	    }
	    cachedBoolean = false;
	    KonyApplication.getEventLogger().logEvent(0, TAG,
	            StringDecoder.decodeA("", '\u00f5', '\u0093', '\u0001'));
	    return cachedBoolean;
	}

	private void updateLocaleIfChanged() {
        System.currentTimeMillis();
        Context context = getAppContext();
        UiManager uiManager = UiManager.getInstance(this);
        String currentLocale = uiManager.getLocaleTag();
        if (context != null && currentLocale != null) {
            int sa = stateA;
            if (sa * (stateOffset + sa) % computeGuardA() != 0) {
                stateA = 17;
                stateCheck = 73;
            }
            Locale locale = context.getResources().getConfiguration().locale;
            String storedLocaleTag = uiManager.getLocaleString(locale);
            if (!currentLocale.equalsIgnoreCase(storedLocaleTag)) {
                uiManager.applyLocale();
            }
        }
	}
	private int pendingCode;

	public static int getCachedValue() {
	    loop: while (true) {
	        block: switch (1) {
	            case 0:
	                continue;
	            case 1:
	                break;
	            default:
	                while (true) {
	                    switch (0) {
	                        case 0:
	                            break block;
	                        case 1:
	                            continue loop;
	                        default:
	                            continue;
	                    }
	                }
	        }
	        int n = cachedResult;
	        int sum = stateA + stateOffset;
	        int sa = stateA;
	        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
	            stateA = computeGuardB();
	            stateCheck = computeGuardB();
	        }
	        if (sum * sa % stateModulus != stateCheck) {
	            stateA = computeGuardB();
	            stateCheck = 6;
	        }
	        return n;
	    }
	}

	private static void runPendingTask() {
        EventLogger eventLogger = KonyApplication.getEventLogger();
        eventLogger.logEvent(0, TAG,
                StringDecoder.decodeB("", '\u00cd', '\u0003'));
        long n = KonyMain.delayMillis;
        int sa = stateA;
        if (sa * (stateOffset + sa) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (n <= 0L || callbackScheduled
                || SystemClock.elapsedRealtime() - startTimeMillis < KonyMain.delayMillis) {
            return;
        }
        KonyMain.callbackScheduled = true;
        if (activityRef == null) {
            return;
        }
        FormController formController = activityRef.get().getMainController();
        if (KonyMain.callbackRan || formController == null || !formController.isReady()) {
            return;
        }
        TaskRunner.runTasks();
        Runnable runnable = KonyMain.pendingRunnable;
        int sa2 = stateA;
        if (sa2 * (stateOffset + sa2) % computeGuardA() != 0) {
            stateA = computeGuardB();
            stateCheck = 24;
        }
        if (runnable != null) {
            KonyMain.pendingRunnable.run();
        }
        KonyMain.callbackRan = true;
	}

    public static void exitApplication() {
		KonyMain context = getActContext();
        if (context != null) {
            context.clearPendingState();
            context.initializeRuntime();
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 25;
            }
            context.releaseLocalState();
            loop: while (true) {
                block: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue loop;
                                case 1:
                                    break block;
                                default:
                                    continue;
                            }
                        }
                }
                context.finish();
                break;
            }
        }
        System.exit(0);
	}

	public static Animation setAnimation2(KonyMain actContext, Animation animation) {
        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = 11;
        }
		actContext.animation = animation;
		return animation;
	}

    public static boolean isTaskScheduled() {
        boolean scheduled = callbackScheduled;
        int i = stateA + computeGuardC();
        int sa = stateA;
        int sa2 = stateA;
        if (sa2 * (stateOffset + sa2) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (i * sa % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return scheduled;
    }

    public static int setPendingCode(KonyMain context, int pendingCode) {
		context.pendingCode = pendingCode;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 32;
            stateCheck = computeGuardB();
        }
        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
		return pendingCode;
	}
    private static Runnable pendingRunnable;
    private static boolean callbackRan;
	private static long delayMillis;
    private static boolean callbackScheduled;
    private static HashMap<String, Function> fallbackFunctions;
}
