/*
 * Subclasses supply only the namespace, the method names and execute; nested classes default to an
 * empty array and instances to null.
 */
package com.solvavo.libintf;

/**
 * Base of the script libraries: a library without nested classes, and a nested class that needs
 * no instance, keep these defaults.
 */
public abstract class JSLibrary implements Library {
	@Override
	public Library[] getClasses() {
		return new Library[0];
	}

	@Override
	public Object createInstance(Object[] params) {
		return null;
	}
}
