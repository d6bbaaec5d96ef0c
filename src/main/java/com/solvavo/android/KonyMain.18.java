package com.solvavo.android;

import android.content.Context;
import android.util.Base64;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.legacy.app.ActionBarDrawerToggle;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.ffi.KonyActivityLifeCycleListener;
import com.solvavo.js.api.KonyJSObject;
import com.solvavo.vm.Function;
import com.solvavo.vm.KonyJSException;
import com.solvavo.vmintf.KonyJSVM;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Properties;

import internal.ListenerRegistry;
import internal.PropertiesParser;
import internal.AnalyticsTracker;
import internal.FormController;
import internal.HandlerContainer;
import internal.ActivityCallbacks;
import internal.StringDecoder;

public class KonyMain extends AppCompatActivity
  implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    private static Properties properties;
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    public static Context appContext;
    private static Function callback;
    private static int appType;
    public ActionBarDrawerToggle drawerToggle = null;

    public static synchronized byte[] getAssetAsByteArray(String paramString) {
      if (appContext == null)
      {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
          stateA = computeGuardB();
          stateCheck = 34;
        }
        return null;
      }
      InputStream localInputStream = null;
      ByteArrayOutputStream localByteArrayOutputStream = null;
      try
      {
        String str = "";
        if ((KonyApplication.isUniversalApp) && (KonyApplication.isTabletDevice)) {
          str = StringDecoder.decodeString("", '\u0089', '\u009a', '\0');
        }
        localInputStream = appContext.getAssets().open(str + paramString);
        localByteArrayOutputStream = new ByteArrayOutputStream();
        byte[] arrayOfByte = new byte[1024];

        int j;
        while ((j = localInputStream.read(arrayOfByte, 0, arrayOfByte.length)) != -1) {
          localByteArrayOutputStream.write(arrayOfByte, 0, j);

          if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = 94;
            stateCheck = 42;
          }
        }

        localByteArrayOutputStream.flush();
        return localByteArrayOutputStream.toByteArray();
      }
      catch (Exception localException)
      {
        KonyApplication.getLogger().
        log(0, logTag, StringDecoder.decode("", '\u0006', '\0') + paramString + StringDecoder.decode("", '\u009e', '\u0004') + localException);

        return null;
      }
      finally
      {
        PropertiesParser.closeQuietly(localByteArrayOutputStream);
        PropertiesParser.closeQuietly(localInputStream);
      }
    }

    public static String getN()
    {
      if (getActivityContext() != null)
         return getActivityContext().getClass().getSimpleName();
      String key = StringDecoder.decodeString("", '\u00a2', '\u0006', '\u0001');
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
        stateA = computeGuardB();
        stateCheck = 78;
      }

      String property = properties.getProperty(key);
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
        stateA = computeGuardB();
        stateCheck = computeGuardB();
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
          stateA = computeGuardB();
          stateCheck = computeGuardB();
        }
      }
      return property;
    }

    public static String getName()
    {
      if (!HandlerContainer.nameFromProperties) {
        return appContext.getPackageName();
      }
      if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
        stateA = 60;
        stateCheck = 94;
      }
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
        stateA = computeGuardB();
        stateCheck = 7;
      }
      String str = StringDecoder.decode("", '\u00a0', '\u0001');
      return properties.getProperty(str);
    }

    public static String getTimeStamp() {
      String key = new String(Base64.decode(StringDecoder.decodeString("", '7', '\u00d0', '\u0001'), Base64.DEFAULT));

      int current = stateA;
      if (current * (computeGuardC() + current) % stateModulus != 0) {
        stateA = computeGuardB();
        stateCheck = computeGuardB();
      }

      return properties.getProperty(key);
    }

    public static boolean handleUncaughtJSException(Thread paramThread, Throwable paramThrowable) throws Exception
    {
      boolean bool = true;

      Function localFunction = callback;

      if (localFunction != null)
      {
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
          stateA = 64;
          stateCheck = 3;
        }
        Object localObject1;
        if ((paramThrowable instanceof KonyJSException)) {
          localObject1 = new KonyJSObject();
          ((KonyJSObject)localObject1).setJSObject(((KonyJSException)paramThrowable).getJSObject()); }
        else {
          localObject1 = paramThrowable;
        }

        // Cleared while the handler runs so that it is not re-entered.
        callback = null;
        localFunction.executeWithObject(new Object[] { localObject1 }, null);
        callback = localFunction;

        if ((paramThrowable instanceof KonyJSException) && ((KonyJSException)paramThrowable).getJSObject() != 0L) {
          KonyJSVM.disposePersistent(((KonyJSException)paramThrowable).getJSObject());

          if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
          }
          ((KonyJSException)paramThrowable).setJSObject(0L);
        }
      }
      else {
        bool = false;
      }
      if (AnalyticsTracker.isEnabled()) {
        AnalyticsTracker.trackException(paramThrowable);
      }
      return bool;
    }

    public static void removeActivityLifeCycleListener(KonyActivityLifeCycleListener paramKonyActivityLifeCycleListener)
    {
      ListenerRegistry.removeLifeCycleListener(paramKonyActivityLifeCycleListener);
    }

    public static void setAppType(int paramInt)
    {
        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 8;
                stateCheck = 64;
            }
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }

      appType = paramInt;
    }

    public void setDrawerToggle(ActionBarDrawerToggle drawerToggle) {
        if ((stateA * (stateOffset + stateA)) % computeGuardA() != 0) {
            stateA = 80;
            stateCheck = 38;
        }

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 31;
            stateCheck = 17;
        }
        this.drawerToggle = drawerToggle;
    }

    public void hideLoadingIndicator() {
        Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                FormController formController = KonyMain.this.getMainController();
                if (formController != null) {
                    formController.setLoadingIndicatorVisible(false);
                }
            }
        };

        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 95;
        }

        postToMainThread(hideTask);
    }
}
