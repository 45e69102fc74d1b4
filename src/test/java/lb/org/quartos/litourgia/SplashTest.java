package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        StubSite.start();
        MainActivity.dailyMeditation = "";
        MainActivity.dailyReading = "";
    }

    @Test
    public void startReadsTheFeedsAndOpensTheMainScreen() throws Exception {
        StubSite.put("www.publisher.example/iTypikon/dailyreading/dailymeditation.php", "تأمّل");
        StubSite.put("www.publisher.example/iTypikon/dailyreading/dailyreading.php", "قراءة");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = StubSite.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("تأمّل\n", MainActivity.dailyMeditation);
        assertEquals("قراءة\n", MainActivity.dailyReading);
    }
}
