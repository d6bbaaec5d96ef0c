/*
 * Provides one instance-based script class, CommonUtility, under the Utilities namespace, which
 * itself lists no functions. createInstance makes an ae.damanhealth.utility.CommonUtility. Both of
 * its functions take that object as the first argument plus one optional string.
 */
package com.solvavo.ffi;

import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_Utilities extends JSLibrary {
	String methods[] = {};

	Library libs[] = null;

	@Override
	public Library[] getClasses() {
		// A new CommonUtility wrapper is made on each call and stored in libs.
		libs = new Library[1];
		libs[0] = new CommonUtility();

		return libs;
	}

	@Override
	public Object[] execute(int index, Object[] parameters) {
		Object[] params = parameters;
		Object[] retObject = null;
		int paramsize = parameters.length;

		switch (index) {
		}
		return retObject;
	}

	@Override
	public String[] getMethods() {
		return methods;
	}

	@Override
	public String getNameSpace() {
		return "Utilities";
	}

	class CommonUtility extends JSLibrary {
		String methods[] = {"isAppInstalled", "startwazeMapActivity"};

		@Override
		public Object createInstance(Object[] parameters) {
			return new ae.damanhealth.utility.CommonUtility();
		}

		@Override
		public Object[] execute(int index, Object[] parameters) {
			Object[] params = parameters;
			Object[] retObject = null;
			int paramsize = parameters.length;

			switch (index) {
				case 0 : {
					// One or two arguments are accepted; with one, packageName is null and is
					// still passed to isAppInstalled. Inside the if, break ends the case, and the
					// else returns the error, so control never falls into case 1.
					if (paramsize >= 1 && paramsize <= 2) {
						final String packageName = (paramsize == 2 && params[1] != null && params[1] != LuaNil.nil) ? (String) params[1] : null;

						retObject = isAppInstalled(params[0], packageName);
						break;
					} else {
						return new Object[]{new Double(100), "Invalid Params"};
					}
				}
				case 1 : {
					if (paramsize >= 1 && paramsize <= 2) {
						final String location = (paramsize == 2 && params[1] != null && params[1] != LuaNil.nil) ? (String) params[1] : null;

						retObject = startwazeMapActivity(params[0], location);
						break;
					} else {
						return new Object[]{new Double(100), "Invalid Params"};
					}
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
			return "CommonUtility";
		}

		public static final String isAppInstalled = "isAppInstalled";

		public final Object[] isAppInstalled(Object commonUtilityObject, String packageName) {
			boolean value = ((ae.damanhealth.utility.CommonUtility) commonUtilityObject).isAppInstalled(packageName);
			// The primitive result is boxed so the script receives a Boolean with status 0.
			return new Object[] {new Boolean(value), new Double(0)};
		}

		public static final String startwazeMapActivity = "startwazeMapActivity";

		/**
		 * As with isAppInstalled, the first argument is cast to the native CommonUtility, and a
		 * wrong type throws ClassCastException; a nil location is passed on as null.
		 */
		public final Object[] startwazeMapActivity(Object commonUtilityObject, String location) {
			((ae.damanhealth.utility.CommonUtility) commonUtilityObject).startwazeMapActivity(location);
			return new Object[] {LuaNil.nil, new Double(0)};
		}
	}
}
