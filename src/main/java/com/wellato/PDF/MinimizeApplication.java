/*
 * Uses KonyMain's current activity; moveTaskToBack(true) moves the whole task from any activity in
 * it.
 */
package com.wellato.PDF;

import com.solvavo.android.KonyMain;

public class MinimizeApplication {

    /**
     * Sends the app to the background: its task moves behind the others, the activity stays.
     */
    public void minimizeApp() {
        KonyMain.getActivityContext().moveTaskToBack(true);
    }
}
