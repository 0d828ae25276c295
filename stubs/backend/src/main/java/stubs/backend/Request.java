package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * One request as a route sees it: the parameters of the path, the query string, a JSON body
 * (its top-level fields), a form-urlencoded body and multipart form fields, merged in that order;
 * multipart file parts; the headers; and the signed-in user, from {@code Authorization: Bearer
 * <token>} or {@code Authtoken: <token>}.
 */
public final class Request {

    /** A multipart file part. */
    public record Upload(String name, String fileName, String contentType, byte[] bytes) {
        public int size() {
            return bytes.length;
        }
    }

    private final String method;
    private final String path;
    private final Headers headers;
    private final Store store;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private JsonElement body;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body,
            Map<String, String> pathParams, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        pathParams.forEach(this::addParam);
        parseForm(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json")) {
            parseJson(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.US_ASCII));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, headers.getFirst("Content-Type"));
        }
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The first value of a parameter, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every value of a parameter (repeated keys, JSON array elements), never null. */
    public List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    public Map<String, List<String>> params() {
        return params;
    }

    /** The JSON body, or null when the request had none. */
    public JsonElement body() {
        return body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public Map<String, Upload> files() {
        return files;
    }

    public Upload file(String name) {
        return files.get(name);
    }

    public Store store() {
        return store;
    }

    /** The session token sent with the request, or null. */
    public String token() {
        String authorization = header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            return authorization.substring("Bearer ".length()).trim();
        }
        return header("Authtoken");
    }

    /** The signed-in user, or null. */
    public JsonObject user() {
        String token = token();
        return token == null ? null : store.user(token);
    }

    /** The signed-in user; answers 401 when there is none. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new HttpError(401, "Unauthenticated");
        }
        return user;
    }

    private void addParam(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String form) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            addParam(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseJson(String text) {
        body = JsonParser.parseString(text);
        if (!body.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonArray()) {
                value.getAsJsonArray().forEach(element -> addParam(field.getKey(), text(element)));
            } else if (!value.isJsonNull()) {
                addParam(field.getKey(), text(value));
            }
        }
    }

    private static String text(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Splits a multipart body; bytes are kept one to one as ISO-8859-1 characters while splitting. */
    private void parseMultipart(byte[] bytes, String contentType) {
        String boundary = find("(?i)boundary=\"?([^\";]+)", contentType);
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String partHeaders = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = find("(?i)[; ]name=\"([^\"]*)\"", partHeaders);
            String fileName = find("(?i)[; ]filename=\"([^\"]*)\"", partHeaders);
            if (name == null) {
                continue;
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                String type = find("(?i)content-type:\\s*([^\r\n]+)", partHeaders);
                files.put(name, new Upload(name, fileName, type, data));
            } else {
                addParam(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    /** The first group of the first match of a pattern, or null. */
    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1).trim() : null;
    }
}
