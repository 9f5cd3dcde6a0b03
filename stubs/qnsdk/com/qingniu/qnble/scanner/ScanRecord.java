/* Stand-in for the Qingniu scale SDK (device not available here): an advertisement, with the device
   name read from its "local name" field. */
package com.qingniu.qnble.scanner;

public class ScanRecord {
    private final byte[] bytes;
    private final String deviceName;

    private ScanRecord(byte[] bytes, String deviceName) {
        this.bytes = bytes;
        this.deviceName = deviceName;
    }

    public static ScanRecord parseFromBytes(byte[] bytes) {
        String name = null;
        int i = 0;
        while (bytes != null && i < bytes.length && bytes[i] > 0) {
            int length = bytes[i] & 0xFF;
            int type = bytes[i + 1] & 0xFF;
            if ((type == 0x08 || type == 0x09) && i + 1 + length <= bytes.length) {
                name = new String(bytes, i + 2, length - 1);
            }
            i += length + 1;
        }
        return new ScanRecord(bytes, name);
    }

    public String getDeviceName() {
        return deviceName;
    }
}
