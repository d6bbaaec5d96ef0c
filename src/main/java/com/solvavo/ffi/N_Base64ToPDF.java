/*
 * Groups two instance-based script classes, CreatePDF and MinimizeApplication, under the
 * Base64ToPDF namespace, which itself offers no direct functions. Each nested class makes its
 * native object in createInstance. Each of its functions expects that object as the first argument
 * and casts it back before calling savePDF, sendPDF or minimizeApp. Argument slots holding Lua nil
 * or Java null become null strings.
 */
package com.solvavo.ffi;

import com.wellato.PDF.Base64ToPDF;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_Base64ToPDF extends JSLibrary {
	String methods[] = {};

	Library libs[] = null;

	@Override
	public Library[] getClasses() {
		// Fresh nested libraries are built on every call and replace libs; CreatePDF sits at
		// position 0 and MinimizeApplication at position 1.
		libs = new Library[2];
		libs[0] = new CreatePDF();
		libs[1] = new MinimizeApplication();

		return libs;
	}

	@Override
	public Object[] execute(int index, Object[] parameters) {
		Object[] params = parameters;
		Object[] retObject = null;
		int paramsize = parameters.length;

		// With no methods listed the switch has no cases, so every call returns null.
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
		return "Base64ToPDF";
	}

	class CreatePDF extends JSLibrary {
		String methods[] = {"saveContent", "sendPDF"};

		@Override
		public Object createInstance(Object[] parameters) {
			return new Base64ToPDF();
		}

		@Override
		public Object[] execute(int index, Object[] parameters) {
			Object[] params = parameters;
			Object[] retObject = null;
			int paramsize = parameters.length;

			switch (index) {
				case 0 : {
					// Accepts three or four arguments: instance, content, name and an optional
					// message, which is null when only three are given.
					if (paramsize < 3 || paramsize > 4) {
						return new Object[]{new Double(100), "Invalid Params"};
					}

					// After the guard paramsize is 3 or 4, so only the nil checks decide these
					// values; with 3 arguments message stays null and params[3], which would be
					// out of range, is never read.
					final String PDF = (paramsize >= 2 && params[1] != null && params[1] != LuaNil.nil) ? (String) params[1] : null;
					final String PDFname = (paramsize >= 3 && params[2] != null && params[2] != LuaNil.nil) ? (String) params[2] : null;
					final String message = (paramsize == 4 && params[3] != null && params[3] != LuaNil.nil) ? (String) params[3] : null;

					// params[0] is passed on unchecked; saveContent casts it to Base64ToPDF, so
					// anything other than such an object, for example one from createInstance,
					// throws ClassCastException.
					retObject = saveContent(params[0], PDF, PDFname, message);
					break;
				}
				case 1 : {
					// Accepts five or six arguments, and recipient is null when only five are given.
					if (paramsize < 5 || paramsize > 6) {
						return new Object[]{new Double(100), "Invalid Params"};
					}

					final String PDF = (paramsize >= 2 && params[1] != null && params[1] != LuaNil.nil) ? (String) params[1] : null;
					final String PDFname = (paramsize >= 3 && params[2] != null && params[2] != LuaNil.nil) ? (String) params[2] : null;
					final String subject = (paramsize >= 4 && params[3] != null && params[3] != LuaNil.nil) ? (String) params[3] : null;
					final String body = (paramsize >= 5 && params[4] != null && params[4] != LuaNil.nil) ? (String) params[4] : null;
					// A five-argument call leaves recipient null, while subject and body are still
					// read from slots 3 and 4.
					final String recipient = (paramsize == 6 && params[5] != null && params[5] != LuaNil.nil) ? (String) params[5] : null;

					retObject = sendPDF(params[0], PDF, PDFname, subject, body, recipient);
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
			return "CreatePDF";
		}

		public static final String saveContent = "saveContent";

		/**
		 * Forwards the three strings to savePDF in the same order and reports nil with status 0
		 * whenever savePDF returns without throwing.
		 */
		public final Object[] saveContent(Object createPDFObj, String PDF, String PDFname, String message) {
			((Base64ToPDF) createPDFObj).savePDF(PDF, PDFname, message);
			return new Object[] { LuaNil.nil, new Double(0) };
		}


		public static final String sendPDF = "sendPDF";

		public final Object[] sendPDF(Object createPDFObj, String PDF, String PDFname, String subject, String body, String recipient) {
			((Base64ToPDF) createPDFObj).sendPDF(PDF, PDFname, subject, body, recipient);
			return new Object[] { LuaNil.nil, new Double(0) };
		}
	}

	class MinimizeApplication extends JSLibrary {
		String methods[] = {"MinimizeApplication"};

		@Override
		public Object createInstance(Object[] parameters) {
			return new com.wellato.PDF.MinimizeApplication();
		}

		@Override
		public Object[] execute(int index, Object[] params) {
			Object[] retObject = null;
			int paramsize = params.length;
			switch (index) {
				case 0 : {
					// Together the two bounds require exactly one argument, the instance.
					if (paramsize < 1 || paramsize > 1) {
						return new Object[]{new Double(100), "Invalid Params"};
					}

					retObject = MinimizeApplication(params[0]);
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
			return "MinimizeApplication";
		}

		public static final String MinimizeApplication = "MinimizeApplication";

		/**
		 * The method and the constant share the name MinimizeApplication, which Java allows
		 * because fields and methods have separate namespaces. The argument must be a
		 * com.wellato.PDF.MinimizeApplication, or the cast throws.
		 */
		public final Object[] MinimizeApplication(Object MinimizeApplicationObj) {
			((com.wellato.PDF.MinimizeApplication) MinimizeApplicationObj).minimizeApp();
			return new Object[] { LuaNil.nil, new Double(0) };
		}
	}
}
