/*
 * Checks MyDatabase on its own, without any screen. It covers how formatText fills placeholders
 * from the static church, bishop and saint fields, how parseServices stores a JSON list of
 * services, and how getServiceTexts picks and orders their texts. It also checks that the greenDAO
 * tables keep rows under their keys and that getServicesToday reads a stored timing. setUp builds
 * a fresh MyDatabase for noon of DAY. parse then feeds it JSON built by TestHost, getServices
 * refills servicesToday, and texts or getAudio read the result back. churchName, bishopName and
 * daySaints are static and outlive each test, so every test that depends on them sets them first.
 */
package lb.org.quartos.litourgia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import greendao.DaoMaster;
import greendao.DaoSession;
import greendao.Service;
import greendao.ServiceText;
import greendao.ZContent;
import greendao.ZFeastclass;
import greendao.ZFile;
import greendao.ZMusicmode;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The rules that the prayer screen and the main list rest on. */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

    /**
     * DAY and NEXT_DAY are consecutive days, so services dated NEXT_DAY fall on the day after the
     * selected one.
     */
    static final String DAY = "2026-03-10";
    static final String NEXT_DAY = "2026-03-11";
    final Application app = RuntimeEnvironment.getApplication();
    MyDatabase db;

    @Before
    public void setUp() throws Exception {
        // This must come before the constructor below, because constructing MyDatabase reads its
        // settings from the file at this path, as SettingsTest shows with an unreadable file.
        MainActivity.settingsFilePath = new File(app.getCacheDir(), "Settings.txt").getPath();
        // bishopName is static, so a value left by an earlier test would otherwise show up in
        // formatted text.
        MyDatabase.bishopName = "";
        db = new MyDatabase(app);
        // Selecting noon of DAY puts services dated DAY on the selected day and those dated
        // NEXT_DAY on the following one.
        db.setSelectedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(DAY + " 12:00").getTime());
    }

    void parse(String... services) throws Exception {
        // TestHost.list wraps the service objects as {"list":[...]}, the shape parseServices
        // reads.
        db.parseServices(new JSONObject(TestHost.list(services)));
    }

    /** The texts that the prayer screen lists for the service. */
    List<String> texts(Service service) {
        // mainArray and typeArray are parallel, one entry per row of the prayer screen. Only rows
        // typed TYPE_PRAYERELEMENTNOROLE are plain texts, so the feast row and the other kinds are
        // skipped while the texts keep their screen order.
        PrayerItemData data = db.getServiceTexts(service);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < data.mainArray.size(); i++)
            if (data.typeArray.get(i).equals(MyDatabase.TYPE_PRAYERELEMENTNOROLE))
                texts.add((String) data.mainArray.get(i));
        return texts;
    }

    @Test
    public void churchNameGoesWhereItsDedicationSays() {
        // Entries 1 to 5 of church_values split on "-". Part [1] is the church's name and part [2]
        // fills the troparion placeholder, and entry i must match the i-th dedication placeholder
        // of the template below.
        String[] churches = app.getResources().getStringArray(R.array.church_values);
        for (int i = 1; i <= 5; i++) {
            MyDatabase.churchName = churches[i].split("-");
            // Only one dedication slot gets the name. For i = 2 the expected string is "|name||||"
            // followed by part [2], with the name in the [cross] slot and every other dedication
            // slot empty.
            String[] expected = {"", "", "", "", "", MyDatabase.churchName[2]};
            // The generic [church] slot (i = 5) gets a trailing space after the name, which the
            // other four slots do not.
            expected[i - 1] = MyDatabase.churchName[1] + (i == 5 ? " " : "");
            assertEquals(String.join("|", expected), db.formatText("[theotokos]|[cross]|[baptist]|[chrysostom]|[church]|[طروبارية صاحب الكنيسة]"));
        }
    }

    @Test
    public void withoutAChurchThePatronIsNamedInGeneral() {
        // An empty array means no church is chosen: the dedication placeholders and the troparion
        // become empty, and [church] becomes a general phrase ending in a space.
        MyDatabase.churchName = new String[0];
        assertEquals("|والقدّيس (*) صاحب هذه الكنيسة المقدّسة وشفيع هذه الرعية المحروسة بالله |",
                db.formatText("[cross]|[church]|[طروبارية صاحب الكنيسة]"));
    }

    @Test
    public void dayTakesTheDaysSaintsOrTheFixedWordsAndBishopTakesTheBishop() {
        MyDatabase.bishopName = "المتروبوليت";
        MyDatabase.daySaints = "والقدّيس دانيال";
        // Both values go in as they stand, and the space between the two placeholders is kept.
        assertEquals("المتروبوليت والقدّيس دانيال", db.formatText("[bishop] [Day]"));
        MyDatabase.bishopName = "";
        MyDatabase.daySaints = "";
        // With both fields empty the placeholders still vanish, yet the result is more than a lone
        // space, so [Day] is filled from words other than daySaints.
        String withoutSaints = db.formatText("[bishop] [Day]");
        assertFalse(withoutSaints.contains("[Day]") || withoutSaints.contains("[bishop]"));
        assertNotEquals(" ", withoutSaints);
    }

    @Test
    public void textsAreChosenByUserTypeAndBishopAndKeptInPartOrder() throws Exception {
        // The arguments run text(service, text, type, userType, choice, part). Rows for parts 9,
        // 10 and 17 are given out of order, with two userType variants at part 9 and two choice
        // variants at part 17.
        parse(TestHost.service(1, "القدّاس", DAY, 2, 5, 1,
                TestHost.text(1, "ج١", 1, 1, 1, 17),
                TestHost.text(1, "ج٣", 1, 1, 3, 17),
                TestHost.text(1, "أ٢", 1, 2, 1, 9),
                TestHost.text(1, "أ٤", 1, 4, 1, 9),
                TestHost.text(1, "ب", 1, 1, 1, 10)));
        // getServices refills servicesToday, and the parsed services start at index 3.
        db.getServices();
        Service service = (Service) db.servicesToday.get(3);
        // With the settings the constructor loaded, the list has the userType 4 row at part 9, the
        // userType 1 row and the choice 1 row at part 17, sorted by part as 9, 10, 17.
        assertEquals(List.of("أ٤", "ب", "ج١"), texts(service));
        // userType 2 with withBishop 3 is the pair that SettingsTest shows for edition 0 with the
        // bishop switch on. It swaps in the userType 2 row and the choice 3 row, while the
        // userType 1 row stays.
        db.userType = 2;
        db.withBishop = 3;
        assertEquals(List.of("أ٢", "ب", "ج٣"), texts(service));
    }

    @Test
    public void rowsOfOnePartKeepTheirOrderWhenPartsPass127() throws Exception {
        List<String> rows = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // Parts 128 to 146 make 19 parts of two rows each, 38 rows in all. They must come back in
        // ascending part order, with each pair in the order given.
        for (int part = 128; part < 147; part++)
            for (String row : new String[]{"أ" + part, "ب" + part}) {
                rows.add(TestHost.text(1, row, 1, 1, 1, part));
                expected.add(row);
            }
        parse(TestHost.service(1, "القدّاس", DAY, 2, 5, 1, rows.toArray(new String[0])));
        db.getServices();
        assertEquals(expected, texts((Service) db.servicesToday.get(3)));
    }

    @Test
    public void feastsAndSaintsComeFromTheNextDayForTheServiceTypesThatSaySo() throws Exception {
        // Two category 2 services, of types 1 and 5, plus a category 1 feast and a category 5
        // saint, each on DAY and on NEXT_DAY.
        parse(TestHost.service(1, "الغروب", DAY, 2, 1, 1), TestHost.service(2, "القدّاس", DAY, 2, 5, 2),
                TestHost.service(3, "عيد اليوم", DAY, 1, 0, 1), TestHost.service(4, "عيد الغد", NEXT_DAY, 1, 0, 1),
                TestHost.service(5, "قدّيس اليوم", DAY, 5, 0, 1), TestHost.service(6, "قدّيس الغد", NEXT_DAY, 5, 0, 1));
        db.getServices();
        String[][] expected = {{"عيد الغد", "قدّيس الغد"}, {"عيد اليوم", "قدّيس اليوم"}};
        for (int i = 0; i < 2; i++) {
            // ServiceOrder puts the type 1 service at index 3 and the type 5 service at index 4.
            // So expected[0] holds the next day's names for type 1, and expected[1] holds today's
            // names for type 5.
            Service service = (Service) db.servicesToday.get(3 + i);
            PrayerItemData data = db.getServiceTexts(service);
            // Row 1 of the screen is the feast, and getServiceTexts sets the static daySaints
            // while it builds the data.
            assertEquals(expected[i][0], data.mainArray.get(1));
            assertEquals(expected[i][1], MyDatabase.daySaints);
        }
    }

    /**
     * Only the service ID and part are set, which is the key getAudio uses to find a part's audio
     * row.
     */
    ServiceText part(int serviceId, int part) {
        ServiceText text = new ServiceText();
        text.setServiceID(serviceId);
        text.setServicePart(part);
        return text;
    }

    @Test
    public void parsingReplacesStoredServicesOfTheSameTypeAndDateAndDropsTextsWithoutAService() throws Exception {
        // The first list holds service 1 with an audio row (type 4) at part 1, and service 2 of
        // another type.
        parse(TestHost.service(1, "الغروب", DAY, 2, 1, 1, TestHost.text(1, "قديم", 4, 1, 1, 1)),
                TestHost.service(2, "السحر", DAY, 2, 2, 2));
        assertEquals("قديم", db.getAudio(part(1, 1)).getServiceText());
        // Service 3 shares service 1's category, type and date, so it takes service 1's place. The
        // row for service 99 matches no service in the list and is dropped.
        parse(TestHost.service(3, "الغروب الجديد", DAY, 2, 1, 1,
                TestHost.text(3, "جديد", 1, 1, 1, 1), TestHost.text(99, "يتيم", 4, 1, 1, 2)));
        db.getServices();
        // Three entries come before the two stored services: service 3 in place of service 1, then
        // service 2, left alone because the new list held nothing of its type.
        assertEquals(5, db.servicesToday.size());
        Service replaced = (Service) db.servicesToday.get(3);
        assertEquals("الغروب الجديد", replaced.getServiceName());
        assertEquals("السحر", ((Service) db.servicesToday.get(4)).getServiceName());
        List<ServiceText> texts = replaced.getServiceTexts();
        assertEquals(1, texts.size());
        assertEquals("جديد", texts.get(0).getServiceText());
        // Replacing service 1 also removed its texts, so its audio row is gone.
        assertNull(db.getAudio(part(1, 1)));
        assertNull(db.getAudio(part(99, 2)));

        // A list that breaks off part way changes nothing that is stored.
        parse(TestHost.service(4, "الغروب الأحدث", DAY, 2, 1, 1), TestHost.service(5, "السحر", DAY, 2, 2, 2).replace("\"ServiceName\":\"السحر\",", ""));
        db.getServices();
        assertEquals("الغروب الجديد", ((Service) db.servicesToday.get(3)).getServiceName());
        assertEquals(5, db.servicesToday.size());

        // The generation time is read on a 24-hour clock.
        parse(TestHost.service(6, "الغروب الأحدث", DAY, 2, 1, 1).replace("10:00:00", "12:30:00"));
        db.getServices();
        Calendar generated = Calendar.getInstance();
        generated.setTime(((Service) db.servicesToday.get(3)).getServiceGenerationDate());
        assertEquals(12, generated.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void coreDataTablesKeepRowsUnderTheirKeysAndTheDayRunsToMidnight() {
        // Opens the database file by name through greenDAO's DevOpenHelper, so rows are written
        // straight into the tables MyDatabase reads.
        SQLiteDatabase sqlite = new DaoMaster.DevOpenHelper(app, "itypikon.sqlite", null).getWritableDatabase();
        DaoSession session = new DaoMaster(sqlite).newSession();
        ZMusicmode mode = new ZMusicmode(null, "TodayMode");
        ZFile audio = new ZFile(null, "mp3", "audio", "path");
        session.insert(mode);
        session.insert(audio);
        // The mode and file IDs exist only after their inserts, so the content row is built
        // afterwards to refer to them.
        ZContent content = new ZContent(null, "title", "name", null, null, null, mode.getId(), audio.getId(), null, null);
        session.insert(content);
        session.insert(new ZFeastclass(7L, "code", 1, "name", "id"));
        // clear() empties the session's identity scope, so loadDeep reads the row and its joined
        // rows back from the database instead of returning the objects just inserted.
        session.clear();
        ZContent loaded = session.getZContentDao().loadDeep(content.getId());
        assertEquals("TodayMode", loaded.getZMusicmode().getZcode());
        assertEquals("audio", loaded.getZFile().getZname());
        assertEquals("code", session.getZFeastclassDao().load(7L).getZcode());

        // A service at 23:30 of the selected day is among that day's services.
        sqlite.execSQL("insert into ZSERVICE (Z_PK, ZCODE) values (1, 'Readings')");
        // The timing is 23:30 of DAY in local time, converted by SQLite to UTC epoch seconds and
        // moved back 31 years before it is stored. The expected count of three entries includes
        // this late row.
        sqlite.execSQL("insert into ZSERVICETODAY (Z_PK, ZSERVICE, ZTIMING) values (1, 1, strftime('%s', ?, 'utc', '-31 years'))", new Object[]{DAY + " 23:30:00"});
        db.getServicesToday();
        assertEquals(3, db.servicesToday.size());
    }
}
