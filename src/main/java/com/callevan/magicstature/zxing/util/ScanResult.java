package com.callevan.magicstature.zxing.util;

import com.google.zxing.BarcodeFormat;

/**
 * What a scan read: the code's text and its kind (QR code, CODE_128, ...).
 */
public class ScanResult {

    private String content = "";
    private BarcodeFormat format;

    public ScanResult() {
    }

    public ScanResult(String content, BarcodeFormat format) {
        this.content = content;
        this.format = format;
    }

    public String getContent() {
        return content;
    }

    public BarcodeFormat getFormat() {
        return format;
    }
}
