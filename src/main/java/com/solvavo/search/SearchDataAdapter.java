/*
 * One shared instance holds the scripts' search callback; raiseOnSelectCallback queues it with no
 * arguments and does nothing while it is null.
 */
package com.solvavo.search;

import com.solvavo.vm.Function;

/** Tells the scripts that the user asked to search. */
public class SearchDataAdapter {
    private static final SearchDataAdapter instance = new SearchDataAdapter();
    public Function onSelectCallback;

    public static SearchDataAdapter getInstance() {
        return instance;
    }

    public void raiseOnSelectCallback() {
        // Read once into a local, so the field being cleared between the check and the call cannot
        // cause a NullPointerException.
        Function fn = onSelectCallback;
        if (fn != null) {
            try {
                fn.executeAsync(new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
