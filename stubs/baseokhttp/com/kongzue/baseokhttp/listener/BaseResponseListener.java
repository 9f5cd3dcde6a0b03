/* Stand-in for kongzue BaseOkHttp's BaseResponseListener (not served here): gets the response body text, or the error, on the main thread. */
package com.kongzue.baseokhttp.listener;

public interface BaseResponseListener {
    void response(Object response, Exception error);
}
