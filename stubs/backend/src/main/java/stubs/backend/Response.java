package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the app's servers (main API, chat, notification, online-now) and what3words.
 *
 * An answer: the app's BaseWrapper {@code {"success","message","code","url","data"}}, its
 * BasePaginationWrapper (adds {@code count} and {@code pagination}, the next page's cursor or
 * null), any JSON where a DAO's return type is not a wrapper, or a file's bytes.
 */
public final class Response {

    /** Page size when the request names none. */
    public static final int DEFAULT_LIMIT = 20;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final byte[] body;
    final String contentType;

    private Response(int status, JsonElement body) {
        this(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Response(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A stored file's bytes, for a download. */
    public static Response file(String contentType, byte[] bytes) {
        return new Response(200, bytes, contentType);
    }

    /** Any JSON with any status. */
    public static Response json(int status, JsonElement body) {
        return new Response(status, body);
    }

    /** A BaseWrapper with success true; data is a JsonElement or anything Gson can write. */
    public static Response ok(Object data) {
        return ok(data, "");
    }

    public static Response ok(Object data, String message) {
        return new Response(200, wrapper(true, message, 200, data));
    }

    /** A BaseWrapper with success false, sent with HTTP 200: a refusal the app shows. */
    public static Response fail(String message, int code) {
        return new Response(200, wrapper(false, message, code, null));
    }

    /** An HTTP error status with a BaseWrapper body, success false. */
    public static Response error(int status, String message) {
        return new Response(status, wrapper(false, message, status, null));
    }

    /**
     * One page of items as a BasePaginationWrapper. The page size is the first of the parameters
     * {@code limit}, {@code per_page}, {@code page_size}, {@code size}. With a {@code page}
     * parameter (from 1) the cursor is the next page number; else the page starts at the offset
     * given in {@code pagination}, {@code offset}, {@code cursor} or {@code start}, and the cursor
     * is the next offset. {@code pagination} is null on the last page; {@code count} is the total.
     */
    public static Response page(Request request, List<? extends JsonElement> items) {
        int limit = Math.max(1, firstInt(request, DEFAULT_LIMIT, "limit", "per_page", "page_size", "size"));
        int page = request.intParam("page", 0);
        int start = page > 0 ? (page - 1) * limit : firstInt(request, 0, "pagination", "offset", "cursor", "start");
        int end = Math.min(items.size(), Math.max(0, start) + limit);
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, start); i < end; i++) {
            data.add(items.get(i));
        }
        String next = end >= items.size() ? null : String.valueOf(page > 0 ? page + 1 : end);
        JsonObject wrapper = wrapper(true, "", 200, data);
        wrapper.addProperty("count", items.size());
        wrapper.addProperty("pagination", next);
        return new Response(200, wrapper);
    }

    private static int firstInt(Request request, int fallback, String... names) {
        for (String name : names) {
            if (request.param(name) != null) {
                return request.intParam(name, fallback);
            }
        }
        return fallback;
    }

    private static JsonObject wrapper(boolean success, String message, int code, Object data) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("success", success);
        wrapper.addProperty("message", message);
        wrapper.addProperty("code", code);
        wrapper.add("url", null);
        wrapper.add("data", data instanceof JsonElement element ? element : GSON.toJsonTree(data));
        return wrapper;
    }
}
