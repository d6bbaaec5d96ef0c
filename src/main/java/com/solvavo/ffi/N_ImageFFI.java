/*
 * Exposes five image helpers under the ImageFFI namespace, each a static ImageCompressor call.
 * execute matches the case index to the position in methods, checks the exact argument count,
 * turns Lua nil into null and casts each slot to String or Double. The wrappers then narrow Double
 * arguments to int and pair the compressor's result with status 0; file sizes are wrapped as
 * Double for the script.
 */
package com.solvavo.ffi;

import com.wellato.imagecompressor.ImageCompressor;
import com.solvavo.libintf.JSLibrary;
import com.solvavo.libintf.Library;
import com.solvavo.vm.LuaNil;

public class N_ImageFFI extends JSLibrary {
	String methods[] = {"getMyImageFileSize", "getReducedImageBase64", "getMyImageFileSizeFromURI", "getRotatedImage", "compressBase64String"};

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

		// Indexes 0 to 4 follow the order of methods; any other index returns null.
		switch (index) {
			case 0 : {
				if (paramsize != 1) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String mImageUri = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					mImageUri = (String) params[0];
				}

				retObject = getMyImageFileSize(mImageUri);
				break;
			}
			case 1 : {
				if (paramsize != 2) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String fileUri = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					fileUri = (String) params[0];
				}

				Double maxSidePixels = null;

				if (params[1] != null && params[1] != LuaNil.nil) {
					// A numeric argument must arrive as a Double; any other Number type throws
					// ClassCastException here.
					maxSidePixels = (Double) params[1];
				}

				retObject = getReducedImageBase64(fileUri, maxSidePixels);
				break;
			}
			case 2 : {
				if (paramsize != 1) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String imageUri = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					imageUri = (String) params[0];
				}

				retObject = getMyImageFileSizeFromURI(imageUri);
				break;
			}
			case 3 : {
				// The rotate and compress cases both need exactly three arguments: a string buffer
				// followed by two numbers.
				if (paramsize != 3) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String sBuffer = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					sBuffer = (String) params[0];
				}

				Double maxSide = null;

				if (params[1] != null && params[1] != LuaNil.nil) {
					maxSide = (Double) params[1];
				}

				Double quality = null;

				if (params[2] != null && params[2] != LuaNil.nil) {
					quality = (Double) params[2];
				}

				retObject = getRotatedImage(sBuffer, maxSide, quality);
				break;
			}
			case 4 : {
				if (paramsize != 3) {
					return new Object[]{new Double(100), "Invalid Params"};
				}

				String sBuffer = null;

				if (params[0] != null && params[0] != LuaNil.nil) {
					sBuffer = (String) params[0];
				}

				Double maxSideOutput = null;

				if (params[1] != null && params[1] != LuaNil.nil) {
					maxSideOutput = (Double) params[1];
				}

				Double compressionFactor = null;

				if (params[2] != null && params[2] != LuaNil.nil) {
					compressionFactor = (Double) params[2];
				}

				retObject = compressBase64String(sBuffer, maxSideOutput, compressionFactor);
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
		return "ImageFFI";
	}

	public static final String getMyImageFileSize = "getMyImageFileSize";
	public static final String getReducedImageBase64 = "getReducedImageBase64";
	public static final String getMyImageFileSizeFromURI = "getMyImageFileSizeFromURI";
	public static final String getRotatedImage = "getRotatedImage";
	public static final String compressBase64String = "compressBase64String";

	/**
	 * The size is wrapped in a new Double so the script receives it with status 0 in the second
	 * slot.
	 */
	public final Object[] getMyImageFileSize(String mImageUri) {
		return new Object[]{new Double(ImageCompressor.getMyImageFileSize(mImageUri)), new Double(0)};
	}

	/**
	 * intValue truncates toward zero, so maxSidePixels 1024.9 becomes 1024; a nil argument leaves
	 * maxSidePixels null, and intValue then throws NullPointerException before ImageCompressor is
	 * reached.
	 */
	public final Object[] getReducedImageBase64(String fileUri, Double maxSidePixels) {
		return new Object[]{ImageCompressor.getReducedImageBase64(fileUri, maxSidePixels.intValue()), new Double(0)};
	}

	public final Object[] getMyImageFileSizeFromURI(String imageUri) {
		return new Object[]{new Double(ImageCompressor.getMyImageFileSizeFromURI(imageUri)), new Double(0)};
	}

	/**
	 * Both numbers are truncated to int; for example, maxSide 800.0 and quality 75.6 become 800
	 * and 75.
	 */
	public final Object[] getRotatedImage(String sBuffer, Double maxSide, Double quality) {
		return new Object[]{ImageCompressor.getRotatedImage(sBuffer, maxSide.intValue(), quality.intValue()), new Double(0)};
	}

	/**
	 * Uses the same conversion as getRotatedImage: a null maxSideOutput or compressionFactor
	 * throws NullPointerException, and fractions are dropped, so 0.8 becomes 0.
	 */
	public final Object[] compressBase64String(String sBuffer, Double maxSideOutput, Double compressionFactor) {
		return new Object[]{ImageCompressor.compressBase64String(sBuffer, maxSideOutput.intValue(), compressionFactor.intValue()), new Double(0)};
	}

}
