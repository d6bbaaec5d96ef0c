/*
 * Exposes startSmsRetriever under the AutoSmsReader namespace, passing a script Function callback
 * to SmsRetrieverHelper.startListener. execute rejects any call that does not have exactly one
 * argument with code 100 and "Invalid Params"; otherwise the answer is a nil value plus status 0.
 */
package com.solvavo.ffi;

import ae.damanhealth.smslib.SmsRetrieverHelper;

import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaNil;

public class N_AutoSmsReader extends JSLibrary {
	String methods[] = {"startSmsRetriever"};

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

				Function callback_start = null;

				// A Lua nil or Java null leaves the callback null, and that null is still passed
				// on; any other value that is not a Function throws ClassCastException.
				if (params[0] != null && params[0] != LuaNil.nil) {
					callback_start = (Function) params[0];
				}

				retObject = startSmsRetriever(callback_start);
				break;
			}
		}
		// An index other than 0 returns null.
		return retObject;
	}

	@Override
	public String[] getMethods() {
		return methods;
	}

	@Override
	public String getNameSpace() {
		return "AutoSmsReader";
	}

	public static final String startSmsRetriever = "startSmsRetriever";

	/**
	 * Starts the SMS retriever listener with the given callback.
	 *
	 * @param callback_start	Callback handed to the SMS retriever.
	 * @return					Array of nil result and status code 0
	 */
	public final Object[] startSmsRetriever(Function callback_start) {
		SmsRetrieverHelper.startListener(callback_start);
		return new Object[]{LuaNil.nil, new Double(0)};
	}

}
