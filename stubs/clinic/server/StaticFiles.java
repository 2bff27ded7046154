// Stand-in for the clinic's API server (dxyz backend): web pages, pictures and videos under /page/, /static/, /media/.
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Files of the data directory. A page /page/{type}/{id}/index.html with no file of its own is made from
 * page/template.html and the seed it names (article, video, qa, notice, doctor, hospital, disease, drug) with its
 * comments; so is the older version's articleapp?id= page of an item. Pictures without a file of their own are static/img/blank.png, videos media/video/placeholder.mp4.
 */
final class StaticFiles implements HttpHandler {
    private static final Pattern PAGE = Pattern.compile("^/page/([^/]+)/([^/]+)/index\\.html$");

    private final Store store;
    private final Feed feed;
    private final InteractionApi interactions;

    StaticFiles(Store store, Feed feed, InteractionApi interactions) {
        this.store = store;
        this.feed = feed;
        this.interactions = interactions;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Path f = store.dir.resolve(path.substring(1)).normalize();
            Path root = store.dir.resolve(path.split("/")[1]);
            if (!f.startsWith(root) || f.equals(root)) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ClinicServer.host(ex);
            Matcher page = PAGE.matcher(path);
            if (Files.isRegularFile(f)) {
                byte[] body = Files.readAllBytes(f);
                if (path.endsWith(".html")) {
                    body = new String(body, StandardCharsets.UTF_8).replace(Reply.HOST, host).getBytes(StandardCharsets.UTF_8);
                }
                send(ex, 200, type(path), body);
            } else if (page.matches() || path.endsWith("/articleapp")) {
                String id = page.matches() ? page.group(2) : Req.read("articleapp", ex).get("id");
                String html;
                synchronized (store) {
                    html = page.matches() ? render(page.group(1), id) : article(id);
                }
                if (html == null) {
                    send(ex, 404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", html.replace(Reply.HOST, host).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/static/") && path.matches(".*\\.(png|jpg|jpeg|gif)$")) {
                send(ex, 200, "image/png", Files.readAllBytes(store.dir.resolve("static/img/blank.png")));
            } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", Files.readAllBytes(store.dir.resolve("media/video/placeholder.mp4")));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** articleapp?id= (the older version's page of an item): an article, video, question or notice, else a hospital or doctor. */
    private String article(String id) throws IOException {
        for (String type : new String[]{"article", "hospital", "doctor"}) {
            String html = render(type, id);
            if (html != null) {
                return html;
            }
        }
        return null;
    }

    private String render(String type, String id) throws IOException {
        String[] text = feed.pageText(type, id);
        if (text == null) {
            return null;
        }
        StringBuilder list = new StringBuilder();
        JsonArray comments = interactions.comments(id);
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            list.append("<li><b>").append(esc(Json.str(c, "ucname"))).append("</b> ").append(esc(Json.str(c, "ucdate")))
                    .append("<br>").append(esc(Json.str(c, "uccontent"))).append("</li>\n");
        }
        String template = new String(Files.readAllBytes(store.dir.resolve("page/template.html")), StandardCharsets.UTF_8);
        return template.replace("{title}", esc(text[0])).replace("{text}", esc(text[1])).replace("{meta}", esc(text[2]))
                .replace("{count}", Integer.toString(comments.size())).replace("{comments}", list.toString());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String type(String path) {
        if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (path.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
