/*
 * Runs the app's start under Robolectric and prints what happened instead of asserting anything.
 * It takes the application Robolectric created, asks the package manager for the launcher intent,
 * then builds and sets up the activity that intent names. On success it walks the activity's view
 * tree through print. If any step of the build throws, it prints the root cause with its stack and
 * returns early, so only one of the two reports ever appears.
 */
package com.solvavo.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): Robolectric, as Android, creates the application that the manifest names, then the
 * activity of the launcher intent, and this prints what the screen holds, or where the start stopped and why.
 * Not a test (the name keeps it out of `mvn test`): `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest names no launcher activity this is null, and the build below then fails
        // with a NullPointerException that the catch reports like any other stop.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + "\nlauncher intent: " + launch);
        Activity activity;
        try {
            // setup() drives create, start, post-create, resume and visible in turn. Catching
            // Throwable also reports errors such as NoSuchMethodError or
            // ExceptionInInitializerError, not just exceptions.
            activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        } catch (Throwable t) {
            // Reflection and Robolectric wrap the real failure, so only the innermost cause is
            // printed. For example, an InvocationTargetException around a RuntimeException around
            // a NullPointerException prints just the NullPointerException.
            while (t.getCause() != null) {
                t = t.getCause();
            }
            System.out.println("the start stopped: " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                System.out.println("    at " + e);
                // Frames print from the throwing one down to and including the first frame in the
                // app's own package, which shows where app code made the failing call. If no such
                // frame exists, the whole stack prints.
                if (e.getClassName().startsWith("com.solvavo")) {
                    break;
                }
            }
            return;
        }
        System.out.println("screen:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints a depth-first listing with one line per view, indented two more spaces for each level
     * of nesting.
     */
    private static void print(View v, String indent) {
        String id = "";
        try {
            // Ids of zero or below, such as View.NO_ID, get no label. A positive id with no
            // resource entry makes getResourceEntryName throw, and the id is shown in hex instead,
            // so an id of 255 prints as "#ff".
            id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException unnamed) {
            id = " #" + Integer.toHexString(v.getId());
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
