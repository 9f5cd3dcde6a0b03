/* Stand-in for kongzue BaseOkHttp's JsonMap (not served here): a JSON object as an ordered map, parsed with org.json; toString() gives the JSON text. */
package com.kongzue.baseokhttp.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {

    public JsonMap() {
    }

    /** 解析 JSON 对象文本，无法解析时得到空的 JsonMap */
    public static JsonMap parse(String json) {
        try {
            return from(new JSONObject(json));
        } catch (Exception e) {
            return new JsonMap();
        }
    }

    static JsonMap from(JSONObject object) {
        JsonMap map = new JsonMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(object.opt(key)));
        }
        return map;
    }

    static Object unwrap(Object value) {
        if (value instanceof JSONObject) return from((JSONObject) value);
        if (value instanceof JSONArray) return JsonList.from((JSONArray) value);
        if (value == JSONObject.NULL) return null;
        return value;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultValue) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).floatValue();
        try {
            return Float.parseFloat(String.valueOf(value));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public double getDouble(String key) {
        return getDouble(key, 0d);
    }

    public double getDouble(String key, double defaultValue) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    /** 子对象，不存在时为空的 JsonMap */
    public JsonMap getJsonMap(String key) {
        Object value = get(key);
        if (value instanceof JsonMap) return (JsonMap) value;
        if (value instanceof String) return parse((String) value);
        return new JsonMap();
    }

    /** 子数组，不存在时为空的 JsonList */
    public JsonList getList(String key) {
        Object value = get(key);
        if (value instanceof JsonList) return (JsonList) value;
        if (value instanceof String) return JsonList.parse((String) value);
        return new JsonList();
    }

    @Override
    public String toString() {
        return ((JSONObject) wrap(this)).toString();
    }

    /** Maps and lists become JSON objects and arrays; any other value is kept as it is and written as
     *  its text (an EditText's Editable as what it holds), as org.json's put() does. */
    static Object wrap(Object value) {
        try {
            if (value instanceof java.util.Map) {
                JSONObject object = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(e.getKey()), wrap(e.getValue()));
                }
                return object;
            }
            if (value instanceof java.util.Collection) {
                JSONArray array = new JSONArray();
                for (Object o : (java.util.Collection<?>) value) array.put(wrap(o));
                return array;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return value == null ? JSONObject.NULL : value;
    }
}
