/*
 * Robolectric tests that drive MainActivity through TestHost, which serves the canned responses
 * registered with put, launches the screen, clicks list rows and waits with until for asynchronous
 * work. Each test reads what the screen started with getNextStartedActivity and sometimes builds
 * that screen to check it. setUp registers the daily reading, the meditation, five services for
 * today and one for tomorrow, and the tests compare rows joined by "|".
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The three fixed labels, each followed by the "|" that services() places between rows.
     */
    static final String FIXED = "القراءات اليوميّة|صلوات مختلفة|صلوات الصوم الكبير|";
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        TestHost.put("www.publisher.example/iTypikon/dailyreading/dailyreading.php", "<b>قراءة</b>");
        TestHost.put("www.publisher.example/iTypikon/dailyreading/dailymeditation.php", "تأمّل");
        // Only two of these five reach the main list, and in a different order from the one given
        // here; 3 and 4 are reached through the two popups instead.
        TestHost.put(TestHost.SERVICES + TestHost.day(0) + ".json", TestHost.list(
                TestHost.service(2, "السحر", TestHost.day(0), 2, 2, 2),
                TestHost.service(1, "الغروب", TestHost.day(0), 2, 1, 1),
                TestHost.service(3, "النوم الصغرى", TestHost.day(0), 4, 30, 1),
                TestHost.service(4, "النوم الكبرى", TestHost.day(0), 3, 40, 1),
                TestHost.service(6, "عيد", TestHost.day(0), 1, 0, 1)));
        // Only the date picker test loads this day.
        TestHost.put(TestHost.SERVICES + TestHost.day(1) + ".json", TestHost.list(TestHost.service(5, "القدّاس", TestHost.day(1), 2, 5, 1)));
    }

    String services() {
        // Joins the row texts of the services list with "|" so the whole list compares as one
        // string.
        return String.join("|", TestHost.rows(main.findViewById(R.id.ServicesList)));
    }

    Intent clickService(int position) {
        TestHost.click(main.findViewById(R.id.ServicesList), position);
        // Returns null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    Intent clickMenu(int position) {
        TestHost.click(main.findViewById(R.id.MenuList), position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void daysServicesAreFetchedAndListedAfterTheThreeFixedEntries() throws Exception {
        main = TestHost.launch();
        assertEquals(FIXED + "الغروب|السحر", services());
        assertEquals(MainActivity.db.selectedDateString, ((TextView) main.findViewById(R.id.TopBar)).getText().toString());
    }

    @Test
    public void failedFetchStillShowsWhatIsStored() throws Exception {
        TestHost.launch();
        // The first launch stored today's services; with the response removed the second fetch
        // fails, yet the stored rows still show.
        TestHost.remove(TestHost.SERVICES + TestHost.day(0) + ".json");
        main = TestHost.launch();
        assertEquals(FIXED + "الغروب|السحر", services());
    }

    @Test
    public void pickedDayIsSelectedAndItsServicesShown() throws Exception {
        main = TestHost.launch();
        main.findViewById(R.id.TopBar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add carries over month and year ends, so tomorrow is correct on the last day of
        // a month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Loading runs in an AsyncTask, so the test waits until the new list is bound.
        TestHost.until(() -> services().endsWith("القدّاس"));
        assertEquals(FIXED + "القدّاس", services());
        // Only the day of the year is compared, since the picker keeps the current time of day.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), MainActivity.db.selectedDate.get(Calendar.DAY_OF_YEAR));
        assertEquals(MainActivity.db.selectedDateString, ((TextView) main.findViewById(R.id.TopBar)).getText().toString());
    }

    @Test
    public void readingsEntryShowsTheDailyReading() throws Exception {
        main = TestHost.launch();
        Intent readings = clickService(0);
        // The extra is the static string itself; the screen built from it shows it as text,
        // without the bold tags.
        assertEquals(MainActivity.dailyReading, readings.getStringExtra("Synaxarion"));
        Activity screen = Robolectric.buildActivity(SynaxarionActivity.class, readings).setup().get();
        assertEquals("قراءة", ((TextView) screen.findViewById(R.id.SynaxarionText)).getText().toString().trim());
    }

    /** Opens a popup from the main list, then its only service, and returns the prayer screen's title. */
    String openFromPopup(int entry, Class<? extends Activity> popup, int source) throws Exception {
        main = TestHost.launch();
        // entry is a position in the main list, whose rows 1 and 2 open the two popups.
        Intent intent = clickService(entry);
        assertEquals(popup.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(popup, intent).setup().get();
        ListView list = screen.findViewById(R.id.PopupPrayersList);
        assertEquals(1, list.getCount());
        TestHost.click(list, 0);
        Intent prayer = shadowOf(screen).getNextStartedActivity();
        assertEquals(source, prayer.getIntExtra("Source", -1));
        assertTrue(screen.isFinishing());
        Activity prayers = Robolectric.buildActivity(PrayerActivity.class, prayer).setup().get();
        return ((TextView) prayers.findViewById(R.id.TopBar)).getText().toString();
    }

    @Test
    public void otherPrayersEntryOpensItsServices() throws Exception {
        // Row 1's popup sends Source 1, and its only service is the one registered third in setUp.
        assertEquals("النوم الصغرى", openFromPopup(1, OtherPrayersPopupActivity.class, 1));
    }

    @Test
    public void lentPrayersEntryOpensItsServices() throws Exception {
        // Row 2's popup sends Source 2 and leads to the fourth service registered in setUp.
        assertEquals("النوم الكبرى", openFromPopup(2, LentPrayersPopupActivity.class, 2));
    }

    @Test
    public void searchRowOpensTheBulletinSite() throws Exception {
        main = TestHost.launch();
        // Row 0 needs no data and always opens the site in a browser.
        Intent browse = clickMenu(0);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://www.publisher.example/Bulletin/", browse.getDataString());
    }

    @Test
    public void bulletinRowDownloadsTheBulletinOnceAndOpensIt() throws Exception {
        main = TestHost.launch();
        // Set after launch so this address is the one in force when the row is clicked.
        MainActivity.alNashra = "http://www.publisher.example/Bulletin/2026/WEEK2650.pdf";
        TestHost.put("www.publisher.example/Bulletin/2026/WEEK2650.pdf", "%PDF-1.4 bulletin");
        TestHost.click(main.findViewById(R.id.MenuList), 1);
        // The download runs in an AsyncTask, so the test waits until the view intent is started.
        Intent open = TestHost.until(() -> shadowOf(main).getNextStartedActivity());
        File cached = new File(main.getExternalCacheDir(), "WEEK2650.pdf");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(cached.getPath(), open.getData().getPath());
        // The cached file holds exactly the bytes that were served.
        assertEquals("%PDF-1.4 bulletin", new String(Files.readAllBytes(cached.toPath()), "UTF-8"));

        // With the response removed, a second tap can only succeed from the cached file.
        TestHost.remove("www.publisher.example/Bulletin/2026/WEEK2650.pdf");
        TestHost.click(main.findViewById(R.id.MenuList), 1);
        assertEquals(cached.getPath(), TestHost.until(() -> shadowOf(main).getNextStartedActivity()).getData().getPath());
    }

    @Test
    public void meditationRowShowsTheDailyMeditation() throws Exception {
        main = TestHost.launch();
        // The extra ends in a newline that the served text lacks.
        assertEquals("تأمّل\n", clickMenu(2).getStringExtra("Synaxarion"));
    }

    @Test
    public void disabledMenuRowsDoNothing() throws Exception {
        main = TestHost.launch();
        // Cleared after launch, so both rows are disabled when clicked.
        MainActivity.alNashra = "";
        MainActivity.dailyMeditation = "";
        // No activity starts from either row.
        assertNull(clickMenu(1));
        assertNull(clickMenu(2));
    }

    @Test
    public void infoScreenOpensAndGoesBack() throws Exception {
        main = TestHost.launch();
        // The button is found by its Arabic label, not by its id.
        TestHost.clickText(main.getWindow().getDecorView(), "معلومات");
        Intent info = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(InfoActivity.class, info).setup().get();
        TestHost.clickText(screen.getWindow().getDecorView(), "رجوع");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void iconScreenShowsTheIconAndGoesBack() throws Exception {
        main = TestHost.launch();
        TestHost.clickText(main.getWindow().getDecorView(), "الأيقونة");
        Activity screen = Robolectric.buildActivity(IconActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView icon = screen.findViewById(R.id.icon);
        // Checks which drawable resource the icon was created from, not just that an image is
        // shown.
        assertEquals(R.drawable.all_saints, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TestHost.clickText(screen.getWindow().getDecorView(), "رجوع");
        assertTrue(screen.isFinishing());
    }
}
