package com.solvavo.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.util.Vector;
import runtime.ActivityHost;
import runtime.ImageStore;
import runtime.Logger;
import runtime.MenuListener;
import runtime.MessageDialog;
import runtime.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityHost, ActivityResultPublisher {
   public static int guardModulus;
   private static Toolbar toolbar;
   public static int guardStep;
   public static int guardValue;
   public static int guardTarget;
   private static String logTag;
   public static Context appContext;
   private static Vector<MenuListener> menuItems2;
   private static boolean drawerShown;
   private static int drawableMode;

   public Drawable loadDrawable2(String name) {
      if (name == null) {
         return null;
      }

      if (drawableMode == 3) {
         Drawable stored = ImageStore.findImage(name);
         if (stored != null) {
            return stored;
         }
      }

      // Strip the file extension
      int dot = name.indexOf(46);
      if (dot >= 1) {
         name = name.substring(0, dot);
      }

      // Resource names cannot start with a digit
      if (Character.isDigit(name.charAt(0))) {
         return null;
      }

      String resourceName = name.toLowerCase();
      Logger logger = KonyApplication.getLogger();
      String tag = logTag;
      StringBuilder builder = new StringBuilder();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = 25;
         guardTarget = 10;
      }

      StringBuilder message = builder.append(StringDecoder.decode("", '\u00b8', '\u0004'));
      logger.log(0, tag, message.append(resourceName).toString());
      int identifier = appContext.getResources().getIdentifier(resourceName, StringDecoder.decode("", '\u00f6', '\u0002'), appContext.getPackageName());
      if (identifier <= 0) {
         return null;
      }

      Drawable drawable = null;
      boolean outOfMemory = false;
      try {
         drawable = AppCompatResources.getDrawable(appContext, identifier);
      } catch (OutOfMemoryError e) {
         outOfMemory = true;
      }

      if (outOfMemory) {
         KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("rsrPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrs", '#', '\u0001'));
         getRegistry().clearCache(null);
      } else if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = 34;
      }

      if (drawable != null) {
         return drawable;
      }

      KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("", '\u00d6', '\u0001'));
      return null;
   }

   public Toolbar getToolbar() {
      if ((guardValue + defaultGuardStep()) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = nextGuardValue();
      }

      return toolbar;
   }

   public int getScreenWidth() {
      DisplayMetrics metrics = new DisplayMetrics();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = 99;
         guardTarget = nextGuardValue();
      }

      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return metrics.widthPixels;
   }

   public void setupDrawer(Context context) {
      if (drawerShown) {
         return;
      }

      String message = this.loadLocaleString();
      MessageDialog dialog = new MessageDialog(context);
      int previousValue = guardValue;
      int previousStep = guardStep;
      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = 62;
         guardTarget = 56;
      }

      if ((previousValue + previousStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = nextGuardValue();
      }

      String fallbackMessage = StringDecoder.decode("", 'q', '\u0001');
      String title = getN();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = 18;
      }

      dialog.setTitle(title);
      if (TextUtils.isEmpty(message)) {
         Resources resources = appContext.getResources();
         int identifier = resources.getIdentifier(StringDecoder.decodeWithKey("", '\u00ae', '\u0084', '\u0001'), StringDecoder.decode("", '\b', '\u0005'), appContext.getPackageName());
         if (identifier > 0) {
            if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
               guardValue = 24;
               guardTarget = nextGuardValue();
            }

            fallbackMessage = context.getResources().getString(identifier);
         }

         // 8388611 is Gravity.START
         dialog.setMessage(fallbackMessage, 8388611);
      } else {
         dialog.setMessage(message, 8388611);
      }

      dialog.setStyle(0);
      dialog.setDismissListener(new MessageDialog.DismissListener() {
         @Override
         public void onDismiss(boolean accepted) {
            KonyMain activity = KonyMain.getActivityContext();
            if (activity != null) {
               activity.finish();
            }

            System.exit(10);
         }
      });
      dialog.show();
      drawerShown = true;
   }

   public Vector<MenuListener> getListeners() {
      Vector<MenuListener> listeners = menuItems2;
      int product = (guardValue + defaultGuardStep()) * guardValue;
      if (product % guardModulus != guardTarget) {
         guardValue = 20;
         int value = guardValue;
         if (value * (defaultGuardStep() + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardTarget = nextGuardValue();
         }

         guardTarget = nextGuardValue();
      }

      return listeners;
   }
}
