// Stand-in server for this machine: plays the news API (/app/...), the e-reader API (/api.php) and the
// files their answers point at (/files/...). Plain HTTP on loopback; state lives in memory.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import stubserver.news.NewsStore;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

public final class StubServer {
    /** System property naming the news seed file; default stubs/data/news.json below the working directory. */
    public static final String DATA_PROPERTY = "stubserver.data";

    private final HttpServer server;
    private NewsStore news;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api.php", new EreaderApi());
        StubServer s = new StubServer(http);
        s.news = NewsStore.load(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/data/news.json")),
                s.baseUrl().substring(0, s.baseUrl().length() - 1));
        http.createContext(NewsApi.PREFIX, new NewsApi(s.news));
        http.createContext(FileRoutes.PREFIX, new FileRoutes(s.news));
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The news API's in-memory state. */
    public NewsStore news() {
        return news;
    }

    public void stop() {
        server.stop(0);
    }
}
