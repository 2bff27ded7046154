// Stand-in for the clinic's API server (dxyz backend): seed files and stored state, kept as JSON files in a data directory.
package clinic.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The working data directory: a fresh copy of the seed folder. Seeds (*.json at its top) are read-only;
 * tables (state/TABLE.json, lists of flat string records) are the stored state, saved on every change.
 * Callers synchronize on the store (ClinicServer does so around every request).
 */
final class Store {
    final Path dir;
    private final Map<String, JsonElement> seeds = new HashMap<>();
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();

    private Store(Path dir) {
        this.dir = dir;
    }

    /** A store working on a fresh temporary copy of the seed folder. */
    static Store copyOf(Path seedDir) throws IOException {
        if (!Files.isDirectory(seedDir)) {
            throw new IOException("seed folder not found: " + seedDir.toAbsolutePath());
        }
        Path dir = Files.createTempDirectory("clinic-data");
        copyTree(seedDir, dir);
        Files.createDirectories(dir.resolve("state"));
        return new Store(dir);
    }

    private static void copyTree(final Path from, final Path to) throws IOException {
        Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes a) throws IOException {
                Files.createDirectories(to.resolve(from.relativize(d).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                Files.copy(f, to.resolve(from.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
                return FileVisitResult.CONTINUE;
            }
        });
    }

    void delete() {
        try {
            Files.walkFileTree(dir, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                    Files.delete(f);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                    Files.delete(d);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException ignored) {
            // a leftover temporary folder is harmless
        }
    }

    // ---- seeds ----

    private JsonElement seed(String name) {
        JsonElement e = seeds.get(name);
        if (e == null) {
            Path f = dir.resolve(name + ".json");
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                e = JsonParser.parseReader(r);
            } catch (IOException ex) {
                throw new UncheckedIOException("seed " + f, ex);
            }
            seeds.put(name, e);
        }
        return e;
    }

    /** The objects of a seed list (shared: copy before changing them). */
    List<JsonObject> list(String name) {
        return Json.objects(seed(name).getAsJsonArray());
    }

    JsonObject object(String name) {
        return seed(name).getAsJsonObject();
    }

    /** The seed object of a list whose key equals the value, or null. */
    JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (Json.str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    // ---- tables ----

    /** The live records of a table (loaded from state/TABLE.json, empty when the table was never written). */
    List<Map<String, String>> table(String name) {
        List<Map<String, String>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            Path f = dir.resolve("state").resolve(name + ".json");
            if (Files.exists(f)) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    List<Map<String, String>> loaded = Json.GSON.fromJson(r,
                            new TypeToken<List<LinkedHashMap<String, String>>>() { }.getType());
                    if (loaded != null) {
                        t.addAll(loaded);
                    }
                } catch (IOException ex) {
                    throw new UncheckedIOException("table " + f, ex);
                }
            }
            tables.put(name, t);
        }
        return t;
    }

    List<Map<String, String>> select(String table, Predicate<Map<String, String>> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    Map<String, String> first(String table, Predicate<Map<String, String>> p) {
        for (Map<String, String> row : table(table)) {
            if (p.test(row)) {
                return row;
            }
        }
        return null;
    }

    int count(String table, Predicate<Map<String, String>> p) {
        return select(table, p).size();
    }

    /** Next number for an id column: one more than the largest present. */
    String nextId(String table, String idKey) {
        int max = 0;
        for (Map<String, String> row : table(table)) {
            max = Math.max(max, Req.toInt(row.getOrDefault(idKey, "0"), 0));
        }
        return Integer.toString(max + 1);
    }

    /** Adds a record given as key, value pairs; with idKey != null it first gets the next id there. */
    Map<String, String> insert(String table, String idKey, String... kv) {
        Map<String, String> row = new LinkedHashMap<>();
        if (idKey != null) {
            row.put(idKey, nextId(table, idKey));
        }
        for (int i = 0; i + 1 < kv.length; i += 2) {
            row.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        row.put("created", Clock.now());
        table(table).add(row);
        save(table);
        return row;
    }

    void remove(String table, Map<String, String> row) {
        table(table).remove(row);
        save(table);
    }

    /** Writes a table after its records were changed in place. */
    void save(String table) {
        Path f = dir.resolve("state").resolve(table + ".json");
        try (Writer w = Files.newBufferedWriter(f, StandardCharsets.UTF_8)) {
            Json.GSON.toJson(table(table), w);
        } catch (IOException ex) {
            throw new UncheckedIOException("table " + f, ex);
        }
    }

    /** Copies of a table's records, for tests. */
    List<Map<String, String>> snapshot(String table, String host) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : table(table)) {
            Map<String, String> copy = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : row.entrySet()) {
                copy.put(e.getKey(), e.getValue() == null ? null : e.getValue().replace(Reply.HOST, host));
            }
            out.add(Collections.unmodifiableMap(copy));
        }
        return out;
    }
}
