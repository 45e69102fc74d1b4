/*
 * Shows the texts of one service as a scrolling list, picking the service from the "Service"
 * position and "Source" list in the launching intent. A bulb toggle switches between dark and
 * light backgrounds and rebuilds the list each time. A list button opens ListPopupActivity. On
 * resume, a flag on the shared database can make the list jump to a chosen section. A mail button
 * saves a screenshot to the external cache and offers it in an email chooser, with device,
 * version, service and date details in the body.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import greendao.Service;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class PrayerActivity extends Activity {

	public static int position;
	/**
	 * Static, so the chosen mode carries over to every later PrayerActivity; true means dark
	 * background.
	 */
	public static boolean bulb_status = false;
	ListView prayers;
	Service svc;
	boolean firstEntrance = true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		
		setContentView(R.layout.activity_prayer);
		
		// Set the Status Bar Color
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
        	Window window = this.getWindow();
        	window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        	window.setStatusBarColor(getResources().getColor(R.color.Dark_Bordeaux));
        }
        
    	// Override Font
    	TypefaceUtil.overrideFont( getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf" );
		
    	
    	// Light bulb button.
    	final ImageView bulb = (ImageView) findViewById(R.id.bulb_button);
		bulb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if(!bulb_status){
					bulb_status = true;
					bulb.setImageResource(R.drawable.light_bulb_on);

					// To maintain scroll position.
					Parcelable state = prayers.onSaveInstanceState();
					RefreshList();
					prayers.onRestoreInstanceState(state);
					
					findViewById(R.id.prayersList).setBackgroundColor(getResources().getColor(R.color.Background_Black));
					
				}
				else{
					bulb_status = false;
					bulb.setImageResource(R.drawable.light_bulb_off);
					
					// To maintain scroll position.
					Parcelable state = prayers.onSaveInstanceState();
					RefreshList();
					prayers.onRestoreInstanceState(state);
					
					findViewById(R.id.prayersList).setBackgroundColor(getResources().getColor(R.color.Background));
					
				}	
			}
		}); // end light bulb button.
		
		// Restore the bulb state kept from the previous screen
		if(bulb_status){
			bulb.setImageResource(R.drawable.light_bulb_on);

			RefreshList();
			
			findViewById(R.id.prayersList).setBackgroundColor(getResources().getColor(R.color.Background_Black));
			
		}
		else{
			bulb.setImageResource(R.drawable.light_bulb_off);
			
			RefreshList();
			
			findViewById(R.id.prayersList).setBackgroundColor(getResources().getColor(R.color.Background));
			
		}		
    	
		
		// List Button.
		final ImageView listButton = (ImageView) findViewById(R.id.list_button);
		// An empty indexPathForSection means there are no sections to jump to, so the button is
		// hidden.
		if (MainActivity.db.indexPathForSection.size() == 0) {
			listButton.setVisibility(View.GONE);
		} 
		
		listButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Start the list popup activity.
				Intent listIntent = new Intent(getApplicationContext(), ListPopupActivity.class);
				// The activity is started from the application context rather than an Activity,
				// which requires NEW_TASK.
				listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		
				// Passes the index of the top visible row.
				listIntent.putExtra("ListPosition", prayers.getFirstVisiblePosition());
				
	    		getApplicationContext().startActivity(listIntent);
			}
		}); // end List button.
		
		// Now for the mail button.
		ImageView mailButton = (ImageView) findViewById(R.id.mail_button);
        mailButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {	
				
				// FOR SCREENSHOT ATTACHMENT
		        File outputDir = getExternalCacheDir();
		        String outputFileBaseName = "screenshot";

		        // The file name is fixed, so each capture overwrites the previous screenshot.
		        String scrPath = outputDir + "/" +outputFileBaseName + ".jpeg";

		        View view = v.getRootView();
		        // The drawing cache is enabled only long enough for createBitmap to copy it, then
		        // turned off again.
		        view.setDrawingCacheEnabled(true);
		        Bitmap screenShot = Bitmap.createBitmap(view.getDrawingCache());
		        view.setDrawingCacheEnabled(false);
		        File outputFile = new File(scrPath);
		        OutputStream fout;
		        
		        try {
		            fout = new FileOutputStream(outputFile);
		            // JPEG at quality 90.
		            screenShot.compress(Bitmap.CompressFormat.JPEG, 90, fout);
		            fout.flush();
		            fout.close();
		        } catch (FileNotFoundException e) {
		            e.printStackTrace();
		        } catch (IOException e) {
		            e.printStackTrace();
		        }
		        
		        Uri uriScr = Uri.fromFile(new File(scrPath));
		        
		        // Build the Body of the Email.
		        String emailBody = "\r\n\r\n---\r\n"+
		        	"Do not erase the following text:\r\n\r\n" + 
		        	"Litourgia\r\n" + 
		        	"Platform: " + GetPlatform() + "\r\n" + 
		        	"Build Version: " + GetVersionNumber() + "\r\n" + 
		        	"Service Code: " + GetServiceCode() + "\r\n" + 
		        	"Liturgical Date: " + GetLiturgicalDate() + "\r\n";
				
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Litourgia - Feedback");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
			emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uriScr);
			startActivity(Intent.createChooser(emailIntent, ""));
			 
			}
		});
		
		
	} // End onCreate
	
	/** Called when the activity is resuming from background to foreground. */
	@Override
	protected void onResume(){
		super.onResume();
		
		if(MainActivity.db.indexPathForSection.size() > 0){
			// currentServiceSection indexes indexPathForSection, and that entry's section is used
			// as the list position to select.
			NSIndexPath indexPath = (NSIndexPath) MainActivity.db.indexPathForSection.get(MainActivity.db.currentServiceSection);
		
			if(MainActivity.db.fromToc){
				prayers.setSelection(indexPath.getSection());
			}
			
			// Cleared so later resumes, such as returning from the background, do not jump again.
			MainActivity.db.fromToc = false;
		}
	} // end onResume
	
	public void RefreshList() {
		// Both extras default to 0. Source 0 reads servicesToday, 1 reads servicesTodayOther, and
		// any other value reads servicesTodayLent; for example, Service 2 with Source 1 picks the
		// third entry of servicesTodayOther.
		Intent i = getIntent();
		int position = i.getIntExtra("Service", 0);
		int Source = i.getIntExtra("Source",0);
		
		// Set the Top Bar and Service
		TextView topBar = (TextView) findViewById(R.id.TopBar);
		if(Source == 0){
			svc = (Service) MainActivity.db.servicesToday.get(position);
		}
		else if(Source == 1){
			svc = (Service) MainActivity.db.servicesTodayOther.get(position);
		}
		else{
			svc = (Service) MainActivity.db.servicesTodayLent.get(position);
		}
		
		prayers = (ListView) findViewById(R.id.prayersList);
    	
    	// A new adapter is built on every call from getServiceTexts(svc).
    	PrayerElementArrayAdapter adapter = new PrayerElementArrayAdapter(PrayerActivity.this, MainActivity.db.getServiceTexts(svc));
    	prayers.setAdapter(adapter);
    	
		topBar.setText(svc.getServiceName());
		
	} // end RefreshList()
	
	public String GetVersionNumber(){
		
		PackageInfo packageInfo = null;
		PackageManager pm = getApplicationContext().getPackageManager();
		try {
			// Flags 0 requests no extra package details.
			packageInfo = pm.getPackageInfo ( getApplicationContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.versionName;
		
	}
	
	public String GetPlatform() {
		String strName = Build.MODEL;
		
		String osVersion = android.os.Build.VERSION.RELEASE;

        StringBuilder builder = new StringBuilder();
        builder.append( osVersion );
        builder.append( " - " );
        
        // Scans the public fields of VERSION_CODES and reads each as an int; the Object argument
        // is ignored for static fields. Every field whose value equals SDK_INT adds ": NAME:
        // sdk=N", so with SDK_INT 21 the text gains ": LOLLIPOP: sdk=21", and names sharing a
        // value are all appended.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            // If the read throws, value stays -1, which never matches SDK_INT.
            int value = -1;
            
            try {
                value = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            
            if (value == android.os.Build.VERSION.SDK_INT) {
                builder.append(": ").append(name);
                builder.append( ": " );
                builder.append("sdk=").append(value);
            }
        }
        
		// Model on the first line, then "OS: " with the release and the matched code names.
		return strName + "\r\n" + "OS: " + builder.toString();
	}
	
	/**
	 * Reports the service name of the svc set by RefreshList.
	 */
	public String GetServiceCode(){
		return svc.getServiceName();
	}
	
	/**
	 * The date string kept on the shared database.
	 */
	public String GetLiturgicalDate(){
		return MainActivity.db.selectedDateString;
	}
}
