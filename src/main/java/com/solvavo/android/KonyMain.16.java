package com.solvavo.android;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.LuaTable;
import java.util.Vector;
import runtime.ActivityCallbacks;
import runtime.ActivityListener;
import runtime.AppBootstrap;
import runtime.DrawableLoader;
import runtime.EnvironmentSetup;
import runtime.FormController;
import runtime.MenuFlags;
import runtime.PermissionSetup;
import runtime.PluginFactory;
import runtime.PluginRegistry;
import runtime.ServiceHook;
import runtime.StartupTasks;
import runtime.StringDecoder;
import runtime.TableBridge;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
   private static Handler mainHandler;
   private static Vector<ActivityListener> menuItems2;
   public static String activeScriptName;
   public static boolean flagU;
   private static Runnable delayedRunnable;

   public static int stateModulus;

   public static int stateOffset;

   public static int stateA;

   public static int stateCheck;

   public static int bumpState;
   private FormController currentPage = null;
   private String imageKey = null;
   public String[] imageList = null;
   public int frameDuration = 0;
   public boolean imageLoaded = false;
   private AnimationDrawable splashAnimation;
   private InputMethodManager inputMethodManager = null;
    private Animation animation;
    private int savedIndex;
    private Animation exitAnimation;

   public static boolean handleKeyDown(KonyMain main, int keyCode, KeyEvent event) {
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      boolean handled = main.superOnKeyDown(keyCode, event);
      return handled;
   }

   private void addMenuItems2(Menu menu) {
      if (!this.currentPage.isReady) {
         return;
      }
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = 29;
         stateCheck = 28;
      }
      if (menuItems2 == null) {
         return;
      }
      int index = 0;
      
      while(true) {
         if (index >= menuItems2.size()) {
            return;
         }
         
         ActivityListener entry = menuItems2.elementAt(index);
         int guard = computeGuardB();
         if (guard * (stateOffset + guard) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 60;
         }
         
         if (entry.isVisible()) {
            MenuItem item = menu.add(0, entry.getItemId().hashCode(), 0, entry.getTitle());
            if (MenuFlags.showIcons) {
               item.setShowAsAction(entry.getShowAsAction());
            }
            
            Drawable icon = entry.getIcon();
            if (icon != null) {
               item.setIcon(icon);
            }
            
            item.setOnMenuItemClickListener(this);
         }
         
         ++index;
      }
   }

    public static int setSavedIndex(KonyMain konyMain, int savedIndex) {
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 12;
            stateCheck = 56;
        }
        konyMain.savedIndex = savedIndex;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 71;
        }
        return savedIndex;
    }

   public static int computeGuardC() { return 1; }

   public static Runnable getPendingRunnable() {
      Runnable runnable = KonyMain.delayedRunnable;
      if ((KonyMain.stateA + KonyMain.computeGuardC()) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
         if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 25;
         }
         
         KonyMain.stateA = 23;
         KonyMain.stateCheck = computeGuardB();
      }
      return runnable;
   }

   public static FormController getSettings(KonyMain main) {
      if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      return main.currentPage;
   }

   public static Animation getInAnimation(KonyMain main) {
      Animation animation = main.animation;
      
      if(stateA * (stateOffset+stateA) % stateModulus != 0){
          while(true)
          {
              switch((3*3+3)%2 + 1)
              {
                  case 1:
                      stateA = computeGuardB();
                      stateCheck = computeGuardB();
                      if(stateA * (stateOffset + stateA) % computeGuardA() != 0){
                          stateA = computeGuardB();
                          stateCheck = 43;
                      }
                      return animation;
                      
                  case 0: break;
              }
          }
      } else {
          return animation;
      }
   }

   public static void runPendingTask() {
      computeGuardAHelper();
      
      int guard = computeGuardB();
      if (guard * (stateOffset + guard) % stateModulus != 0) {
         stateA = 54;
         stateCheck = computeGuardB();
         if (stateA * (stateOffset + stateA) % computeGuardA() != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
         }
      }
   }

   private void handleIntentExtras(Intent intent) {
      Bundle bundle = intent.getExtras();
      
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      String firstValue = bundle.getString(StringDecoder.decode("", '\n', '\u00ce', (char)2));
      if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
         stateA = 3;
         stateCheck = 67;
      }
      
      String secondValue = bundle.getString(StringDecoder.decodeOther("", '\u00f3', (char)0));
      String thirdValue = bundle.getString(StringDecoder.decode("", '\u00b1', '\\', (char)0));
      LuaTable table = new LuaTable();
      table.setTable(StringDecoder.decode("", 'n', '\u0083', (char)2), firstValue);
      table.setTable(StringDecoder.decodeOther("", 'o', (char)4), secondValue);
      table.setTable(StringDecoder.decode("", 'P', 'y', (char)1), thirdValue);
      if (bumpState == 1 && flagU) {
         TableBridge.addLocalTable(table);
      } else {
         TableBridge.addGlobalTable(table);
      }
   }

   public static InputMethodManager getInputMethodManager(KonyMain main) {
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 53;
         stateCheck = 66;
         if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 35;
         }
      }
      
      InputMethodManager manager = main.inputMethodManager;
      return manager;
   }

   public static Handler getHandler() {
      Handler handler = mainHandler;
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = 65;
         stateCheck = computeGuardB();
      }
      
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 98;
         stateCheck = 70;
      }
      
      return handler;
   }

   public static Animation setExitAnimation(KonyMain main, Animation exitAnimation) {
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 2;
         stateCheck = computeGuardB();
      }
      
      main.exitAnimation = exitAnimation;
      if ((computeGuardB() + stateOffset) * computeGuardB() % computeGuardA() != stateCheck) {
         stateA = 9;
         stateCheck = 95;
      }
      
      return exitAnimation;
   }

   private void initializeRuntime() {
      AppBootstrap.bootstrap(2);
      StartupTasks.runStartupTasks();
      EnvironmentSetup.setupEnvironment();
      PluginRegistry registry;
      try {
          PermissionSetup.setupPermissions(false);
          registry = PluginFactory.createPluginRegistry();
      } catch (NoClassDefFoundError e) {
          return;
      } catch (Exception e) {
          // optional plugin classes may be missing at runtime
          if (e instanceof ClassNotFoundException) {
              return;
          }
          throw e;
      }
      if ((stateA + computeGuardC()) * stateA % stateModulus != getBaseValue()) {
          stateA = 5;
          stateCheck = 67;
      }
      try {
          if (registry != null && registry instanceof ServiceHook) {
              if (((ServiceHook) registry).isRunning()) {
                  ((ServiceHook) registry).start();
              }
          }
      } catch (NoClassDefFoundError e) {
      } catch (Exception e) {
          if (!(e instanceof ClassNotFoundException)) {
              throw e;
          }
      }
   }

   private void loadBackgroundImage() {
      if (activeScriptName == null && !this.imageLoaded) {
         // view id 1 holds the static image, view id 2 the frame animation
         if (this.imageKey != null && this.getRootLayout() != null) {
            ImageView imageView = (ImageView)this.getRootLayout().findViewById(1);
            if (imageView != null) {
               imageView.setImageDrawable(DrawableLoader.loadDrawable(this.imageKey));
            }
         }
         
         if (this.imageList != null) {
            if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
               stateA = 43;
               stateCheck = 39;
            }
            
            if (this.getRootLayout() != null) {
               RelativeLayout layout = this.getRootLayout();
               if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
                  stateA = computeGuardB();
                  stateCheck = 17;
               }
               
               View view = layout.findViewById(2);
               if (view != null) {
                  ImageView animationView = (ImageView)view;
                  
                  AnimationDrawable frames = loadAnimation(this.imageList, this.frameDuration);
                  animationView.setBackgroundDrawable(frames);
                  this.splashAnimation.start();
                  return;
               }
            }
         }
      }
   }
}
