/*
 * Stand-in for the publisher's web servers (www.publisher.example, www.church-media.example),
 * which can't be had here. The app reaches them by plain HTTP; the JVM's standard http.proxyHost
 * and http.proxyPort settings point it at this server, so each request comes as a proxy request
 * for http://<host>/<path>. GET and HEAD are answered from <site folder>/<host>/<path>; what the
 * folder lacks is 404.
 *
 *     java stubs/PublisherServer.java <port> <site folder>
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PublisherServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path site = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, site));
        server.start();
        System.out.println("Serving " + site + " on localhost:" + port);
    }

    static void answer(HttpExchange exchange, Path site) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host").split(":")[0];
        Path file = site.resolve(host + uri.getPath()).normalize();
        String method = exchange.getRequestMethod();
        boolean head = method.equals("HEAD");
        if (!head && !method.equals("GET")) {
            exchange.sendResponseHeaders(405, -1);
        } else if (!file.startsWith(site) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromName(file.toString());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
        exchange.close();
    }
}
