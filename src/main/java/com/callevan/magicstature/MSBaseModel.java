package com.callevan.magicstature;

/**
 * The server's reply envelope without data: msg is the server's message ("成功", "操作成功" or an
 * error text that NetworkCallback shows), base64Code is filled only by the QR-code request.
 * Java, so Kotlin callers can use both `model.msg` and Java callers `getMsg()`.
 */
public class MSBaseModel {
    private String msg;
    private String base64Code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBase64Code() {
        return base64Code;
    }

    public void setBase64Code(String base64Code) {
        this.base64Code = base64Code;
    }
}
