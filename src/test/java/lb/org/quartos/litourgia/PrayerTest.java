/*
 * Drives the prayer screen the way a user reaches it. setUp serves one type 1 service for today,
 * plus a feast and a saint dated tomorrow, and launches the main screen; openService taps the
 * service's row and builds the PrayerActivity that the tap starts. The tests read the rows that
 * the list adapter builds, tap the light, mail and score controls, and follow the started intents
 * into AudioActivity and BeforeCommunionPrayersActivity. The static PrayerActivity.bulb_status
 * carries dark mode from one prayer screen to the next, and TestHost.start in setUp resets it to
 * false before each test.
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrayerTest {

    /**
     * Both URLs are on the host whose files TestHost lays out, so the score image and the audio
     * are fetched over HTTP.
     */
    static final String SCORE = "http://www.publisher.example/scores/s.png";
    static final String AUDIO = "http://www.publisher.example/audio/a.wav";
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        // The score URL serves the bytes of a sample PNG, so the image loader gets a real image to
        // decode.
        TestHost.put("www.publisher.example/scores/s.png", Files.readAllBytes(Paths.get("stubs/sample/www.publisher.example/iTypikon/scores/score1.png")));
        // Texts at parts 2 and 1 are given out of order, followed by a score with audio at part 3
        // and a score without audio at part 4. The feast and saint are dated tomorrow, which is
        // the day a type 1 service takes them from.
        TestHost.put(TestHost.SERVICES + TestHost.day(0) + ".json", TestHost.list(
                TestHost.service(1, "الغروب", TestHost.day(0), 2, 1, 1,
                        TestHost.text(1, "أبانا [bishop]", 1, 1, 1, 2),
                        TestHost.text(1, "<b>مبارك</b> [church] [Day]", 1, 1, 1, 1),
                        TestHost.text(1, SCORE, 3, 1, 1, 3),
                        TestHost.text(1, AUDIO, 4, 1, 1, 3),
                        TestHost.text(1, SCORE, 3, 1, 1, 4)),
                TestHost.service(7, "عيد الأجداد", TestHost.day(1), 1, 0, 1),
                TestHost.service(8, "والقدّيس دانيال", TestHost.day(1), 5, 0, 1)));
        // launch returns only once the services list has its adapter, so row 3 can be tapped at
        // once.
        main = TestHost.launch();
    }

    PrayerActivity openService() {
        // Row 3 is the first parsed service, after the three rows that come before it.
        TestHost.click(main.findViewById(R.id.ServicesList), 3);
        // The tap only records the intent, and building the activity from that intent runs
        // PrayerActivity with the extras MainActivity put in.
        return Robolectric.buildActivity(PrayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.prayersList);
        // A null convertView makes the adapter inflate a fresh view on every call.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void serviceShowsFeastsFormattedTextsScoresAndSeparators() throws Exception {
        PrayerActivity screen = openService();
        assertEquals("الغروب", ((TextView) screen.findViewById(R.id.TopBar)).getText().toString());
        ListView list = screen.findViewById(R.id.prayersList);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            types.add(list.getAdapter().getItemViewType(i));
        // These are the view types as the adapter reports them: 0 for the top two rows (the second
        // is the feast), 3 at rows 2 and 7, 5 for the two texts, and 7 for the two scores.
        assertEquals(List.of(0, 0, 3, 5, 5, 7, 7, 3), types);
        assertEquals("عيد الأجداد", ((TextView) row(screen, 1)).getText().toString());
        String first = ((TextView) row(screen, 3)).getText().toString();
        // toString drops the bold markup. With no church chosen, [church] became the general
        // phrase, and [Day] became tomorrow's saint.
        assertTrue(first, first.startsWith("مبارك والقدّيس (*) صاحب هذه الكنيسة") && first.endsWith("والقدّيس دانيال"));
        // With bishopName empty, [bishop] leaves only the surrounding spacing, which trim removes.
        assertEquals("أبانا", ((TextView) row(screen, 4)).getText().toString().trim());
        // The score comes through the ImageLoader from its URL.
        ImageView score = row(screen, 5).findViewById(R.id.ImageView);
        // The bitmap arrives asynchronously, so the looper keeps running until the view holds a
        // bitmap 320 pixels wide.
        TestHost.until(() -> ((BitmapDrawable) score.getDrawable()).getBitmap().getWidth() == 320);
    }

    @Test
    public void bulbTurnsTheListDarkAndTheNextPrayerScreenStartsDark() throws Exception {
        PrayerActivity screen = openService();
        screen.findViewById(R.id.bulb_button).performClick();
        // The flag is static, so it outlives this screen.
        assertTrue(PrayerActivity.bulb_status);
        int black = screen.getResources().getColor(R.color.Background_Black);
        assertEquals(black, ((ColorDrawable) screen.findViewById(R.id.prayersList).getBackground()).getColor());

        // The second screen reads bulb_status when it starts, so it shows a black list and the lit
        // bulb icon without a new tap.
        PrayerActivity next = openService();
        assertEquals(black, ((ColorDrawable) next.findViewById(R.id.prayersList).getBackground()).getColor());
        assertEquals(R.drawable.light_bulb_on, shadowOf(((ImageView) next.findViewById(R.id.bulb_button)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mailSendsAScreenshotAndTheReport() throws Exception {
        PrayerActivity screen = openService();
        screen.findViewById(R.id.mail_button).performClick();
        // The mail button starts a chooser, and the send intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String report = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The report names the service, the build version and the selected liturgical date as
        // MainActivity.db holds it.
        assertTrue(report, report.contains("Service Code: الغروب") && report.contains("Build Version: 1.0")
                && report.contains("Liturgical Date: " + MainActivity.db.selectedDateString));
        File screenshot = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The screenshot is saved as screenshot.jpeg in the external cache and shared by its URI,
        // and a length above zero shows that the capture was written.
        assertEquals(new File(screen.getExternalCacheDir(), "screenshot.jpeg"), screenshot);
        assertTrue(screenshot.length() > 0);
    }

    @Test
    public void tableOfContentsButtonStaysHiddenWithoutSections() throws Exception {
        // None of this service's texts forms a section, so the table-of-contents button stays
        // hidden.
        assertEquals(View.GONE, openService().findViewById(R.id.list_button).getVisibility());
    }

    @Test
    public void scoreWithAudioPlaysItAndOneWithoutDoesNothing() throws Exception {
        PrayerActivity screen = openService();
        // Row 6 is the part 4 score, which has no audio row, so tapping it starts nothing.
        row(screen, 6).findViewById(R.id.ImageView).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Row 5 is the part 3 score. Tapping it stores that part's audio row in db.currentAudio
        // and starts AudioActivity.
        row(screen, 5).findViewById(R.id.ImageView).performClick();
        Intent audio = shadowOf(screen).getNextStartedActivity();
        assertEquals(AUDIO, MainActivity.db.currentAudio.getServiceText());
        // Robolectric's media player prepares only sources it has been told about; this one is
        // 1000 ms long and is prepared after 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioActivity player = Robolectric.buildActivity(AudioActivity.class, audio).setup().get();
        // Playback starts by itself once the player has prepared the source.
        TestHost.until(() -> player.player.isPlaying());
        TestHost.clickText(player.getWindow().getDecorView(), "تشغيل / إيقاف");
        assertFalse(player.player.isPlaying());
        TestHost.clickText(player.getWindow().getDecorView(), "رجوع");
        assertTrue(player.isFinishing());
    }

    @Test
    public void beforeCommunionRowOpensItsScreen() throws Exception {
        // The four arrays are parallel and each needs an entry for row 0. A row of type
        // TYPE_BEFORECOMMUNIONPRAYERS opens its own screen when tapped.
        PrayerItemData data = new PrayerItemData();
        data.mainArray.add("");
        data.typeArray.add(MyDatabase.TYPE_BEFORECOMMUNIONPRAYERS);
        data.rolesArray.add("");
        data.sourceInfoArray.add("");
        // No parent list is needed, because the row's own click starts the activity from main.
        new PrayerElementArrayAdapter(main, data).getView(0, null, null).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(BeforeCommunionPrayersActivity.class, intent).setup().get();
        TestHost.clickText(screen.getWindow().getDecorView(), "رجوع");
        assertTrue(screen.isFinishing());
    }
}
