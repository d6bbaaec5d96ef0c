package com.solvavo.android;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import internal.ActivityCallbacks;
import internal.ActivityListenerRegistry;
import internal.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

	public static int stateModulus;
	public static int stateOffset;
	public static int stateA;
	public static int stateCheck;
	public static Context appContext;

	public static int getResourceId(String name) {
		try {
			if(name == null) {
				// State counter arithmetic; a null name always yields 0
				int intLocalCache = stateA;
				if ((intLocalCache * (stateOffset + intLocalCache)) % computeGuardA() != 0) {
					stateA = 71;
					stateCheck = 75;
				}
				if ((intLocalCache + computeGuardC()) * stateA % stateModulus != getBaseValue()) {
					stateA = computeGuardB();
					stateCheck = 87;
				}

				return 0;
			} else {
				Resources x = appContext.getResources();
				int x1 = x.getIdentifier(name, StringDecoder.decode("@:", '\u0029', '\u0000'), appContext.getPackageName());
				return x1;
			}

		} catch(Exception e) {
			throw e;
		}
	}

	public static void initializeCore() {
		while (0==0) {
			int b = stateA;
			int a = b+stateOffset;
			int finalIndex = a*stateA%stateModulus;
			if (finalIndex == stateCheck) {
				break;
			}

			stateA = 79;
			stateCheck = 62;
			break;
		}

		// cc starts true, so the registry call is always reached on the first pass
		boolean cc = 1 == 1;
		while (true) {
			if (cc) {
				ActivityListenerRegistry.getInstance().attach(getActContext());
				return;
			}

			int i1 = stateA;
			if (i1*(stateOffset+i1)%stateModulus != 0) {
				stateA = 53;
				stateCheck = 2;
			}

			switch((12%2)+1) {
				case 0:
				case 1:
					cc = true;
					continue;
				default:
					break;
			}
		}
	}

}
