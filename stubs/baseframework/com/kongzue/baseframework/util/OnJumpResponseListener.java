/* Stand-in for kongzue BaseFramework's OnJumpResponseListener (not served here): gets the response that a screen opened by jump() set before it finished. */
package com.kongzue.baseframework.util;

public interface OnJumpResponseListener {
    void OnResponse(JumpParameter jumpParameter);
}
