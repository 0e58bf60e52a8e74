package licencia;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the licence server, which is not rebuilt: it answers every request with
 * 403 Forbidden, so no serial is ever given a licence code. Sync.activarLicenciaWeb reaches it
 * through the SW_LICENCIA_URL setting, which a run points at this machine.
 * Run alone: java stubs/licencia/LicenciaServer.java [port]
 */
public final class LicenciaServer {
    private LicenciaServer() {}

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("licence server stand-in (always refuses) on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
