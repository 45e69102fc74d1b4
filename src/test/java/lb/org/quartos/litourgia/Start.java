package lb.org.quartos.litourgia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
        TestHost.start();
        Path sample = Paths.get("stubs", "sample");
        try (Stream<Path> files = Files.walk(sample.resolve("www.publisher.example"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                TestHost.put(sample.relativize(file).toString(), Files.readAllBytes(file));
        }
        // Today's services, and the bulletin under this week's name as Splash works it out.
        TestHost.put(TestHost.SERVICES + TestHost.day(0) + ".json",
                new String(Files.readAllBytes(sample.resolve("services.json")), StandardCharsets.UTF_8)
                        .replace("%TODAY%", TestHost.day(0)).replace("%TOMORROW%", TestHost.day(1)));
        TestHost.put(TestHost.bulletin(), Files.readAllBytes(sample.resolve("bulletin.pdf")));

        MainActivity main = TestHost.launch();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(MainActivity.db.selectedDateString);
        for (int list : new int[]{R.id.MenuList, R.id.ServicesList})
            TestHost.rows(main.findViewById(list)).forEach(System.out::println);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestHost.stop();
    }
}
