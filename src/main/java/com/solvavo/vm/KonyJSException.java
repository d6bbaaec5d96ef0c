package com.solvavo.vm;

import com.solvavo.android.KonyMain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runtime.CallbackRelease;
import runtime.StringDecoder;
import runtime.ThreadHandler;

public class KonyJSException extends Exception{
	public String fileName = null, message = null, sourceLine = null;
	public int lineNumber = -1, columnPos = -1;
	public Throwable javaException;

	private long jsObject = 0;
	public String stackTrack = null;
	
	public transient ThreadHandler errorHandler = null;
	private StackTraceElement[] overrideStackTrace = null;
	
	public KonyJSException(String msg){
		super(msg);
		this.message = msg;
		errorHandler = KonyMain.getWorkerHandler();
	}
	
	public KonyJSException(String msg, String node, String sourceLine, String message, int line, int col, String stackTrack){
		super(msg);
		fileName = node;
		this.sourceLine = sourceLine;
		this.message = message;
		lineNumber = line;
		columnPos = col;
		this.stackTrack = stackTrack;
		
		errorHandler = KonyMain.getWorkerHandler();
	}

	public void finalize() throws Throwable{
		super.finalize();
		if ((jsObject != 0) && (errorHandler != null) && errorHandler.isAlive()){			
			errorHandler.releaseCallback(new CallbackRelease(jsObject));			
		}
	}
	public Throwable getCoreException(){
		return javaException;
	}
	public long getJSObject(){
		return jsObject;
	}

	public StackTraceElement[] getStackTrace() {
		if(overrideStackTrace != null) return overrideStackTrace;
		return super.getStackTrace();
	}

	public void setCoreException(Throwable t){
		this.javaException = t;
		if(t != null) {
			StackTraceElement[] origStackTrace = t.getStackTrace();
			List<StackTraceElement> stackTrace = new ArrayList<StackTraceElement>(Arrays.asList(origStackTrace));
			if(stackTrack != null) {
				String[] jsTraces = stackTrack.split(StringDecoder.decodeWithThreeKeys("", '\u0086', '\u0088', '\u0001'));
				if(jsTraces.length > 1) {
					for(String traceEle : jsTraces) {
						stackTrace.add(parseStackLine(traceEle));
					}
				} else {
					stackTrace.add(parseStackLine(stackTrack));
				}
			}
			else if (fileName != null && sourceLine != null) {
				String[] pathElements = fileName.split(StringDecoder.decodeWithTwoKeys(":", '\u000b', '\u0001'));
				int pathSize = pathElements.length;
				String functionName = fileName;
				if(pathSize > 1) functionName = pathElements[pathSize-1];
				String sLine = sourceLine.replaceAll(StringDecoder.decodeWithTwoKeys("", 'W', '\u0002'), "");
				String className = StringDecoder.decodeWithThreeKeys("", '\u0006', '(', '\u0001'), methodName = sLine;
				String [] jniStackelts = sLine.split(StringDecoder.decodeWithThreeKeys("){", '\u0087', '\u00c3', '\u0003'));
				int size = jniStackelts.length;
				if(size > 1){
					className = jniStackelts[size-2];
					methodName = jniStackelts[size-1];
					if(methodName.contains(StringDecoder.decodeWithTwoKeys("", '\u00cd', '\u0003')))
						methodName = methodName.split(StringDecoder.decodeWithThreeKeys("", 'J', '\u0015', '\u0001'))[0];
				}
				stackTrace.add(new StackTraceElement(className, methodName, functionName, lineNumber));
			}
			overrideStackTrace = stackTrace.toArray(new StackTraceElement[stackTrace.size()]);
		}
	}

	// Builds a stack element from one line of the JS stack trace.
	private StackTraceElement parseStackLine(String line){
		String declaringClass = StringDecoder.decodeWithThreeKeys("}", '\\', '\u00fd', '\u0002');
		String sourceFile = StringDecoder.decodeWithTwoKeys("", '\u00cf', '\u0001');
		String methodName = line;
		int lineNum = 0;
		String tokens[] = line.split(StringDecoder.decodeWithTwoKeys("", '0', '\0'));
		int size = tokens.length;
		if(size > 1) {
			methodName = tokens[size - 2];
			tokens = tokens[size-1].split(StringDecoder.decodeWithThreeKeys("", '*', '\u0080', '\u0001'));
			int length = tokens.length;
			if(length > 1) {
				String filePath = "";
				if(length > 2) {
					filePath = tokens[length-3];
					try {
						lineNum = Integer.parseInt(tokens[length-2]);
					} catch (NumberFormatException e) {
						lineNum = 0;
					}
				} else {
					filePath = tokens[length-2];
				}
				String[] items = filePath.split(StringDecoder.decodeWithThreeKeys("", '\u00c4', 'q', '\u0003'));
				int pathLength = items.length;
				if(pathLength > 1) {
					sourceFile = items[pathLength-1];
				} else {
					sourceFile = items[0];
				}
			}
			else {
				sourceFile = tokens[0];
			}
		}
		return new StackTraceElement(declaringClass, methodName, sourceFile, lineNum);
	}
	public void setJSObject(long obj){ jsObject = obj; }
	public String stackTrace(){
		return stackTrack;
	}
	public String toString(){
		String msg = "";
		if(fileName != null) msg += fileName + StringDecoder.decodeWithTwoKeys("", '\u00e0', '\u0005');
		if(lineNumber != -1) msg += lineNumber + StringDecoder.decodeWithTwoKeys("", '{', '\u0004');
		if(sourceLine != null) msg += sourceLine + StringDecoder.decodeWithThreeKeys("", 'H', '\u009c', '\u0003');
		if(message != null) msg += message;
		return msg;
	}
}
