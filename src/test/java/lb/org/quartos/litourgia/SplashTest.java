/*
 * Runs Splash against files that TestHost lays out and checks what it leaves in MainActivity's
 * static fields before it starts MainActivity. These are the daily meditation and reading, the
 * bulletin URL in alNashra, and today as the selected date; a bulletin the server lacks is still
 * used when a file of its name is in the cache.
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    final Calendar now = Calendar.getInstance();
    /**
     * This is the same weekly path that Splash requests, written as a full URL.
     */
    final String bulletin = "http://" + TestHost.bulletin();

    @Before
    public void setUp() throws Exception {
        TestHost.start();
    }

    Intent runSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash works in the background, so the looper runs until Splash starts its next
        // activity.
        return TestHost.until(() -> shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startReadsTheFeedsChecksTheBulletinAndOpensTheMainScreen() throws Exception {
        TestHost.put("www.publisher.example/iTypikon/dailyreading/dailymeditation.php", "تأمّل\nثانٍ");
        TestHost.put("www.publisher.example/iTypikon/dailyreading/dailyreading.php", "قراءة");
        TestHost.put(TestHost.bulletin(), "%PDF");
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Each line read gets a newline appended, including the last line.
        assertEquals("تأمّل\nثانٍ\n", MainActivity.dailyMeditation);
        assertEquals("قراءة\n", MainActivity.dailyReading);
        assertEquals(bulletin, MainActivity.alNashra);
        assertEquals(now.get(Calendar.DAY_OF_YEAR), MainActivity.db.selectedDate.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void bulletinThatTheServerLacksLeavesAlNashraEmptyUnlessItIsCached() throws Exception {
        runSplash();
        // TestHost.start emptied the site, so neither the feeds nor the bulletin exist.
        assertEquals("", MainActivity.alNashra);
        assertEquals("", MainActivity.dailyMeditation);

        // An empty file named after the bulletin's last path segment, placed in the external
        // cache, is enough for Splash to set alNashra.
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), bulletin.substring(bulletin.lastIndexOf('/') + 1));
        cached.createNewFile();
        runSplash();
        assertEquals(bulletin, MainActivity.alNashra);
    }
}
