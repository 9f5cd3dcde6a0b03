/*
 * Reads the map given back by the Alipay SDK's authorisation in two passes. The first copies three
 * top-level entries; the second splits the result text on '&' and keeps three of its keys. Keys it
 * does not know are ignored, and any field it finds no value for stays null.
 */
package com.callevan.magicstature.fragment.crash;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：authV2 返回的 map（resultStatus、result、memo），
 * result 里的 result_code、auth_code、alipay_open_id 拆成字段。
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets 为 true 时去掉 result 里各值两边的引号和大括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null, so each getter can return null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
        // Without a result entry the second pass is skipped, leaving resultCode, authCode and
        // alipayOpenId null.
        if (result == null) {
            return;
        }
        // result 形如 success=true&auth_code=xxx&result_code=200&alipay_open_id=xxx
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // -1 means no '=' and 0 means an empty key, so such pieces are skipped; splitting at
            // the first '=' keeps later ones in the value, e.g. auth_code=a=b gives a=b.
            if (index <= 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    private String removeBrackets(String value) {
        // Drops at most one leading and one trailing quote or brace, each checked on its own: a
        // quoted {x} loses only the quotes, and {x followed by a quote becomes x.
        if (value.startsWith("\"") || value.startsWith("{")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"") || value.endsWith("}")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        // memo and the raw result are kept only for this text; no getter returns them.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
