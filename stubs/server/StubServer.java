// Stand-in for the app's two hosts, which can't be had here: the promo host (promo-host.example)
// and the analytics log host (logapi.example).
//
//   java stubs/server/StubServer.java PORT DIR
//
// The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
// GET answers the file DIR/<host>/<path>, or 404 when there is none. POST appends the request's
// form body, decoded, as one line to DIR/<host>/<path>.log and answers the file DIR/<host>/<path>
// when there is one, else {"status":1,"msg":"ok"}.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class StubServer {
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("StubServer on port " + server.getAddress().getPort() + ", serving " + dir.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange, Path dir) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        Path file = dir.resolve(host + exchange.getRequestURI().getPath());
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Path log = Paths.get(file + ".log");
            Files.createDirectories(log.getParent());
            Files.writeString(log, URLDecoder.decode(body, StandardCharsets.UTF_8) + "\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            answer(exchange, 200, Files.isRegularFile(file) ? Files.readAllBytes(file)
                    : "{\"status\":1,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
        } else if (Files.isRegularFile(file)) {
            answer(exchange, 200, Files.readAllBytes(file));
        } else {
            answer(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
