/*
 * Exposes openUrl under the androidCustomTab namespace: execute requires exactly one argument,
 * turns a Lua nil into null and passes the string to CustomTabs.openUrl.
 */
package com.solvavo.ffi;

import ae.damanhealth.gradleutility.CustomTabs;

import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_androidCustomTab extends JSLibrary {
	String methods[] = {"openUrl"};

	Library libs[] = null;

	@Override
	public Library[] getClasses() {
		libs = new Library[0];
		return libs;
	}

	@Override
	public Object[] execute(int index, Object[] parameters) {
		Object[] params = parameters;
		Object[] retObject = null;
		int paramsize = parameters.length;

		switch (index) {
			case 0 : {
				if (paramsize != 1) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String url = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					url = (String) params[0];
				}

				retObject = openUrl(url);
				break;
			}
		}
		// Index 0 is the only case; any other index returns null.
		return retObject;
	}

	@Override
	public String[] getMethods() {
		return methods;
	}

	@Override
	public String getNameSpace() {
		return "androidCustomTab";
	}

	public static final String openUrl = "openUrl";

	public final Object[] openUrl(String url) {
		// The boolean from CustomTabs.openUrl is boxed and returned with status 0; a null url,
		// from a nil argument, is handed on unchanged.
		return new Object[]{new Boolean(CustomTabs.openUrl(url)), new Double(0)};
	}

}
