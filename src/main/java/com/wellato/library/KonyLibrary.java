package com.wellato.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;

import java.util.Hashtable;
import java.util.Properties;

import runtime.PropertiesParser;
import runtime.HandlerContainer;
import runtime.StringDecoder;

public class KonyLibrary {

	public interface OnLibraryInitializationListener {
		/*
		 * Callback when library initialization is failed
		 */
		public void onLibraryInitFailed(String libraryName, Throwable t);

		/*
		 * Callback when library initialization is success
		 */
		public void onLibraryInitSuccess(String libraryName);
	}

	public interface OnLibraryResultListener {
		public void onLibraryResult(String libraryName,
				Hashtable<String, Object> result);
	}

	public static String TAG = StringDecoder.decode("", '\u009a', '\u0005');
	private static OnLibraryInitializationListener initListener = null;
	private static OnLibraryResultListener resultListener = null;
	private static String libraryName = null;
	private static Throwable initError = null;
	public static int libraryInitializationState = HandlerContainer.STATE_NOT_INITIALIZED;
	private static Handler mainHandler = null;
	
	
	public static String KEY_LIBRARY_ARGS = StringDecoder.decode("", 'p', '\u0005');

	/**
	 * 
	 * Initializes the KonyLibrary. This has to be done before invoking
	 * start or invokeInHeadlessMode.
	 * 
	 * @param libraryNamespace
	 *            namespace of the library to be invoked
	 * @param context
	 *            Application context
	 * @param listener
	 *            An OnLibraryInitializationListener instance. After completion of
	 *            library initialization one of its two methods is called:
	 *            onLibraryInitSuccess(String libraryName) if library
	 *            initialization succeeded or onLibraryInitFailed() if library
	 *            initialization failed.
	 * @throws Exception
	 *             if anything in the parameters is not as expected; the
	 *             exception message indicates the reason for failure. The context
	 *             parameter passed must not be null, the namespace must match
	 *             the one in the properties and the listener must not be null
	 * 
	 */
	public static void initialize(final String libraryNamespace,
			final Context context,
			final OnLibraryInitializationListener listener) throws Exception {
		String error = null;
		/*
		 * Verify if the context is not null
		 */
		if (context == null) {
			error = StringDecoder.decodeWithKey("", '\u00f7', '\u00e3', '\u0001');
			throw new Exception(error);
		}

		/*
		 * Pass the context to the application
		 */
		KonyApplication.initContext(context);

		Properties props = PropertiesParser.parse(StringDecoder.decodeWithKey("", '\u0093', '\u00d8', '\0'));

		/*
		 * Make the properties available to the application
		 */
		KonyApplication.setProperties(props);

		KonyApplication.setConfigEntry(props.getProperty(StringDecoder.decode("", '\u0086', '\u0005')));
		
		KonyApplication.getLogger().log(
				1,
				TAG,
				StringDecoder.decodeWithKey("", '\u0087', '\u001c', '\u0001'));
		
		if (libraryNamespace == null) {
			error = StringDecoder.decode("", '\u000e', '\u0002');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if (!props.getProperty(StringDecoder.decodeWithKey("", '\u0086', '\u00d8', '\u0003')).equals(
				libraryNamespace)) {
			error = libraryNamespace
					+ StringDecoder.decode("", '\u00ca', '\u0003');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if (listener == null) {
			error = StringDecoder.decode("", '(', '\u0005');
			KonyApplication.getLogger().log(2, TAG, error);
		}

		if (error != null) {
			KonyApplication.getLogger().log(
					1,
					TAG,
					StringDecoder.decode("", 'e', '\0'));

			throw new Exception(error);
		}
		

		/*
		 * Move the library initialization to the main thread
		 */
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				if (libraryNamespace.equals(libraryName)) {
					initListener = listener;
					if (libraryInitializationState == HandlerContainer.STATE_SUCCESS) {
						initListener.onLibraryInitSuccess(libraryName);
					} else if (libraryInitializationState == HandlerContainer.STATE_FAILED) {
						initListener.onLibraryInitFailed(libraryNamespace,
								initError);
					}
				} else {
					if (libraryInitializationState == HandlerContainer.STATE_NOT_INITIALIZED) {
						initListener = listener;
						libraryName = libraryNamespace;
						libraryInitializationState = HandlerContainer.STATE_INITIALIZING;
						HandlerContainer.getInstance().startInitialization();
					}
				}
			}
		};
		
		/*
		 * create the handler bound to the main looper
		 */
		if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
			if(mainHandler == null) {
				mainHandler = new Handler();
			}
		} else{
			if(mainHandler == null) {
				mainHandler = new Handler(Looper.getMainLooper());
			}
		}
		
		if(Thread.currentThread() == Looper.getMainLooper().getThread()){
			runnable.run();
		} else{
			mainHandler.post(runnable);
		}
	}

 

	/**
	 * Invoke a library in headless mode. Initialize method should have been called before this method call.
	 * 
	 * @param libraryNamespace
	 *            Library name to be invoked
	 * @param data
	 *            The hashtable of input parameters
	 * @param resultLis
	 *            instance of OnLibraryResultListener that receives the result
	 *            returned by the library.
	 * @throws Exception
	 *             if the libraryNamespace passed doesnt match with one passed in
	 *             initialize method, if initialize was not called, or if the
	 *             library is still initializing or its initialization failed.
	 *             The reason for failure will be contained in the exception message.
	 * 
	 */

	public static void invokeInHeadlessMode(final String libraryNamespace,
			final Hashtable<String, Object> data,
			final OnLibraryResultListener resultLis) throws Exception {
		KonyApplication.getLogger().log(
				0,
				TAG,
				StringDecoder.decode("", ',', '\u0002'));
		String error = null;

		if (libraryNamespace == null) {
			error = StringDecoder.decode("", '\u007e', '\u0003');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if (libraryName == null) {
			error = StringDecoder.decode("", '6', '\u0002');
			KonyApplication.getLogger().log(2, TAG, error);
		} else {
			if (libraryNamespace.equals(libraryName)) {
				if (libraryInitializationState == HandlerContainer.STATE_INITIALIZING) {
					error = StringDecoder.decodeWithKey("", '\u0015', '\u00ae', '\0')
							+ libraryName;
					KonyApplication.getLogger().log(2, TAG, error);
				} else if (libraryInitializationState == HandlerContainer.STATE_FAILED) {
					error = StringDecoder.decode("", '\u00b3', '\u0004') + libraryName;
					KonyApplication.getLogger().log(2, TAG, error);
				}
			} else {
				error = StringDecoder.decode("", '\u00f7', '\u0004');
				KonyApplication.getLogger().log(2, TAG, error);
			}
		}

		if (error != null) {
			throw new Exception(error);
		}
		
		resultListener = resultLis;
		HandlerContainer.invokeHeadless(data);
	}

	
	
	/**
	 * Method called to communicate the outcome of the library initialization.
	 * 
	 * @param status
	 *            initialization state reported for the library
	 * @param t
	 *            error that occurred during initialization, or null
	 * 
	 */

	public static void libraryInitializationStatus(final int status,
			final Throwable t) {
		KonyApplication.getLogger().log(
				0,
				TAG,
				StringDecoder.decode("", '\u00ed', '\u0005'));
		if (t != null) {
			KonyApplication.getLogger().log(0, TAG,
					StringDecoder.decode("", '\u00c1', '\u0001') + t.toString());
		}

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				if (initListener != null) {
					/*
					 * Check if the library init was success
					 */
					if (status == HandlerContainer.STATE_SUCCESS) {
						libraryInitializationState = HandlerContainer.STATE_SUCCESS;
						/*
						 * Notify the app
						 */
						initListener.onLibraryInitSuccess(libraryName);
					} else {
						libraryInitializationState = HandlerContainer.STATE_FAILED;
						initError = t;
						initListener.onLibraryInitFailed(libraryName, t);
					}
				}
			}
		};
		KonyMain.postToMainThread(runnable);
	}

	

	/**
	 * Forwards a result returned by the library to the registered result
	 * listener.
	 * 
	 * @param result
	 *            Hashtable with the result of the library
	 * 
	 */

	public static void sendLibraryResultToNativeApp(
			final Hashtable<String, Object> result) {
		KonyApplication.getLogger().log(0, TAG,
				StringDecoder.decodeWithKey("", '\u00cd', '7', '\u0002') + libraryName);
		if (resultListener == null) {
			KonyApplication.getLogger().log(2, TAG,
					StringDecoder.decode("", '\u00f8', '\u0002') + libraryName);
			return;
		}

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				if (resultListener != null) {
					resultListener.onLibraryResult(libraryName, result);
				}
			}
		};
		KonyMain.postToMainThread(runnable);
	}


	/**
	 * 
	 * Method used to exit the library.
	 * 
	 */
	public static void exitLibrary() {
		KonyApplication.getLogger().log(0, TAG,
				StringDecoder.decode("", 'j', '\u0001') + KonyMain.getActivityContext());
		if(KonyMain.getActivityContext() == null){
			return;
		}
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				if (KonyMain.getActivityContext() != null)
					KonyMain.getActivityContext().finish();
			}
		};
		KonyMain.postToMainThread(runnable);
	}
	
	/**
	 * API used to start Kony Library with args.
	 * 
	 * @param libraryNamespace
	 *            Library namespace to be started.
	 * @param srcActivity
	 *            Activity context
	 * @param productData
	 *            a hashtable containing input parameters
	 * @param headerData
	 *            a hashtable not used by this method
	 * @param callback
	 *            instance of OnLibraryResultListener which receives the
	 *            result sent back by the library.
	 * 
	 */
	public static void start(final String libraryNamespace,
			final Activity srcActivity,
			final Hashtable<String, Object> productData,
			final Hashtable<String, Object> headerData,
			final OnLibraryResultListener callback) throws Exception {
		String error = null;
		
		if(libraryNamespace == null) {
			error = StringDecoder.decode("", '\\', '\u0003');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if (libraryName == null) {
			error = StringDecoder.decode("", '"', '\u0003');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if(!libraryNamespace.equals(libraryName)){
			error = StringDecoder.decode("", '\u009c', '\u0002');
			KonyApplication.getLogger().log(2, TAG, error);
		} else if(srcActivity == null) {
			error = StringDecoder.decodeWithKey("", '\u008e', '\u0080', '\u0002');
			KonyApplication.getLogger().log(2, TAG, error);
		} else {
			if (libraryInitializationState == HandlerContainer.STATE_INITIALIZING) {
				error = StringDecoder.decode("", 'j', '\u0003')
						+ libraryName;
				KonyApplication.getLogger().log(2, TAG, error);
			} else if (libraryInitializationState == HandlerContainer.STATE_FAILED) {
				error = StringDecoder.decodeWithKey("", '|', ' ', '\u0001') + libraryName;
				KonyApplication.getLogger().log(2, TAG, error);
			}
		}
		
		if (error != null) {
			throw new Exception(error);
		}
		
		resultListener = callback;

		Properties props = PropertiesParser.parse(StringDecoder.decode("", 'R', '\0'));
		if(props != null) {
			String classPrefix = props.getProperty(StringDecoder.decodeWithKey("", '\u0099', '@', '\0'));
			if(classPrefix != null) {	
				String activityName = classPrefix + StringDecoder.decode("", '\u0014', '\u0005') + libraryNamespace;
				try {
					Class<?> activity = Class.forName(activityName);
					Intent intent = new Intent(srcActivity, activity);
					Bundle bundle = new Bundle();
					bundle.putSerializable(KEY_LIBRARY_ARGS, productData);
					intent.putExtra(KEY_LIBRARY_ARGS, bundle);
					
					srcActivity.startActivity(intent);
				} catch (ClassNotFoundException e) {
					KonyApplication.getLogger().log(0, TAG, activityName
							+ StringDecoder.decodeWithKey("", '\u00ea', 'm', '\u0003'));
					throw new Exception(libraryNamespace
							+ StringDecoder.decodeWithKey("", '\u0013', 'v', '\u0002'));
				}
			}
		}
	}
}
