package com.callevan.magicstature;

/**
 * The reply envelope with its payload in data. Screens also build one empty (MSModel()) to carry a
 * goods list between screens as a route object. Kotlin callers read it as `data` and `getData()`.
 */
public class MSModel<T> extends MSBaseModel {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
