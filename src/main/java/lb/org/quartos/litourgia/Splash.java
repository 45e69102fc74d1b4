/*
 * Shows a splash layout while a background task prepares shared state on MainActivity, then opens
 * MainActivity and closes itself. onCreate sets the settings file path in the external cache
 * directory before the task starts. The task downloads two daily text feeds, creates
 * MainActivity.db for the current time, and builds and checks the address of a weekly PDF kept in
 * MainActivity.alNashra. onPostExecute starts MainActivity only after all of that finishes, so
 * MainActivity can rely on these fields.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class Splash extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        MainActivity.settingsFilePath = getExternalCacheDir() + "/Settings.txt";

        new LoadViewTask().execute();
    }

    // To use the AsyncTask, it must be subclassed
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {

        //Before running code in separate thread
        @Override
        protected void onPreExecute() {

        }

        // Do all your long running processing here. Do not touch any views from here
        @Override
        protected Void doInBackground(Void... params) {

            // Each line is appended with the platform line separator. On a network or read
            // failure, the stack trace is printed and whatever was already appended stays, so
            // startup continues either way.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://www.publisher.example/iTypikon/dailyreading/dailymeditation.php").openStream()))) {

                String inputLine;
                while((inputLine = in.readLine()) != null){
                    MainActivity.dailyMeditation = MainActivity.dailyMeditation + inputLine + System.getProperty("line.separator");
                }
            }catch(Exception e){
                e.printStackTrace();

            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://www.publisher.example/iTypikon/dailyreading/dailyreading.php").openStream()))) {

                String inputLine;
                while((inputLine = in.readLine()) != null){
                    MainActivity.dailyReading = MainActivity.dailyReading + inputLine+  System.getProperty("line.separator");
                }
            }catch(Exception e){
                e.printStackTrace();
            }



            MainActivity.db = new MyDatabase(getBaseContext());
            MainActivity.db.setSelectedDate(Calendar.getInstance().getTimeInMillis());

            // The weekly file name is built from the year's last two digits and the week number
            // minus one, zero-padded to two digits. For example, WEEK_OF_YEAR 6 gives weekint 5
            // and the suffix "05", while 15 gives "14". For a four-digit year, a space plus the
            // year is five characters, so substring(3) keeps its last two digits.
            int weekint = MainActivity.db.selectedDate.get(Calendar.WEEK_OF_YEAR) - 1;
            String yearstr = (" " + MainActivity.db.selectedDate.get(Calendar.YEAR)).substring(3);

            if (weekint < 10) {
                MainActivity.alNashra = "http://www.publisher.example/Bulletin/" + MainActivity.db.selectedDate.get(Calendar.YEAR) + "/WEEK" + yearstr + "0" + weekint + ".pdf";
            } else {
                MainActivity.alNashra = "http://www.publisher.example/Bulletin/" + MainActivity.db.selectedDate.get(Calendar.YEAR) + "/WEEK" + yearstr + weekint + ".pdf";
            }

            // Only the last path segment is kept, as the file name to look for in the external
            // cache directory. If that file already exists, no network check is made and the
            // address is left as built.
            String alNashra = MainActivity.alNashra.substring(MainActivity.alNashra.lastIndexOf("/") + 1);

            File pdfFile = new File(getExternalCacheDir() + "/" + alNashra);

            // Otherwise a request is sent only to read the status code. Any code other than 200,
            // or any exception, blanks MainActivity.alNashra, so later code gets an empty string
            // instead of the address.
            if (!pdfFile.exists()) {
                try {
                    URL url = new URL(MainActivity.alNashra);  //Create a URL object for the bulletin location

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    conn.disconnect();
                    if (responseCode != HttpURLConnection.HTTP_OK){
                        MainActivity.alNashra = "";
                    }
                } catch (Exception e){
                    MainActivity.alNashra = "";
                }
            }
            return null;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        //After completing background task
        @Override
        protected void onPostExecute(Void result) {
            // finish() removes the splash from the back stack, so pressing back in MainActivity
            // does not return here.
            Intent k = new Intent(Splash.this, MainActivity.class);
            Splash.this.startActivity(k);
            Splash.this.finish();
        }


    }

}
