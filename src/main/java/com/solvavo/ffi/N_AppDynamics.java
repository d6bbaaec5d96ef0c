/*
 * Exposes one script-callable function, initAndroid, under the AppDynamics namespace. execute
 * checks the argument count, turns a Lua nil into Java null and forwards the app key to
 * AppDynamics.initWithAppKey. Results come back as two-element arrays; on success that is a nil
 * value followed by status 0.
 */
package com.solvavo.ffi;

import com.appdynamicsffi.sample.AppDynamics;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_AppDynamics extends JSLibrary {
	String methods[] = {"initAndroid"};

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

		// Case 0 matches the first entry of methods; any other index skips the switch and returns
		// null.
		switch (index) {
			case 0 : {
				if (paramsize != 1) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String appKey = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					appKey = (String) params[0];
				}

				retObject = initAndroid(appKey);
				break;
			}
		}
		return retObject;
	}

	@Override
	public String[] getMethods() {
		return methods;
	}

	@Override
	public String getNameSpace() {
		return "AppDynamics";
	}

	public static final String initAndroid = "initAndroid";

	/**
	 * Configures the AppDynamics instance with the given app key.
	 *
	 * @param AppKey	Application's AppKey.
	 * @return			Array of nil result and status code 0
	 */
	public final Object[] initAndroid(String AppKey) {
		AppDynamics.initWithAppKey(AppKey);
		return new Object[]{LuaNil.nil, new Double(0)};
	}

}
