/*
 * Builds the start screen from static state that other screens read too: db holds the selected
 * date and that day's services, and the strings hold the daily reading, the meditation and the
 * bulletin address. Setting up the screen starts LoadServicesTask, which fetches the day's
 * services as JSON into db and then lists them; picking a new date in the top bar runs the same
 * task again. The services list sends its first three rows to fixed screens and every later row to
 * PrayerActivity. The menu list opens the bulletin site, the week's bulletin (via
 * OpenBulletinTask) or the meditation.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The start screen: the selected day's services, the menu and the buttons that lead to every other
 * screen. Splash fills the static fields before it starts this screen.
 */
public class MainActivity extends Activity {

    public static String settingsFilePath;
    /**
     * An empty string marks the meditation as unavailable; menu row 2 then does nothing.
     */
    public static String dailyMeditation = "";
    /**
     * Passed to SynaxarionActivity when the first row of the services list is tapped.
     */
    public static String dailyReading = "";
    /** This week's bulletin URL, or "" when it is not available. */
    public static String alNashra;
    /**
     * Shared by every screen; its selected date and services are what this screen shows.
     */
    public static MyDatabase db;

    TextView topBar;
    ListView servicesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font must be replaced before setContentView, so the inflated views use it.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf");
        setContentView(R.layout.activity_main);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Dark_Bordeaux));
        }

        // The other screens take the loader with ImageLoader.getInstance().
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

        topBar = (TextView) findViewById(R.id.TopBar);
        topBar.setText(db.selectedDateString);
        topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on db.selectedDate; its month is zero-based like Calendar's, so
                // it passes straight through.
                new DatePickerDialog(MainActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // getInstance keeps the current time of day, and set replaces only the
                        // year, month and day.
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, dayOfMonth);
                        // The selected date changes first, so the task that follows fetches and
                        // lists the picked day.
                        db.setSelectedDate(picked.getTimeInMillis());
                        new LoadServicesTask().execute();
                    }
                }, db.selectedDate.get(Calendar.YEAR), db.selectedDate.get(Calendar.MONTH), db.selectedDate.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Entries 0 to 2 are the fixed labels that getServices puts first; the services follow.
        servicesList = (ListView) findViewById(R.id.ServicesList);
        servicesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                if (position == 0) {
                    intent = new Intent(MainActivity.this, SynaxarionActivity.class);
                    intent.putExtra("Synaxarion", dailyReading);
                } else if (position == 1) {
                    intent = new Intent(MainActivity.this, OtherPrayersPopupActivity.class);
                } else if (position == 2) {
                    intent = new Intent(MainActivity.this, LentPrayersPopupActivity.class);
                } else {
                    intent = new Intent(MainActivity.this, PrayerActivity.class);
                    // The position counts the three fixed rows, so the first service is sent as 3;
                    // Source 0 tells PrayerActivity the service came from this list, while the
                    // popups send 1 and 2.
                    intent.putExtra("Service", position);
                    intent.putExtra("Source", 0);
                }
                startActivity(intent);
            }
        });

        // QuartosArrayAdapter titles its three rows by position.
        ListView menuList = (ListView) findViewById(R.id.MenuList);
        menuList.setAdapter(new QuartosArrayAdapter(this, new ArrayList<String>(Arrays.asList("", "", ""))));
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows that the adapter shows disabled do nothing.
                if (position == 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher.example/Bulletin/")));
                } else if (position == 1 && !"".equals(alNashra)) {
                    new OpenBulletinTask().execute();
                } else if (position == 2 && !"".equals(dailyMeditation)) {
                    Intent intent = new Intent(MainActivity.this, SynaxarionActivity.class);
                    intent.putExtra("Synaxarion", dailyMeditation);
                    startActivity(intent);
                }
            }
        });

        // Lists the selected day as soon as the screen opens.
        new LoadServicesTask().execute();
    }

    public void Settings(View v)
    {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void Info(View v)
    {
        startActivity(new Intent(this, InfoActivity.class));
    }

    public void Icon(View v)
    {
        startActivity(new Intent(this, IconActivity.class));
    }

    /** Fetches the selected day's services into the database, then lists what is stored for it. */
    private class LoadServicesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // With Locale.ENGLISH the file name uses ASCII digits, such as 2025-01-05, whatever
            // the device language.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(db.selectedDate.getTime());
            // try-with-resources closes the stream whether parsing succeeds or throws.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://www.publisher.example/iTypikon/services/" + day + ".json").openStream()))) {
                StringBuilder json = new StringBuilder();
                String inputLine;
                // Lines are joined without separators, which the JSON parser accepts.
                while ((inputLine = in.readLine()) != null)
                    json.append(inputLine);
                // Any failure, whether network, I/O or malformed JSON, falls through to the catch
                // below, leaving the stored rows in place.
                db.parseServices(new JSONObject(json.toString()));
            } catch (Exception e) {
                // Offline, what is already stored still shows.
                e.printStackTrace();
            }
            // Runs on the background thread and fills db.servicesToday, which onPostExecute binds
            // on the UI thread.
            db.getServices();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Refreshed here as well, because a picked date changes the string.
            topBar.setText(db.selectedDateString);
            servicesList.setAdapter(new ServiceTodayArrayPopUpAdapter(MainActivity.this, db.servicesToday));
        }
    }

    /** Downloads this week's bulletin once into the external cache, where Splash looks for it, and opens it. */
    private class OpenBulletinTask extends AsyncTask<Void, Void, File> {

        @Override
        protected File doInBackground(Void... params) {
            // The cache file is named after the part of the address after its last slash, so an
            // address ending in /2025/W12.pdf is cached as W12.pdf.
            File pdfFile = new File(getExternalCacheDir() + "/" + alNashra.substring(alNashra.lastIndexOf("/") + 1));
            // A bulletin already cached opens without any network access.
            if (!pdfFile.exists()) {
                try (InputStream in = new URL(alNashra).openStream();
                     FileOutputStream out = new FileOutputStream(pdfFile)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the bytes read.
                    while ((count = in.read(buffer)) > 0)
                        out.write(buffer, 0, count);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Deleting the partial file makes the next tap download again; otherwise the
                    // exists check would keep serving a truncated file.
                    pdfFile.delete();
                    return null;
                }
            }
            return pdfFile;
        }

        @Override
        protected void onPostExecute(File pdfFile) {
            // A null result means the download failed, so nothing opens.
            if (pdfFile != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                startActivity(intent);
            }
        }
    }
}
