/*
 * Static helpers that turn an image, given as a content URI or as a Base64 string, into a
 * Base64-encoded JPEG whose longer side fits a pixel limit, and that report byte sizes and MIME
 * types of such data. A URI is resolved to a file path through URIConversion.getPath and the
 * application context, and the file is decoded. A Base64 string is decoded to a Bitmap, and
 * getRotatedImage also turns it upright from its EXIF orientation first. Both paths end in one of
 * the two getImageBase64DataforResizedImages overloads, which share the same scaling rules before
 * JPEG encoding. No state is kept between calls, and failures are logged and turned into "", 0 or
 * null rather than thrown.
 */
package com.wellato.imagecompressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class ImageCompressor {

	/**
	 * This is method reduces the image size and provide the compression
	 * @param screenShotURI
	 * @param Factor
	 * @return string
	 */
	public static String getReducedImageBase64(String screenShotURI, int Factor) 
	{
       // Stays "" when any step in the try throws, for example when the URI cannot be resolved to
       // a path or the file cannot be decoded.
       String base64Result = "";
       try {
           Uri imageUri = Uri.parse(screenShotURI);
           String imagePath = URIConversion.getPath(com.solvavo.android.KonyMain.getAppContext(), imageUri);
           // Factor is passed as the overload's maxSideOutput, so it caps the longer side in
           // pixels (Factor 800 gives at most 800 px); that overload always encodes at JPEG
           // quality 100.
           base64Result = getImageBase64DataforResizedImages(new File(imagePath), Factor);
           Log.d("getReducedImageBase64","the base64 data after the compression" + base64Result);
       } catch(Exception ex) {
           Log.e("getReducedImageBase64","exception occured in resizing the image "+ ex);
          
       }
       return base64Result;
	}
	
	/**
	 * This methods return file size
	 * @param screenShotURI
	 * @return long
	 */
	public static long getMyImageFileSizeFromURI(String screenShotURI) {
        File file = null;
        try {
            Uri imageUri = Uri.parse(screenShotURI);
            String imagePath = URIConversion.getPath(com.solvavo.android.KonyMain.getAppContext(), imageUri);
            // The path is only wrapped here. File.length() returns 0 for a file that does not
            // exist, so a missing file also reports 0 without an exception.
            file =  new File(imagePath);
            Log.d("getMyImageFileSizeFromURI","getMyImageFileSizeFromURI" + file.length()); 
        }
        catch(Exception ex)
        {
            Log.e("getMyImageFileSizeFromURI","exception occured while calculating the image size - "+ ex);
          // A failure while parsing or resolving the URI gives 0, the same value as an empty or
          // missing file.
          return 0;
        }
        return file.length();     
    } 
	
	/**
	 * This methods return the size of the decoded base64 data
	 * @param base64Data
	 * @return int
	 */
	public static int getMyImageFileSize(String base64Data) {
		byte[] decodedBytes = null;
		
		try {
			// Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
			// caught and yields 0. The count is the decoded byte count, about three quarters of
			// the text length: "AAAA" decodes to 3 bytes.
			decodedBytes = Base64.decode(base64Data, 0);
		}
		catch(Exception ex)
		{
			Log.e("getMyImageFileSize","exception occured while calculate the image size " + ex);
		}
		
		
		return decodedBytes == null ? 0 : decodedBytes.length;     
	} 
	
	/**
	 * This methods will detect return mimetype
	 * @param base64
	 * @return string
	 */
	public static String getBase64MimeType(String base64) {
         String mimeType = null;
		try {
            byte[] decodedBytes = Base64.decode(base64, 0);
            InputStream inputStream = new ByteArrayInputStream(decodedBytes);
            // guessContentTypeFromStream looks at the leading magic bytes and needs mark/reset,
            // which ByteArrayInputStream supports. It returns null for unrecognized data; the
            // split below then throws, and the catch leaves null as the result.
            mimeType = URLConnection.guessContentTypeFromStream(inputStream);
            // Prefixes the subtype and a tilde, so "image/png" becomes "png~image/png".
            mimeType = mimeType.split("[/]")[1] + "~" + mimeType;
		}
		catch(Exception ex)
		{
			Log.e("getBase64MimeType","exception occured get Mime Type " + ex);
		}
		return mimeType;
	} 
	
	/**
	 * This methods rotates the image according to its exif orientation, then resizes and compresses it
	 * @param base64, maxSideOutput, compressionFactor
	 * @return string
	 */
	public static String getRotatedImage(String base64, int maxSideOutput, int compressionFactor) {
		String base64Result = "";
		
		Bitmap bitmaprotate = null;
		byte[] decodedBytes = null;
		
		try {
			// decodedBytes is kept for the EXIF read below, because the orientation must come from
			// the original bytes.
			decodedBytes = Base64.decode(base64, 0);

			Log.d("initial Size of the Base64 String" ,  "Length Value : "+decodedBytes.length);
			
			// decodeByteArray returns null for bytes that are not a decodable image, and the check
			// below then returns "" before the media store is touched.
			bitmaprotate = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
		}
		catch(Exception ex)
		{
			Log.e("getMyImageFileSize","exception occured while calculate the image size " + ex);
		}
		if (bitmaprotate == null) return "";
		
		// Writes the decoded bitmap into the device's media store under the title "title"; the
		// entry is deleted again right after.
		String path = MediaStore.Images.Media.insertImage(com.solvavo.android.KonyMain.getAppContext().getContentResolver(), bitmaprotate, "title", null);
		
		Uri imageUri = Uri.parse(path);
		
		Log.d("Log-File Path"," path  >> " + path);
		Log.d("Log-File Path","uriPath  >> " + imageUri.getPath());
		// Deletes the entry just inserted through its content URI. Nothing from the media store is
		// used after this.
		com.solvavo.android.KonyMain.getAppContext().getContentResolver().delete(imageUri, null, null);
		
		
		ExifInterface exif;
		
		// Starts at 0 so that a failed EXIF read leaves the image unrotated.
		int rotationInDegrees = 0;
		
		try {
			
			// The orientation is read from the given image's own bytes (the media-store copy is
			// re-encoded without EXIF); if they cannot be read, rotation stays 0 and the image is only resized and
			// compressed.
			exif = new ExifInterface(new ByteArrayInputStream(decodedBytes));
			
			// The string overload compares the tag text with each constant's decimal text.
			// ROTATE_90 gives 90, ROTATE_270 gives 270, ROTATE_180 gives 180, and every other
			// value, including flips and transposes, gives 0.
			rotationInDegrees = exifToDegrees(exif.getAttribute(ExifInterface.TAG_ORIENTATION), exif);
	    } catch (IOException e) {

	    
	    	Log.e("getMyImageFileSize","exception occured while calculate the image size " + e.getMessage());
	    }
		
		Log.d("For MAtrix input -->", "rotationInDegrees "+rotationInDegrees);
	
		Matrix matrix = new Matrix();
		  
		// postRotate with positive degrees turns clockwise in Android's y-down coordinates.
		matrix.postRotate(rotationInDegrees);
	    
	    // Filtering is on so that the rotated pixels are smoothed. A 90 or 270 degree turn swaps
	    // the sides, so a 4000x3000 bitmap becomes 3000x4000 before the limit is applied.
	    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmaprotate, 0, 0, bitmaprotate.getWidth(), bitmaprotate.getHeight(), matrix, true);
	  
		// The longer side of the upright image is capped at maxSideOutput and encoded with
		// compressionFactor as the JPEG quality.
		base64Result = getImageBase64DataforResizedImages(rotatedBitmap, maxSideOutput , compressionFactor);
		
		return base64Result;
	}
	
	public static String compressBase64String(String base64, int maxSideOutput, int compressionFactor) {
		String base64Result = "";
		
		Bitmap originalBitmap = null;
		
		
		try {
			// Same decoding as getRotatedImage, but without EXIF handling, so the output keeps the
			// stored pixel orientation.
			byte[] decodedBytes = Base64.decode(base64, 0);

			Log.d("initial Size of the Base64 String" ,  "Length Value : "+decodedBytes.length);
			
			originalBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
		}
		catch(Exception ex)
		{
			Log.e("getMyImageFileSize","exception occured while calculate the image size " + ex);
		}
		
		// If decoding failed, originalBitmap is null. The overload then throws inside its own try
		// on the first getHeight call and returns "".
		base64Result = getImageBase64DataforResizedImages(originalBitmap, maxSideOutput , compressionFactor);
		
		return base64Result;
	}
	
	
	/**
	 * exifOrientation is only logged; each branch reads the tag again from exif. An orientation
	 * that matches no branch keeps rotation at 0.
	 */
	private static int exifToDegrees(String exifOrientation, ExifInterface exif) {
        int rotation = 0;

        Log.d("exifOrientation-->", "Actual orientation : " +  exifOrientation);
          
        if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase(""+ExifInterface.ORIENTATION_ROTATE_90)) { 
        	rotation = 90; 
        } else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase(""+ExifInterface.ORIENTATION_ROTATE_270)) { 
        	rotation = 270; 
        } else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase(""+ExifInterface.ORIENTATION_ROTATE_180)) {
        	rotation = 180;
        } else if(exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase(""+ExifInterface.ORIENTATION_UNDEFINED)) {
        	rotation = 0;
        }

        Log.d("exifOrientation-->", "final Orientation: " + exifOrientation);
 
        return rotation;
	}
	
	/**
	 * Works on the numeric tag and maps ROTATE_90 to 270 and ROTATE_270 to 90, the reverse of the
	 * string overload, while ROTATE_180 stays 180.
	 */
	private static int exifToDegrees(int exifOrientation) {
        int rotation = 0;

        Log.d("exifOrientation-->", "Actual orientation : " + exifOrientation);
          
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { 
        	Log.d("exifOrientation-->", "Actual orientation : 90");
        	rotation = 270;
        } else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) { 
        	rotation = 90;
        	Log.d("exifOrientation-->", "Actual orientation : 270");
        } else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
        	rotation = 180;
        	Log.d("exifOrientation-->", "Actual orientation : 180");
        }

        Log.d("exifOrientation-->", "final Orientation: " + exifOrientation);
 
        return rotation;
	}
	
	/**
	 * This method compresses and resize
	 * @param file
	 * @return string
	 */
	public static String getImageBase64DataforResizedImages(File file, long maxSideOutput) 
	{
		String compressedBase64String = "";
		ByteArrayOutputStream outputStream=null;
		byte[] jpegBytes= null;
		try {
			// The first decode uses inSampleSize 4, so each side comes out at about a quarter and
			// the pixel count at about a sixteenth of the original.
			BitmapFactory.Options bfOptions = new BitmapFactory.Options(); 
			bfOptions.inMutable=true; 
			bfOptions.inPurgeable = true;
			bfOptions.inJustDecodeBounds=false;
			bfOptions.inSampleSize=4;
			Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),bfOptions);
			// The dimensions are floats so that the ratio divisions below keep their fractions
			// until the final int cast.
			float actualImageHeight = bitmap.getHeight();
			float actualImageWidth = bitmap.getWidth();
			
			// small images are decoded again without subsampling
			if((actualImageHeight*4)< 5000&& (actualImageWidth*4) <5000)
			{
				// Multiplying by 4 estimates the original size. A 3000x2000 file samples to
				// 750x500; 3000 and 2000 are both under 5000, so it is decoded again at 3000x2000.
				// A 6000x4000 file stays at 1500x1000.
				bfOptions = new BitmapFactory.Options(); 
			    bfOptions.inMutable= true; 
			    bfOptions.inPurgeable = true;
			    bfOptions.inJustDecodeBounds=false;
			    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),bfOptions);
			    actualImageHeight = bitmap.getHeight();
				actualImageWidth = bitmap.getWidth(); 
			}
			
			Log.d("getImageBase64DataforResizedImages", "Before height of the image: height of the image" + bitmap.getHeight() + " Width of the image:"+bitmap.getWidth()+" size of the image:"+file.length());
			final float imageRatio;
			// When both sides exceed the limit, the longer side is set to the limit and the
			// shorter one is divided by the aspect ratio. With 1500x1000 and a limit of 1024, the
			// ratio is 1.5, the height becomes 682.67 and the width becomes 1024.
			if(actualImageWidth>maxSideOutput && actualImageHeight>maxSideOutput )
			{
				Log.d("getImageBase64DataforResizedImages", "if(actualImageWidth>maxSideOutput && actualImageHeight>maxSideOutput ){");
				if(actualImageWidth > actualImageHeight)
				{
					Log.d("getImageBase64DataforResizedImages", "if(actualImageWidth>actualImageHeight){");
					imageRatio = actualImageWidth / actualImageHeight;
					Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
					actualImageHeight = maxSideOutput/imageRatio;
					actualImageWidth = maxSideOutput;
					Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
					
				}else if(actualImageHeight > actualImageWidth)
				{
					Log.d("getImageBase64DataforResizedImages", "}else if(actualImageHeight>actualImageWidth){");
					imageRatio = actualImageHeight / actualImageWidth;
					Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
					actualImageHeight = maxSideOutput;
					actualImageWidth = maxSideOutput/imageRatio;
					Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth :"+actualImageWidth );
				}else
				{
					// A square image with both sides over the limit becomes limit by limit.
					actualImageHeight = maxSideOutput;
					actualImageWidth = maxSideOutput;
				}
				
			}else if(actualImageWidth>maxSideOutput)
			{
				// Only the width is over the limit here, so the width is capped and the height
				// scaled by the same ratio. 1200x800 with a limit of 1000 gives a ratio of 1.5 and
				// a size of 1000x666.67.
				Log.d("getImageBase64DataforResizedImages", "  }else if(actualImageWidth>maxSideOutput){");
				imageRatio = actualImageWidth / actualImageHeight;
				Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
				actualImageHeight = maxSideOutput/imageRatio;
				actualImageWidth = maxSideOutput;
				Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
			}else if(actualImageHeight>maxSideOutput)
			{
				// Only the height is over the limit, so this mirrors the width case, and 800x1200
				// with a limit of 1000 becomes 666.67x1000.
				Log.d("getImageBase64DataforResizedImages", "}else if(actualImageHeight>maxSideOutput){");
				imageRatio = actualImageHeight / actualImageWidth;
				Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
				actualImageHeight = maxSideOutput;
				actualImageWidth = maxSideOutput/imageRatio;
				Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
			}
			Log.d("getImageBase64DataforResizedImages", "actualImageWidth value :"+actualImageWidth+" actualImageHeight value:"+actualImageHeight);
			// The casts truncate, so 682.67 becomes 682. If neither side exceeds the limit, the
			// size is unchanged. A very thin image can truncate to 0; 5000x2 with a limit of 100
			// gives a height of 0.04, createScaledBitmap then throws, and the outer catch returns
			// "".
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) actualImageWidth, (int) actualImageHeight, true);

				try
				{
					outputStream = new ByteArrayOutputStream();
					Log.d("getImageBase64DataforResizedImages", "entered the compression logic of the image with the compression factor" + 100);
					// Quality is fixed at 100 in this overload, so only the scaling reduces the
					// size.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
					// Base64.DEFAULT inserts a line break every 76 characters. The string is
					// decoded again on the next line only so that the byte count can be logged.
					compressedBase64String = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
					jpegBytes = Base64.decode(compressedBase64String, 0);
					Log.d("getImageBase64DataforResizedImages", "the actual size of the image byte size is" + jpegBytes.length);
					outputStream.flush();
				}catch(Exception ex)
				{
					Log.e("getImageBase64DataforResizedImages", "exception occured in compressing the image" + ex);
				}finally {
					try {
						if (outputStream != null) {
							
							outputStream.close();
						}
						
					} catch (Exception ex) {
						Log.e("getImageBase64DataforResizedImages", "exception occured in compressing the image" + ex);
					}
				}
				// If compression threw, jpegBytes is still null. This line then throws and the
				// outer catch returns "".
				Log.d("getImageBase64DataforResizedImages", "After height of the image:"+bitmap.getHeight() + " Width of the image:"+bitmap.getWidth()+" size of the image:"+jpegBytes.length);
				return compressedBase64String;
		}catch(Exception ex)
		{
			Log.e("getImageBase64DataforResizedImages", "exception occured in getImageBase64DataforResizedImages" + ex);
		}
		
		// Reached only after an exception. It is "" unless encoding finished before a later step
		// failed.
		return compressedBase64String;
		
	}
	
	/**
	 * This method compresses and resize
	 * @param bitmap
	 * @return string
	 */
	public static String getImageBase64DataforResizedImages(Bitmap bitmap, long maxSideOutput, int Factor) 
	{
		String compressedBase64String = "";
		ByteArrayOutputStream outputStream=null;
		byte[] jpegBytes= null;
		try {
			BitmapFactory.Options bfOptions = new BitmapFactory.Options(); 
			bfOptions.inMutable=true; 
			bfOptions.inPurgeable = true;
			bfOptions.inJustDecodeBounds=false;
			bfOptions.inSampleSize=4;
			// Works on the bitmap's current dimensions. No file is decoded and no subsampling is
			// applied, so the size of a large input is limited only by maxSideOutput.
			float actualImageHeight = bitmap.getHeight();
			float actualImageWidth = bitmap.getWidth();
			Log.d("getImageBase64DataforResizedImages-VL", "Before height of the image: height of the image ->actualImageHeight -> " + actualImageHeight + " actualImageWidth--> " + actualImageWidth);
			
			if((actualImageHeight*4)< 5000|| (actualImageHeight*4) <5000)
			{
				bfOptions = new BitmapFactory.Options(); 
			    bfOptions.inMutable=true; 
			    bfOptions.inPurgeable = true;
			    bfOptions.inJustDecodeBounds=false;
			    actualImageHeight = bitmap.getHeight();
				actualImageWidth = bitmap.getWidth(); 
			}
			
			Log.d("getImageBase64DataforResizedImages", "Before height of the image: height of the image" + bitmap.getHeight() + " Width of the image:"+bitmap.getWidth());
			final float imageRatio;
			// Same scaling rules and worked numbers as in the file overload. The longer side is
			// capped at maxSideOutput and the aspect ratio is kept up to int truncation.
			if(actualImageWidth>maxSideOutput && actualImageHeight>maxSideOutput )
			{
				Log.d("getImageBase64DataforResizedImages", "if(actualImageWidth>maxSideOutput && actualImageHeight>maxSideOutput ){");
				if(actualImageWidth > actualImageHeight)
				{
					Log.d("getImageBase64DataforResizedImages", "if(actualImageWidth>actualImageHeight){");
					imageRatio = actualImageWidth / actualImageHeight;
					Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
					actualImageHeight = maxSideOutput/imageRatio;
					actualImageWidth = maxSideOutput;
					Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
					
				}else if(actualImageHeight > actualImageWidth)
				{
					Log.d("getImageBase64DataforResizedImages", "}else if(actualImageHeight>actualImageWidth){");
					imageRatio = actualImageHeight / actualImageWidth;
					Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
					actualImageHeight = maxSideOutput;
					actualImageWidth = maxSideOutput/imageRatio;
					Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth :"+actualImageWidth );
				}else
				{
					actualImageHeight = maxSideOutput;
					actualImageWidth = maxSideOutput;
				}
				
			}else if(actualImageWidth>maxSideOutput)
			{
				Log.d("getImageBase64DataforResizedImages", "  }else if(actualImageWidth>maxSideOutput){");
				imageRatio = actualImageWidth / actualImageHeight;
				Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
				actualImageHeight = maxSideOutput/imageRatio;
				actualImageWidth = maxSideOutput;
				Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
			}else if(actualImageHeight>maxSideOutput)
			{
				Log.d("getImageBase64DataforResizedImages", "}else if(actualImageHeight>maxSideOutput){");
				imageRatio = actualImageHeight / actualImageWidth;
				Log.d("getImageBase64DataforResizedImages", "imageRatio "+imageRatio);
				actualImageHeight = maxSideOutput;
				actualImageWidth = maxSideOutput/imageRatio;
				Log.d("getImageBase64DataforResizedImages", "actualImageHeight   :"+actualImageHeight+"actualImageWidth : "+actualImageWidth);
			}
			Log.d("getImageBase64DataforResizedImages", "actualImageWidth value :"+actualImageWidth+" actualImageHeight value:"+actualImageHeight);
			// The scaled copy replaces the local reference. The caller's bitmap object is not
			// changed by the scaling.
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) actualImageWidth, (int) actualImageHeight, true);

				try
				{
					outputStream = new ByteArrayOutputStream();
					Log.d("getImageBase64DataforResizedImages", "entered the compression logic of the image with the compression factor" + Factor);
					// Factor is the JPEG quality that Bitmap.compress accepts, from 0 to 100. A
					// value outside that range throws, leaves jpegBytes null, and ends in the
					// outer catch with "".
					bitmap.compress(Bitmap.CompressFormat.JPEG, Factor, outputStream);
					// DEFAULT encoding includes line breaks. getMyImageFileSize and
					// getBase64MimeType decode this output with the same flag.
					compressedBase64String = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
					jpegBytes = Base64.decode(compressedBase64String, 0);
					Log.d("getImageBase64DataforResizedImages", "the actual size of the image byte size is" + jpegBytes.length);
					outputStream.flush();
				}catch(Exception ex)
				{
					Log.e("getImageBase64DataforResizedImages", "exception occured in compressing the image" + ex);
				}finally {
					try {
						if (outputStream != null) {
							
							outputStream.close();
						}
						
					} catch (Exception ex) {
						Log.e("getImageBase64DataforResizedImages", "exception occured in compressing the image" + ex);
					}
				}
				Log.d("getImageBase64DataforResizedImages", "After height of the image:"+bitmap.getHeight() + " Width of the image:"+bitmap.getWidth()+" size of the image:"+jpegBytes.length);
				return compressedBase64String;
		}catch(Exception ex)
		{
			Log.e("getImageBase64DataforResizedImages", "exception occured in getImageBase64DataforResizedImages" + ex);
		}
		
		// Reached after an exception, including a null bitmap from compressBase64String, and then
		// usually "".
		return compressedBase64String;
		
	}
}
