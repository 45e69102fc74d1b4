/*
 * Follows settings from the settings screen into the settings file and back out. The first test
 * changes each control, waits until MyDatabase.settings holds the new values, and restarts the app
 * with the static bishop and church cleared, so only the file can bring them back. It then checks
 * that a service shows the texts those settings pick. The second test shows that a file which
 * cannot be read yields the default list.
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsAreSavedAndReadBackAtTheNextStartAndChangeWhatAServiceShows() throws Exception {
        TestHost.start();
        // The texts are two userType variants at part 1, two choice variants at part 2 that each
        // contain [bishop], and a [theotokos] placeholder at part 3.
        TestHost.put(TestHost.SERVICES + TestHost.day(0) + ".json", TestHost.list(
                TestHost.service(1, "القدّاس", TestHost.day(0), 2, 5, 1,
                        TestHost.text(1, "للكاهن", 1, 2, 1, 1),
                        TestHost.text(1, "للمؤمنين", 1, 4, 1, 1),
                        TestHost.text(1, "أبانا [bishop]", 1, 1, 1, 2),
                        TestHost.text(1, "بحضور [bishop]", 1, 1, 3, 2),
                        TestHost.text(1, "[theotokos]", 1, 1, 1, 3))));
        MainActivity main = TestHost.launch();
        TestHost.clickText(main.getWindow().getDecorView(), "الإعدادات");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.VersionNumber)).getText().toString());
        ((Spinner) settings.findViewById(R.id.EditionSpinner)).setSelection(0);
        ((Switch) settings.findViewById(R.id.ServiceWithBishopSwitch)).setChecked(true);
        ((Spinner) settings.findViewById(R.id.LocalBishopSpinner)).setSelection(1);
        ((Spinner) settings.findViewById(R.id.LocalChurchSpinner)).setSelection(1);
        ((SeekBar) settings.findViewById(R.id.FontSizeSeekBar)).setProgress(5);
        // settings holds, in order, the edition, the bishop switch, the local bishop index, the
        // local church index and the font size. The controls save through their listeners, so the
        // looper runs until all five values are in place.
        TestHost.until(() -> MainActivity.db.settings.equals(Arrays.asList(0, true, 1, 1, 5)));
        assertEquals(MainActivity.settingsFilePath, new File(main.getExternalCacheDir(), "Settings.txt").getPath());

        // A new start reads them from the settings file alone.
        MyDatabase.bishopName = "";
        // Both are cleared so that the values checked below can come only from the settings file.
        MyDatabase.churchName = new String[0];
        main = TestHost.launch();
        assertEquals(Arrays.asList(0, true, 1, 1, 5), MainActivity.db.settings);
        // Edition 0 gives userType 2, and the bishop switch gives withBishop 3, the same pair that
        // MyDatabaseTest uses.
        assertEquals(2, MainActivity.db.userType);
        assertEquals(3, MainActivity.db.withBishop);
        String bishop = main.getResources().getStringArray(R.array.bishop)[1];
        String[] church = main.getResources().getStringArray(R.array.church_values)[1].split("-");
        assertEquals(bishop, MyDatabase.bishopName);
        assertArrayEquals(church, MyDatabase.churchName);

        // As in PrayerTest, row 3 is the first parsed service.
        TestHost.click(main.findViewById(R.id.ServicesList), 3);
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = prayer.findViewById(R.id.prayersList);
        StringBuilder texts = new StringBuilder();
        for (int i = 1; i <= 3; i++)
            texts.append(((TextView) list.getAdapter().getView(i, null, list)).getText()).append('|');
        // Rows 1 to 3 are the userType 2 text, the choice 3 text with the bishop's name, and the
        // name from church_values entry 1 in the [theotokos] slot.
        assertEquals("للكاهن|بحضور " + bishop + "|" + church[1] + "|", texts.toString());
    }

    @Test
    public void aSettingsFileThatCannotBeReadGivesTheDefaults() throws Exception {
        // The path must be set before the constructor below, which reads the settings file at this
        // path.
        MainActivity.settingsFilePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Settings.txt").getPath();
        // These three bytes cannot be read as settings.
        Files.write(Paths.get(MainActivity.settingsFilePath), new byte[]{1, 2, 3});
        // The defaults, in the list's order, are edition 2, no bishop, bishop and church index 0,
        // and font size 3.
        assertEquals(Arrays.asList(2, false, 0, 0, 3), new MyDatabase(RuntimeEnvironment.getApplication()).settings);
    }
}
