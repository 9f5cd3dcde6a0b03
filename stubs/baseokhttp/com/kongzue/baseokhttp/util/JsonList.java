/* Stand-in for kongzue BaseOkHttp's JsonList (not served here): a JSON array as a list (objects are JsonMap, arrays JsonList); toString() gives the JSON text. */
package com.kongzue.baseokhttp.util;

import org.json.JSONArray;

import java.util.ArrayList;

public class JsonList extends ArrayList<Object> {

    public JsonList() {
    }

    /** 解析 JSON 数组文本，无法解析时得到空的 JsonList */
    public static JsonList parse(String json) {
        try {
            return from(new JSONArray(json));
        } catch (Exception e) {
            return new JsonList();
        }
    }

    static JsonList from(JSONArray array) {
        JsonList list = new JsonList();
        for (int i = 0; i < array.length(); i++) {
            list.add(JsonMap.unwrap(array.opt(i)));
        }
        return list;
    }

    public String getString(int index) {
        Object value = index < size() ? get(index) : null;
        return value == null ? "" : String.valueOf(value);
    }

    public JsonMap getJsonMap(int index) {
        Object value = index < size() ? get(index) : null;
        return value instanceof JsonMap ? (JsonMap) value : new JsonMap();
    }

    @Override
    public String toString() {
        return ((JSONArray) JsonMap.wrap(this)).toString();
    }
}
