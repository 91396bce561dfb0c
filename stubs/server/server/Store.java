/*
 * Stand-in for the app backend's database (see StubServer): an in-memory store seeded from one data
 * file (stubs/server/data.json). Test code only; never part of the app.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables are lists of JSON rows (the data file's top-level arrays, plus tables the endpoints create:
 * sessions, sms, ...). "config" holds single settings, "files" the stored images/uploads by name.
 */
public class Store {

    public final JsonObject config;
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();

    public Store(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader in = new InputStreamReader(Files.newInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        config = data.has("config") ? data.getAsJsonObject("config") : new JsonObject();
        if (data.has("files")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("files").entrySet()) {
                files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            }
        }
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field equals value (compared as text, so 5 and "5" match). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        return select(table, r -> r.has(field) && !r.get(field).isJsonNull() && r.get(field).getAsString().equals(String.valueOf(value)));
    }

    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds the row; a row without the key field gets the next number. */
    public synchronized JsonObject insert(String table, String key, JsonObject row) {
        if (!row.has(key)) row.addProperty(key, nextId(table, key));
        table(table).add(row);
        return row;
    }

    /** One more than the highest number in the table's key field. */
    public synchronized long nextId(String table, String key) {
        long max = 0;
        for (JsonObject r : table(table)) if (r.has(key)) max = Math.max(max, r.get(key).getAsLong());
        return max + 1;
    }

    public synchronized int delete(String table, Predicate<JsonObject> test) {
        int before = table(table).size();
        table(table).removeIf(test);
        return before - table(table).size();
    }

    /** Stores bytes under a new unique name that keeps the original extension; returns the name. */
    public synchronized String putFile(String originalName, byte[] data) {
        String ext = originalName != null && originalName.lastIndexOf('.') >= 0 ? originalName.substring(originalName.lastIndexOf('.')) : "";
        String name = "up" + (files.size() + 1) + "_" + UUID.randomUUID().toString().substring(0, 8) + ext.replaceAll("[^.A-Za-z0-9]", "");
        files.put(name, data);
        return name;
    }

    /** The device session known by this uuid, or null. */
    public synchronized JsonObject session(String uuid) {
        return uuid == null || uuid.isEmpty() ? null : find("sessions", "uuid", uuid);
    }

    public synchronized JsonObject newSession(String deviceId) {
        JsonObject s = new JsonObject();
        s.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        s.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        s.addProperty("device_id", deviceId == null ? "" : deviceId);
        s.addProperty("member_id", 0);
        s.addProperty("created", System.currentTimeMillis());
        table("sessions").add(s);
        return s;
    }

    /** Makes and keeps a 4-digit code for the mobile (the "SMS"; the app's code field takes 4); returns it. */
    public synchronized String sendCode(String mobile, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        delete("sms", r -> r.get("mobile").getAsString().equals(mobile));
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("type", type);
        row.addProperty("code", code);
        row.addProperty("time", System.currentTimeMillis());
        table("sms").add(row);
        return code;
    }

    /** True when the code was sent to this mobile less than 10 minutes ago; a matching code is used up. */
    public synchronized boolean checkCode(String mobile, String code) {
        long now = System.currentTimeMillis();
        return delete("sms", r -> r.get("mobile").getAsString().equals(mobile) && r.get("code").getAsString().equals(code)
                && now - r.get("time").getAsLong() < 600_000) > 0;
    }

    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement r : rows) a.add(r);
        return a;
    }
}
