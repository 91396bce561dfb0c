package com.valvaza.news.mctutils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class JsonMapUtils {

    /**
     * Flattens nested JSON into dot-joined keys: {"a":{"b":…}} gives key "a.b". Malformed JSON
     * makes the parser throw.
     */
    public static Map<String, String> parseJsonToMap(String jsonString) {
        Map<String, Object> raw = new HashMap<String, Object>();
        parseJsonString(raw, jsonString, null);
        Map<String, String> result = new HashMap<String, String>();
        for (Entry<String, Object> rawEntry : raw.entrySet()) {
            Object value = rawEntry.getValue();
            result.put(rawEntry.getKey(), value == null ? null : value.toString());
        }
        List<Entry<String, String>> entryList = new ArrayList<Entry<String, String>>(result.entrySet());
        Collections.sort(entryList, new KeyComparator());
        return result;
    }

    public static Map<String, String> toMap(String jsonString) {
        return parseJsonToMap(jsonString);
    }

    public static void flattenJsonObject(Map<String, String> result, JsonObject object, String path) {
        for (Entry<String, JsonElement> entry : object.entrySet()) {
            String key = entry.getKey();
            JsonElement jsonElement = entry.getValue();

            // A null or blank path means top level and keys stay unprefixed; the path is trimmed
            // before joining.
            if (path != null && !path.trim().equals("")) {
                key = path.trim() + "." + key;
            }

            if (jsonElement.isJsonNull()) {
                // JSON null is stored as a null value, so get returns null although the key is
                // present.
                result.put(key, null);
            }
            else if (jsonElement.isJsonObject()) {
                JsonObject valueJsonObj = jsonElement.getAsJsonObject();
                flattenJsonObject(result, valueJsonObj, key);
            }
            else if (jsonElement.isJsonArray()) {
                JsonArray asJsonArray = jsonElement.getAsJsonArray();
                // Array elements get no index: objects flatten under the same key, so with
                // {"l":[{"n":1},{"n":2}]} key "l.n" ends with the last element's value. A nested
                // array or null element is skipped.
                for (JsonElement arrayElement : asJsonArray) {
                    if (arrayElement.isJsonPrimitive()) {
                        flattenJsonElement(result, arrayElement, key);
                        continue;
                    }
                    if (!arrayElement.isJsonObject()) {
                        continue;
                    }

                    JsonObject valueJsonObj = arrayElement.getAsJsonObject();
                    flattenJsonObject(result, valueJsonObj, key);
                }
            }
            else if (jsonElement.isJsonPrimitive()) {
                flattenJsonElement(result, jsonElement, key);
            }
        }
    }

    /**
     * Each primitive is reparsed as JSON, so a string holding JSON text expands in place:
     * "d":"{\"x\":1}" yields key "d.x". Numbers go in as Number objects, not strings.
     */
    private static void flattenJsonElement(Map result, JsonElement jsonElement, String key) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElementNew = jsonParser.parse(jsonElement.getAsString());

            if (jsonElementNew.isJsonNull()) {
                result.put(key, jsonElement.getAsString());
            }
            else if (jsonElementNew.isJsonObject()) {
                JsonObject valueJsonObj = jsonElementNew.getAsJsonObject();
                flattenJsonObject(result, valueJsonObj, key);
            }
            else if (jsonElementNew.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElementNew.getAsJsonPrimitive();
                if (jsonPrimitive.isNumber()) {
                    result.put(key, jsonPrimitive.getAsNumber());
                }
                else {
                    result.put(key, jsonPrimitive.getAsString());
                }
            }
            else if (jsonElementNew.isJsonArray()) {
                JsonArray jsonArray = jsonElementNew.getAsJsonArray();
                for (JsonElement item : jsonArray) {
                    JsonObject valueJsonObj = item.getAsJsonObject();
                    flattenJsonObject(result, valueJsonObj, key);
                }
            }
        }
        catch (Exception e) {
            //JSON串格式错误，直接取出字符串保留
            Object valueSet = result.get(key);
            // Text that fails to parse is kept as is; if the key already has a value, the text is
            // appended without a separator.
            if (valueSet != null) {
                result.put(key, valueSet + jsonElement.getAsString());
            }
            else {
                result.put(key, jsonElement.getAsString());
            }
        }
    }

    /**
     * For any Map type, only need to change the initial value of "result" can meet the different needs
     * (besides, the KeyComparator also change).
     */
    public static void parseJsonString(Map result, String jsonString, String path) {
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(jsonString);
        if (jsonElement.isJsonObject()) {
            JsonObject valueJsonObj = jsonElement.getAsJsonObject();
            flattenJsonObject(result, valueJsonObj, path);
        }
        else if (jsonElement.isJsonArray()) {
            JsonArray asJsonArray = jsonElement.getAsJsonArray();
            for (JsonElement arrayElement : asJsonArray) {

                if (arrayElement.isJsonPrimitive()) {
                    Object valueSet = result.get("array");
                    if (valueSet != null) {
                        result.put("array", valueSet + arrayElement.getAsString());
                    }
                    else {
                        result.put("array", arrayElement.getAsString());
                    }

                    continue;
                }

                JsonObject valueJsonObj = arrayElement.getAsJsonObject();
                flattenJsonObject(result, valueJsonObj, path);
            }
        }
        else if (jsonElement.isJsonPrimitive()) {
            KLog.e("jsonElement.isJsonPrimitive() please check the json format!");
        }
        else if (jsonElement.isJsonNull()) {
            KLog.e("jsonElement.isJsonNull() please check the json format!");
        }
    }

}
