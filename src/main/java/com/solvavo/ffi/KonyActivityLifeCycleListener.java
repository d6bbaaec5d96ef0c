package com.solvavo.ffi;

/** A script library that follows the main activity's life cycle. */
public interface KonyActivityLifeCycleListener {
}
