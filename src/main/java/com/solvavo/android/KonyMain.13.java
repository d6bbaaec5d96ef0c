package com.solvavo.android;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.util.Properties;
import support.ActivityCallbacks;
import support.DrawableLoader;
import support.HandlerContainer;
import support.StringDecoder;
import support.ValueParser;

/**
 * Main activity of the application; sets up the splash screen.
 */
public class KonyMain extends AppCompatActivity implements
    MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
    ActivityCallbacks, ActivityResultPublisher {

	private RelativeLayout overlayLayout;
    private FrameLayout.LayoutParams layoutParams;
    private volatile ImageView backgroundImageView;
    private static String logTag;
	private String imageKey = null;
	private VideoView videoView;
    public static volatile ImageView splashImage;
    private static Properties properties;
    public static int sdkVersion;
    public static boolean animationsEnabled;
    public static int stateModulus;
    public static int stateOffset;
    private static boolean disableEntryAnimation = false;
    public static int stateA;
    public static int stateCheck =0;
    public boolean imageLoaded = false;
    public String[] imageList = null;
    public int frameDuration = 0;

	/**
	 * Creates the root layout of the splash screen:
	 * configures the view based on the properties and returns it.
	 */
	private RelativeLayout getRootLayout() {

		if(overlayLayout != null) return overlayLayout;
		overlayLayout = new RelativeLayout(this);
		overlayLayout.setLayoutParams(layoutParams);
		disableEntryAnimation = false;
		if(HandlerContainer.showProgress){
			
			ProgressBar progressBarUI = new ProgressBar(this);
			progressBarUI.setIndeterminate(true);
			progressBarUI.setKeepScreenOn(true);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			overlayLayout.addView(progressBarUI,params);
			return overlayLayout;
		}

		int splashScreenColor;
		boolean showProgressIndicator = true;
		String configuredOritentationValue = null;
		Uri videoUri = null;

		if(properties == null)	{
			overlayLayout.setBackgroundColor(Color.argb(255, 234, 243, 248));
		}
		else{ 
			if(properties.getProperty(StringDecoder.decodeFour("",'\u00F8','\u00D1','\u0003')) != null)
				splashScreenColor = ValueParser.parseColor(properties.getProperty(StringDecoder.decodeThree("",'0', '\0')));
			else
				splashScreenColor = Color.argb(255, 234, 243, 248);
			
			overlayLayout.setBackgroundColor(splashScreenColor);

			 String showPrgBar = properties.getProperty(StringDecoder.decodeThree("",'X', '\u0004'));
			 showProgressIndicator = (showPrgBar != null && showPrgBar.equalsIgnoreCase(StringDecoder.decodeThree("",'\u009D', '\0'))) ? false :true;
			imageKey = properties.getProperty(StringDecoder.decodeFour("",'\u00BA', ';', '\u0001'));
			configuredOritentationValue = properties.getProperty(StringDecoder.decodeFour("",'R', '\u00EB', '\u0003'));
			
            String introVideoFileName = properties.getProperty(StringDecoder.decodeFour("",'\u008F', '\u00E1', '\u0003'));
           if (introVideoFileName != null && !introVideoFileName.equals("")) {

                int dotIndex = introVideoFileName.indexOf('.');
                if (dotIndex >= 1)
                    introVideoFileName = introVideoFileName.substring(0, dotIndex);

                String disableAnimations = properties.getProperty(StringDecoder.decodeThree("",'\u0082', '\u0001'));
                if (disableAnimations != null
                        && disableAnimations
                                .equalsIgnoreCase(StringDecoder.decodeThree("",'\u00C6', '\u0001'))) {
                    KonyMain.animationsEnabled = false;
                }
                int videoId = getResources().getIdentifier(introVideoFileName, StringDecoder.decodeFour("",'\u00E4', 'Q', '\u0002'),
                        getApplicationContext().getPackageName());
                videoUri = Uri.parse(StringDecoder.decodeFour("",'\u00AB', '\u0081', '\u0001') + getPackageName()
                        + StringDecoder.decodeThree("",'\u00F4', '\u0002') + videoId);
            }
			else {
				String imagenames = properties.getProperty(StringDecoder.decodeFour("",'\u0090', 'y', '\0'));
				if(imagenames != null && !imagenames.equals("")){
					imageList=imagenames.split(StringDecoder.decodeThree("",'Y', '\u0004'));
					String duration = properties.getProperty(StringDecoder.decodeThree("",'\u009E', '\u0002'));
					if(duration!= null && !duration.equals("")){
						frameDuration = Integer.parseInt(duration);
					}

				}
			}
			KonyApplication.getLogger().log(0,logTag,StringDecoder.decodeThree("",'\\', '\u0002')+imageKey);
		}

        KonyMain.splashImage = new ImageView(this);
        KonyMain.splashImage.setId(1);
        if (imageKey == null || imageKey.equals(""))
            imageKey = StringDecoder.decodeThree("",'\u00D4', '\u0004');
        Drawable drawable = DrawableLoader.loadDrawable(imageKey);
        AnimationDrawable splashAnim = null;
        if(imageList != null)
            splashAnim = loadAnimation(imageList, frameDuration);

		if(drawable == null && splashAnim == null && videoUri == null){
            drawable = DrawableLoader.loadDrawable(StringDecoder.decodeThree("",'p', '\u0005'));
			backgroundImageView = new ImageView(this);
            backgroundImageView
                    .setImageDrawable(DrawableLoader.loadDrawable(StringDecoder.decodeFour("",'\u00D0', 'H', '\u0001')));
            backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageLoaded = true;
        }
		
		if(drawable != null){
            KonyMain.splashImage.setImageDrawable(drawable);
            if (drawable instanceof NinePatchDrawable) {
                KonyMain.splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else
                KonyMain.splashImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            overlayLayout.addView(KonyMain.splashImage, new LinearLayout.LayoutParams(-1, -1));
            if (backgroundImageView != null)
				overlayLayout.addView(backgroundImageView,new LinearLayout.LayoutParams(-1,-1));
			overlayLayout.setGravity(Gravity.CENTER);
        }

        if (videoUri != null) {
            videoView = new VideoView(this);
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(-2, -2);
            videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            videoView.setVideoURI(videoUri);
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    KonyApplication.getLogger().log(0, getLogTag(),"" + what );
                    resetActivityState();
                    return true;
                }
            });
            boolean LocalB = KonyMain.animationsEnabled;
            // Updates the internal state counters
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = nextState();
                stateCheck = nextState();
            }
            if (!LocalB) {
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        resetActivityState();
                    }
                });
            }
            videoView.start();
            overlayLayout.addView(videoView, videoParams);
            // Updates the internal state counters
            if ((stateA + stateBase()) * stateA % stateModulus != stateCheck) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = nextState();
                    stateCheck = 57;
                }
                stateA = nextState();
                stateCheck = nextState();
            }
        } else {
            if (splashAnim != null) {
                ImageView imageView = new ImageView(this);
                imageView.setId(2);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
                imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(imageParams);
                imageView.setBackgroundDrawable(splashAnim);
                overlayLayout.addView(imageView, imageParams);
                Runnable startAnimation = new Runnable() {
                    @Override
                    public void run() {
                        if (getSplashAnimation(KonyMain.this) != null)
                            getSplashAnimation(KonyMain.this).start();
                    }
                };
                // Updates the internal state counters
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 56;
                    stateCheck = nextState();
                }
                imageView.post(startAnimation);
            }
        }

		TextView message = new TextView(this);
		message.setTextSize(14);
		message.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		overlayLayout.addView(message, new LinearLayout.LayoutParams(-1, -1));
        if (imageLoaded) {
			setSplashLayout(overlayLayout);
			overlayLayout.setBackgroundColor(Color.BLACK);
			showProgressIndicator = false;
		}
		
		if(showProgressIndicator == true){
			ProgressBar pb = new ProgressBar(this);
			pb.setIndeterminate(true);
			pb.setKeepScreenOn(true);
			RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
			progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);			
			overlayLayout.addView(pb, progressParams);
			
		}				
		if(configuredOritentationValue != null){
            if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeFour("",'\u00F5', '\u00AD', '\0'))) {
				if(sdkVersion >= 9)
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				}
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);					
            } else if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeThree("",'\u0011', '\u0002'))) {
				if(sdkVersion>=9)
				{	
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				}
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeFour("",'\u009E', '3', '\0'))) {
				setRequestedOrientation(getScreenOrientation());
			}
		}
		
		return overlayLayout;
	}



}
