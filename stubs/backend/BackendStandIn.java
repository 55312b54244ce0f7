// Stand-in for the app's HTTP backend (stubs/): the version and crash report endpoints, which do
// not exist here. Run: java stubs/backend/BackendStandIn.java PORT VERSION_FILE
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers GET /application_version/ with the version file's JSON, and prints and keeps each crash
 * report posted to /rest_api/report_crash/. The app reaches it through http.proxyHost and
 * http.proxyPort (version check) and ACRA's formUri (crash reports), both set to this machine.
 */
public class BackendStandIn {
    private final HttpServer server;
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public BackendStandIn(int port, final String versionFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/application_version/", exchange ->
                reply(exchange, 200, new String(Files.readAllBytes(Paths.get(versionFile)), StandardCharsets.UTF_8)));
        server.createContext("/rest_api/report_crash/", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "");
                return;
            }
            String report = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reports.add(report);
            System.out.println("Crash report: " + report);
            reply(exchange, 200, "");
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<String> getReports() {
        return reports;
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(Integer.parseInt(args[0]), args[1]);
        System.out.println("Backend stand-in on 127.0.0.1:" + backend.getPort());
    }
}
