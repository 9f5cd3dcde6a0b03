/* Stand-in for kongzue BaseFramework's JumpParameter (not served here): the values that jump() hands to the screen it opens (any object, kept in memory). */
package com.kongzue.baseframework.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class JumpParameter {

    private final Map<String, Object> data = new LinkedHashMap<>();

    public JumpParameter put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public JumpParameter set(String key, Object value) {
        return put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public String getString(String key, String defaultValue) {
        Object value = data.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = data.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public Map<String, Object> getAll() {
        return data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
