/*
 * Shows today's other services from the shared database as a list, using a popup adapter. Tapping
 * one closes the popup and opens PrayerActivity with that row's position as "Service" and 1 as
 * "Source", so PrayerActivity reads the service from servicesTodayOther.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class OtherPrayersPopupActivity extends Activity {

private ListView popupPrayersList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		
		setContentView(R.layout.activity_popup);
		
		// Override Font
    	TypefaceUtil.overrideFont( getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf" );
    	
    	// Create list of services
    	popupPrayersList = (ListView) findViewById(R.id.PopupPrayersList);
    	ServiceTodayArrayPopUpAdapter popupAdapter = new ServiceTodayArrayPopUpAdapter(this, MainActivity.db.servicesTodayOther);
		popupPrayersList.setAdapter(popupAdapter);
		
		popupPrayersList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Intent prayerIntent = new Intent(view.getContext(), PrayerActivity.class);
				prayerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		prayerIntent.putExtra("Service",position );
	    		prayerIntent.putExtra("Source",1);
	    		// Finishing before the launch keeps the popup out of the back stack, so leaving
	    		// the prayer screen does not return here.
	    		finish();
	    		startActivity(prayerIntent);
				
			}
        	
        });
			
	}
}
