/*
 * Lists today's Lent services from the shared MainActivity.db and opens PrayerActivity for the
 * tapped one, closing itself in the process.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class LentPrayersPopupActivity extends Activity {
    private ListView popupPrayersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        // Swaps the SERIF typeface for the bundled Arabic font before the list rows are built.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf");

        popupPrayersList = (ListView) findViewById(R.id.PopupPrayersList);
        
        // Reads the static database holder directly, so MainActivity.db and its servicesTodayLent
        // list must already be filled when this popup opens.
        ServiceTodayArrayPopUpAdapter adapter = new ServiceTodayArrayPopUpAdapter(this, MainActivity.db.servicesTodayLent);
        popupPrayersList.setAdapter(adapter);

        // ListView Item Click Listener
        popupPrayersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Starting new intent
                Intent in = new Intent(view.getContext(),
                        PrayerActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The row index is passed as "Service", so the receiver must resolve it against
                // the same servicesTodayLent order; "Source" 2 travels with it.
                in.putExtra("Service", position);

                in.putExtra("Source", 2);
                // Finishing first keeps the popup out of the back stack; startActivity still works
                // on this instance after finish().
                finish();
                startActivity(in);

            }
        });
    }
}
