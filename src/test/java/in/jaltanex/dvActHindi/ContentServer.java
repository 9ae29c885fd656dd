/*
 * Runs a JDK HttpServer on the loopback address that answers each request path with the matching
 * file under stubs/content. waitUntil polls a condition while advancing Robolectric's main looper,
 * so tests can wait for results that background threads post back.
 */
package in.jaltanex.dvActHindi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Serves stubs/content, the content server's replacement, on 127.0.0.1 for a test. */
public final class ContentServer {

    public static HttpServer start(int port) throws IOException {
        // Port 0 lets the system choose a free port, which callers read back from getAddress. A
        // backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/content", exchange.getRequestURI().getPath());
            // Any path that is not a regular file, a directory included, gets a 404. A length of
            // -1 sends no body.
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Lets background work and Picasso's batched results reach the main looper. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time for background threads, then runs 100 ms of posted
        // main-looper work. At most 100 rounds means about 2 s of waiting before the check below.
        for (int round = 0; round < 100 && !done.getAsBoolean(); round++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checks once more, so a condition that is never met fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }
}
