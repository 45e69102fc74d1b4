package lb.org.quartos.litourgia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * The start command's host part, with Robolectric as the app's host: lays today's sample content
 * from stubs/sample, starts the stub, launches Splash, follows it to MainActivity, prints the date
 * and every row of the main screen, and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Start {

    @Test
    public void run() throws Exception {
        StubSite.start();
        Path sample = Paths.get("stubs", "sample");
        try (Stream<Path> files = Files.walk(sample.resolve("www.publisher.example"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                StubSite.put(sample.relativize(file).toString(), Files.readAllBytes(file));
        }
        // Today's services, and the bulletin under this week's name as Splash works it out.
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String today = format.format(day.getTime());
        StubSite.put(String.format("www.publisher.example/Bulletin/%1$tY/WEEK%1$ty%2$02d.pdf", day, day.get(Calendar.WEEK_OF_YEAR) - 1),
                Files.readAllBytes(sample.resolve("bulletin.pdf")));
        day.add(Calendar.DATE, 1);
        StubSite.put("www.publisher.example/iTypikon/services/" + today + ".json",
                new String(Files.readAllBytes(sample.resolve("services.json")), StandardCharsets.UTF_8)
                        .replace("%TODAY%", today).replace("%TOMORROW%", format.format(day.getTime())));

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                StubSite.until(() -> shadowOf(splash).getNextStartedActivity())).setup().get();
        ListView menu = main.findViewById(R.id.MenuList);
        ListView services = main.findViewById(R.id.ServicesList);
        StubSite.until(() -> services.getAdapter());
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(MainActivity.db.selectedDateString);
        for (ListView list : new ListView[]{menu, services}) {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++)
                System.out.println(((TextView) adapter.getView(i, null, list).findViewById(R.id.rowTextView)).getText());
        }
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StubSite.stop();
    }
}
