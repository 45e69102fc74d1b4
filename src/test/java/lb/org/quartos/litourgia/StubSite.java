package lb.org.quartos.litourgia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Runs the publisher's stand-in server from stubs/ for the whole JVM (surefire points the JVM's
 * HTTP proxy at it) and lays the files that it serves.
 */
public class StubSite {

    static final int PORT = Integer.getInteger("stub.port", 18089);
    static final Path DIR = Paths.get("target", "site").toAbsolutePath();
    static Process stub;

    /** Empties the site folder and makes sure the stub serves it. */
    static void start() throws Exception {
        if (Files.exists(DIR)) {
            try (Stream<Path> files = Files.walk(DIR)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(DIR);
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
}
