// Stands in for the Trustlook cloud scan server (host_url): POST <host>verify, the API-key check,
// always refuses (403); POST <host>v<n>/virus/scan answers a verdict for each digest of the request
// from the signature list it keeps (stubs/signatures.txt). JDK only.
// Run: java stubs/server/cloud/ScanServer.java [port (8099)] [signature list], then point host_url at
// http://127.0.0.1:<port>/.
package cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScanServer {
    private static final Pattern MD5 = Pattern.compile("\"md5\"\\s*:\\s*\"([0-9a-fA-F]{32})\"");

    /** md5 (lower case) to {score, virus name}. */
    private final Map<String, String[]> signatures = new HashMap<>();
    private final HttpServer server;
    /** Scan requests answered. */
    public final AtomicInteger scans = new AtomicInteger();

    public ScanServer(int port, Path signatureList) throws IOException {
        for (String line : Files.readAllLines(signatureList)) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts.length == 3 && !parts[0].startsWith("#")) {
                signatures.put(parts[0].toLowerCase(), new String[] {parts[1], parts[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every API key is refused here with 403, whatever the request carries, unlike the real
        // service, which accepts a valid key.
        server.createContext("/verify", exchange -> reply(exchange, 403, "{\"error\":\"invalid API key\"}"));
        server.createContext("/", this::scan);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void scan(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().matches("/v\\d+/virus/scan")) {
            reply(exchange, 404, "{}");
            return;
        }
        Matcher digests = MD5.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        StringBuilder results = new StringBuilder();
        while (digests.find()) {
            String md5 = digests.group(1).toLowerCase();
            // Verdicts come only from the local signature list, so an unlisted digest gets score 0
            // and category 0, where the real service looks it up in its own data.
            String[] signature = signatures.get(md5);
            results.append(results.length() == 0 ? "" : ",").append("{\"md5\":\"").append(md5).append("\",")
                    .append(signature == null ? "\"score\":0,\"category\":0}"
                            : "\"score\":" + signature[0] + ",\"category\":1,\"virus_name\":\"" + signature[1] + "\"}");
        }
        scans.incrementAndGet();
        reply(exchange, 200, "{\"results\":[" + results + "]}");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ScanServer server = new ScanServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                Path.of(args.length > 1 ? args[1] : "stubs/signatures.txt"));
        System.out.println("Stub scan server at " + server.url());
    }
}
