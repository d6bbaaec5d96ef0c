/*
 * Since execute dispatches by position, the order of the names in getMethods must match execute's
 * own numbering; reordering one without the other calls the wrong method.
 */
package com.solvavo.libintf;

/**
 * A script library as the script engine sees it: the engine registers it under getNameSpace(),
 * calls a method by its index in getMethods() through execute, and makes the nested classes of
 * getClasses() with createInstance, whose object it passes back as params[0].
 */
public interface Library {
	String getNameSpace();

	String[] getMethods();

	Object[] execute(int index, Object[] params);

	Library[] getClasses();

	Object createInstance(Object[] params);
}
