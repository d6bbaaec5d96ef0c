package com.solvavo.vm;

import com.solvavo.android.KonyMain;

import runtime.LuaClosure;
import runtime.StringDecoder;

/**
 * Runtime error carrying an error code, an error name and a message.
 */
public class LuaError extends RuntimeException {

	/** error code. */
	private int errorCode;
	private String errorMessage;
	private String errorName;
	private StackTraceElement[] overrideStackTrace = null;

	public LuaError(int errorCode, String it, String errorMsg){
		this.errorCode=errorCode;
		this.errorName = it;
		// In preview mode the current script location is appended to the message.
        boolean isPreview = KonyMain.isPreviewMode();
        if (isPreview)
        {
            errorMessage = errorMsg + getDebugPrefix();
        }
		else
			errorMessage = errorMsg;
	}
	
	@Deprecated
	public LuaError(String errorMsg, int code){
		errorCode=code;
        boolean isPreview = KonyMain.isPreviewMode();
        if (isPreview)
   		{
			errorMessage = errorMsg + getDebugPrefix();
   		}
		else
			errorMessage = errorMsg;
	}
	
	private String getDebugPrefix() {
        String debugInfo = "";
        if (LuaClosure.currentInfo != null) {
            String l = "";                            

            int line = LuaClosure.currentLine;
            l = l + StringDecoder.decodeWithTwoKeys("", '\u00e7', '\u0003');
            l = l + line;

            String lv = l;
            String file = LuaClosure.currentInfo.scriptName;
                                
            debugInfo = lv + StringDecoder.decodeWithThreeKeys("", '\u00b1', '\u00e7', '\0');
            debugInfo = debugInfo + file;
        }
        return debugInfo;		
	}
	
	public void setOverrideStackTrace(StackTraceElement[] stacks) {
		overrideStackTrace = stacks;
		
	}
	
	public void appendMessage(String msg){
		errorMessage += msg;
	}

	/**
	 * Recovers the error code.
	 * @return the error code
	 */
	public int getErrorCode(){ return errorCode; }
	
	public String getErrorMessage(){ return errorMessage; }
	
	public String getErrorName(){
		return errorName;
	}
	
	public String getMessage(){
		StringBuilder message = new StringBuilder();
		message.append(StringDecoder.decodeWithTwoKeys("", 'g', '\u0005')).append(errorCode).append(StringDecoder.decodeWithThreeKeys("", 'v', '\u00fc', '\u0003')).append(errorName).append(StringDecoder.decodeWithTwoKeys("", 'p', '\u0001')).append(errorMessage);
		return message.toString();
	}

	public StackTraceElement[] getStackTrace() {
		if(overrideStackTrace != null) return overrideStackTrace;
		return super.getStackTrace();
	}

	public String toString(){ return getMessage(); }
}
