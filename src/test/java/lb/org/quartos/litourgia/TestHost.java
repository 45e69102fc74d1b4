package lb.org.quartos.litourgia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * The host's side of runs and tests: the publisher's stand-in server from stubs/ (surefire points
 * the JVM's HTTP proxy at it), the files that it serves, and the app started as a user starts it.
 */
public class TestHost {

    static final int PORT = Integer.getInteger("stub.port", 18089);
    static final Path DIR = Paths.get("target", "site").toAbsolutePath();
    static final String SERVICES = "www.publisher.example/iTypikon/services/";
    static Process stub;
    static int textIds;

    /** Empties the site folder, makes sure the stub serves it, and resets what a new process resets. */
    static void start() throws Exception {
        if (Files.exists(DIR)) {
            try (Stream<Path> files = Files.walk(DIR)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(DIR);
        MainActivity.dailyMeditation = "";
        MainActivity.dailyReading = "";
        MyDatabase.bishopName = "";
        PrayerActivity.bulb_status = false;
        if (listening())
            return;
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        stub = new ProcessBuilder(java, "stubs/PublisherServer.java", String.valueOf(PORT), DIR.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        for (int i = 0; i < 300 && !listening(); i++)
            Thread.sleep(100);
    }

    static void stop() {
        if (stub != null)
            stub.destroy();
    }

    static boolean listening() {
        try (Socket socket = new Socket("localhost", PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Lays a file that the stub serves at http://<host>/<path>. */
    static void put(String hostAndPath, byte[] content) throws Exception {
        Path file = DIR.resolve(hostAndPath);
        Files.createDirectories(file.getParent());
        Files.write(file, content);
    }

    static void put(String hostAndPath, String content) throws Exception {
        put(hostAndPath, content.getBytes(StandardCharsets.UTF_8));
    }

    static void remove(String hostAndPath) throws Exception {
        Files.deleteIfExists(DIR.resolve(hostAndPath));
    }

    /** Runs the main looper until what it supplies is there (true or not null), at most 30 s. */
    static <T> T until(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the app from Splash, follows it to MainActivity and waits for the day's services. */
    static MainActivity launch() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                until(() -> shadowOf(splash).getNextStartedActivity())).setup().get();
        ListView services = main.findViewById(R.id.ServicesList);
        until(() -> services.getAdapter());
        return main;
    }

    /** A tap on a row, with the row's view as the list hands it on. */
    static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** What each row of a list shows. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.rowTextView)).getText().toString());
        return rows;
    }

    /** A tap on the view that shows the text, such as a button. */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            view.performClick();
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                clickText(((ViewGroup) view).getChildAt(i), text);
    }

    /** This week's bulletin as Splash names it: the year's last two digits, the week less one in two digits. */
    static String bulletin() {
        Calendar now = Calendar.getInstance();
        return String.format("www.publisher.example/Bulletin/%1$tY/WEEK%1$ty%2$02d.pdf", now, now.get(Calendar.WEEK_OF_YEAR) - 1);
    }

    /** yyyy-MM-dd of today plus the given days. */
    static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** The JSON that MyDatabase.parseServices reads, of services made by service(). */
    static String list(String... services) {
        return "{\"list\":[" + String.join(",", services) + "]}";
    }

    static String service(int id, String name, String date, int category, int type, int order, String... texts) {
        return String.format("{\"service\":{\"ServiceID\":%d,\"ServiceName\":\"%s\",\"ServiceDate\":\"%s\","
                + "\"ServiceGenerationDate\":\"2026-01-01 10:00:00\",\"CategoryID\":%d,\"ServiceTypeID\":%d,"
                + "\"ServiceOrder\":%d,\"serviceTexts\":[%s]}}", id, name, date, category, type, order, String.join(",", texts));
    }

    /** A text of a service: type 1 text, 3 a score's URL, 4 that part's audio URL. */
    static String text(int serviceId, String text, int type, int userType, int choice, int part) {
        return String.format("{\"ServiceTextID\":%d,\"ServiceText\":\"%s\",\"ServiceTextTypeID\":%d,\"ServiceID\":%d,"
                + "\"UserTypeID\":%d,\"ChoiceID\":%d,\"ServicePart\":%d}", ++textIds, text, type, serviceId, userType, choice, part);
    }
}
