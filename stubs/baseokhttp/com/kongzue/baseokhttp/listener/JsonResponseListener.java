/* Stand-in for kongzue BaseOkHttp's JsonResponseListener (not served here): gets the response parsed into a JsonMap, or the error, on the main thread. */
package com.kongzue.baseokhttp.listener;

import com.kongzue.baseokhttp.util.JsonMap;

import org.json.JSONObject;

public abstract class JsonResponseListener implements BaseResponseListener {

    @Override
    public void response(Object response, Exception error) {
        if (error != null) {
            onResponse(null, error);
            return;
        }
        try {
            new JSONObject(String.valueOf(response));
        } catch (Exception e) {
            onResponse(null, e);
            return;
        }
        onResponse(JsonMap.parse(String.valueOf(response)), null);
    }

    public abstract void onResponse(JsonMap main, Exception error);
}
