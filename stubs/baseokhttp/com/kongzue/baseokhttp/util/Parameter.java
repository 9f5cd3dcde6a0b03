/* Stand-in for kongzue BaseOkHttp's Parameter (not served here): request parameters in order; sent as the query (GET) or form/multipart body (POST; File values become file parts). */
package com.kongzue.baseokhttp.util;

import java.util.LinkedHashMap;

public class Parameter extends LinkedHashMap<String, Object> {

    public Parameter add(String key, Object value) {
        put(key, value);
        return this;
    }
}
