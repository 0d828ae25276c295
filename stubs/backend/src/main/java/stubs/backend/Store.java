package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * The in-memory data: named collections of JSON records, each with an {@code id}. Loaded from
 * every {@code seed/*.json} resource on the class path, each a JSON object of collection name to
 * array of records (other values, such as an {@code "_about"} note, are skipped); collections of
 * the same name merge. Ids compare as text, so {@code 3} and {@code "3"} are the same record.
 * Signed-in users are the collection {@code sessions}
 * ({@code token}, {@code user_id}); users are {@code users} with {@code user_name} and
 * {@code password}.
 */
public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    /** A fresh store holding the seed data. */
    public static Store fromSeed() {
        Store store = new Store();
        Map<String, String> files = new TreeMap<>();
        try {
            for (URL root : Collections.list(Store.class.getClassLoader().getResources("seed"))) {
                if (root.getProtocol().equals("jar")) {
                    JarURLConnection jar = (JarURLConnection) root.openConnection();
                    jar.setUseCaches(false);
                    try (var file = jar.getJarFile()) {
                        for (var entry : Collections.list(file.entries())) {
                            if (entry.getName().startsWith("seed/") && entry.getName().endsWith(".json")) {
                                try (InputStream in = file.getInputStream(entry)) {
                                    files.put(root + entry.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                                }
                            }
                        }
                    }
                } else {
                    try (Stream<Path> paths = Files.walk(Path.of(root.toURI()))) {
                        for (Path path : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
                            files.put(path.toString(), Files.readString(path));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        files.forEach((name, text) -> {
            for (Map.Entry<String, JsonElement> collection : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!collection.getValue().isJsonArray()) {
                    continue; // such as the file's "_about" note
                }
                for (JsonElement record : collection.getValue().getAsJsonArray()) {
                    store.add(collection.getKey(), record.getAsJsonObject());
                }
            }
        });
        return store;
    }

    /** The records of a collection, as stored (an unknown name gives a new, empty collection). */
    public synchronized List<JsonObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        return all(collection).stream().filter(filter).toList();
    }

    /** The records whose field equals the value (compared as text; a field holding an array matches when it contains it). */
    public synchronized List<JsonObject> where(String collection, String field, Object value) {
        return find(collection, record -> matches(record, field, value));
    }

    public synchronized JsonObject first(String collection, String field, Object value) {
        return where(collection, field, value).stream().findFirst().orElse(null);
    }

    public synchronized JsonObject get(String collection, Object id) {
        return first(collection, "id", id);
    }

    /** Stores a record, giving it the next numeric id when it has none. */
    public synchronized JsonObject add(String collection, JsonObject record) {
        List<JsonObject> records = all(collection);
        if (!record.has("id") || record.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject other : records) {
                try {
                    max = Math.max(max, Long.parseLong(text(other.get("id"))));
                } catch (NumberFormatException e) {
                    // a text id takes no part in numbering
                }
            }
            record.addProperty("id", max + 1);
        }
        records.add(record);
        return record;
    }

    /** Sets the given fields on a record; null when there is no such record. */
    public synchronized JsonObject update(String collection, Object id, JsonObject changes) {
        JsonObject record = get(collection, id);
        if (record != null) {
            changes.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> record.add(e.getKey(), e.getValue()));
        }
        return record;
    }

    public synchronized boolean delete(String collection, Object id) {
        return all(collection).removeIf(record -> matches(record, "id", id));
    }

    /** Checks a user's name (or email) and password; a new session token, or null when refused. */
    public synchronized String login(String userName, String password) {
        if (userName == null || password == null) {
            return null;
        }
        JsonObject user = find("users", u -> (matches(u, "user_name", userName) || matches(u, "email", userName))
                && matches(u, "password", password)).stream().findFirst().orElse(null);
        return user == null ? null : startSession(user);
    }

    /** A new session token for a user. */
    public synchronized String startSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.add("user_id", user.get("id"));
        add("sessions", session);
        return token;
    }

    /** The user signed in with this token, or null. */
    public synchronized JsonObject user(String token) {
        JsonObject session = first("sessions", "token", token);
        return session == null ? null : get("users", text(session.get("user_id")));
    }

    public synchronized void logout(String token) {
        all("sessions").removeIf(session -> matches(session, "token", token));
    }

    /** Whether a record's field equals the value as text, or, for an array field, holds it. */
    public static boolean matches(JsonObject record, String field, Object value) {
        JsonElement actual = record.get(field);
        if (actual == null || actual.isJsonNull() || value == null) {
            return (actual == null || actual.isJsonNull()) && value == null;
        }
        String wanted = value instanceof JsonElement element ? text(element) : value.toString();
        if (actual.isJsonArray()) {
            for (JsonElement element : actual.getAsJsonArray()) {
                if (text(element).equals(wanted)) {
                    return true;
                }
            }
            return false;
        }
        return text(actual).equals(wanted);
    }

    /** A primitive's text, or the JSON of anything else. */
    public static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
