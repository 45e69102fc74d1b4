/*
 * Robolectric tests that build the two list adapters directly and check the views they return. The
 * menu test drives the enabled state through MainActivity's static bulletin and meditation fields,
 * and the prayer test fills a PrayerItemData with one row of each item type and checks its text,
 * role, spans and padding. The prayer test needs MainActivity.settingsFilePath and MainActivity.db
 * set before the adapter is created.
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import greendao.ZPrayerelement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuRowsOfAnEmptyBulletinOrMeditationAreDisabled() {
        // Three empty entries, as in MainActivity; the adapter supplies each row's title from its
        // position.
        QuartosArrayAdapter menu = new QuartosArrayAdapter(app, new ArrayList<>(List.of("", "", "")));
        MainActivity.alNashra = "";
        MainActivity.dailyMeditation = "";
        // The asserts below show a clickable row as a disabled one: a clickable row view handles
        // the tap itself, so the list's item listener never runs for it.
        assertFalse(menu.getView(0, null, null).isClickable());
        TextView bulletin = (TextView) menu.getView(1, null, null);
        assertTrue(bulletin.isClickable());
        // A bulletin row with no address is drawn grey, 0xFF9E9E9E.
        assertEquals(0xFF9E9E9E, bulletin.getCurrentTextColor());
        assertTrue(menu.getView(2, null, null).isClickable());

        MainActivity.alNashra = "http://www.publisher.example/Bulletin/2026/WEEK2650.pdf";
        MainActivity.dailyMeditation = "تأمّل";
        // A row handed another row's view still gets its own title and layout.
        TextView row = (TextView) menu.getView(1, bulletin, null);
        assertEquals("النشرة هذا الاسبوع", row.getText().toString());
        assertFalse(row.isClickable());
        assertFalse(menu.getView(2, null, null).isClickable());
    }

    /**
     * Keeps the four parallel arrays of PrayerItemData the same length, with an empty source for
     * each row.
     */
    void add(PrayerItemData data, Object item, int type, String role) {
        data.mainArray.add(item);
        data.typeArray.add(type);
        data.rolesArray.add(role);
        data.sourceInfoArray.add("");
    }

    @Test
    public void prayerRowsShowTheirKindWithIntroRepeatCountAndBold() {
        // The settings file goes in the app cache directory before MyDatabase is built, since
        // MyDatabase reads this path.
        MainActivity.settingsFilePath = new File(app.getCacheDir(), "Settings.txt").getPath();
        MainActivity.db = new MyDatabase(app);
        // Supplies the name that the [bishop] marker in row 1 is replaced by.
        MyDatabase.bishopName = "المطران";
        MyDatabase.churchName = new String[0];
        PrayerItemData data = new PrayerItemData();
        // Expected below: the intro in brackets before the text, a repeat suffix after it, exactly
        // one StyleSpan, and the role followed by a colon.
        add(data, new ZPrayerelement(1L, "نصّ", "مقدّمة", 3, 1, null), MyDatabase.TYPE_PRAYERELEMENT, "الكاهن");
        // Expected below: [bishop] becomes bishopName, [cross] leaves no text, and neither the
        // intro nor a role is shown.
        add(data, new ZPrayerelement(2L, "[bishop] [cross]نصّ", "مقدّمة", 1, 0, null), MyDatabase.TYPE_VARIABLEPRAYER, "");
        // Only the text without its HTML tags is expected on screen.
        add(data, "<i>نصّ</i>", MyDatabase.TYPE_PRAYERELEMENTNOROLE, "");
        add(data, "عنوان", MyDatabase.TYPE_PRAYERBLOCKTITLE, "");
        add(data, "", MyDatabase.TYPE_PADDING, "");
        PrayerElementArrayAdapter adapter = new PrayerElementArrayAdapter(app, data);

        View element = adapter.getView(0, null, null);
        TextView text = element.findViewById(R.id.Text);
        assertEquals("[مقدّمة] نصّ (ثلاثاً)", text.getText().toString());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), StyleSpan.class).length);
        assertEquals("الكاهن:", ((TextView) element.findViewById(R.id.Role)).getText().toString());

        View variable = adapter.getView(1, null, null);
        assertEquals("المطران نصّ", ((TextView) variable.findViewById(R.id.Text)).getText().toString());
        assertEquals("", ((TextView) variable.findViewById(R.id.Role)).getText().toString());

        assertEquals("نصّ", ((TextView) adapter.getView(2, null, null)).getText().toString());
        assertEquals("عنوان", ((TextView) adapter.getView(3, null, null)).getText().toString());
        TextView padding = (TextView) adapter.getView(4, null, null);
        assertEquals("", padding.getText().toString());
        // A padding row shows no text but keeps a minimum height of 20.
        assertEquals(20, padding.getMinHeight());
    }
}
