// Stand-in for the clinic's API server (dxyz backend): start/stop, and routing of /app1dxyz/index.php/Home/Index/{path}.
package clinic.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the clinic's backend on 127.0.0.1. Every API path takes GET query parameters
 * and POST application/x-www-form-urlencoded bodies (UTF-8) and answers {"resultcode","resultmsg","resultvalue"}.
 * State starts from the seed folder (stubs/clinic/data, or the system property clinic.data) copied into a fresh
 * temporary directory. Handler groups: AccountApi, ContentApi, InteractionApi, CardApi, OldApi (the older version); files: StaticFiles.
 */
public class ClinicServer {
    public static final String BASE_PATH = "/app1dxyz/index.php/Home/Index/";

    /** One API path. */
    interface Handler {
        Reply handle(Req req);
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final boolean log = Boolean.getBoolean("clinic.log");
    private final List<String> requestLines = new ArrayList<>();

    private ClinicServer(Store store, int port) throws IOException {
        this.store = store;
        Feed feed = new Feed(store);
        InteractionApi interactions = new InteractionApi(store, feed);
        new AccountApi(store).register(this);
        new ContentApi(store, feed).register(this);
        interactions.register(this);
        new CardApi(store).register(this);
        aliases();
        new OldApi(store, feed, this).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(BASE_PATH, this::api);
        StaticFiles files = new StaticFiles(store, feed, interactions);
        for (String root : new String[]{"/page/", "/static/", "/media/"}) {
            http.createContext(root, files);
        }
        http.createContext(BASE_PATH + "articleapp", files); // a page, not a JSON reply
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "clinic-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /**
     * The older HttpConstants names of the same calls (api.md §1 "alias") whose replies the older version reads
     * as they are; the paths where it reads other keys have their own handlers in OldApi (api.md §3).
     */
    private void aliases() {
        String[][] pairs = {
                {"registers", "userregister"}, {"fpwd", "fupdatepwd"}, {"download", "getversion"},
                {"business", "getbusinesslinks"}, {"clicklike", "like"}, {"bookclick", "appointmentclicknumber"},
                {"casks", "consultclicknumber"}, {"user_feedback", "feedback"}, {"doubt", "submitproblem"},
                {"appointment1", "submitbooking"}};
        for (String[] p : pairs) {
            routes.put(p[0], routes.get(p[1]));
        }
    }

    Handler handler(String name) {
        return routes.get(name);
    }

    /** Starts on a free port with fresh state; sets the system property dxyz.api to the base URL. */
    public static ClinicServer start() {
        return start(0);
    }

    public static ClinicServer start(int port) {
        try {
            Path seeds = Paths.get(System.getProperty("clinic.data", "stubs/clinic/data"));
            ClinicServer s = new ClinicServer(Store.copyOf(seeds), port);
            System.setProperty("dxyz.api", s.api());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("clinic server did not start", e);
        }
    }

    private String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/app1dxyz/index.php/Home/Index/ */
    public String api() {
        return origin() + BASE_PATH;
    }

    /** Copies of the records stored in a table: users, codes, checkins, comments, reactions, shares, bookings, ... */
    public List<Map<String, String>> stored(String table) {
        synchronized (store) {
            return store.snapshot(table, origin());
        }
    }

    /** The request lines of the API calls so far, as an access log keeps them: method and address with its query. */
    public List<String> requestLines() {
        synchronized (requestLines) {
            return new ArrayList<>(requestLines);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        store.delete();
    }

    /** The address the caller used, for the links in replies and pages. */
    static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    private void api(HttpExchange ex) throws IOException {
        try {
            synchronized (requestLines) {
                requestLines.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            String name = ex.getRequestURI().getPath().substring(BASE_PATH.length());
            while (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
            Handler handler = routes.get(name);
            Reply reply;
            int status = 200;
            if (handler == null) {
                reply = Reply.fail("接口不存在：" + name);
                status = 404;
            } else {
                Req req = Req.read(name, ex);
                try {
                    synchronized (store) {
                        reply = handler.handle(req);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Reply.of("500", "服务器内部错误");
                    status = 500;
                }
                if (log) {
                    System.out.println("[clinic] " + ex.getRequestMethod() + " " + name + " " + req.params
                            + " -> " + reply.code + " " + reply.msg);
                }
            }
            StaticFiles.send(ex, status, "application/json; charset=utf-8",
                    reply.toJson(host(ex)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Runs standalone: java clinic.server.ClinicServer [port] (default 8080), from the project root. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final ClinicServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Clinic server: " + s.api());
    }
}
