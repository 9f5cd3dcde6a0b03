/* Stand-in for the Qingniu scale SDK (device not available here): low-level scan settings; the
   builder's defaults are all the SDK uses. */
package com.qingniu.qnble.scanner;

public class ScanConfig {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public ScanConfig build() {
            return new ScanConfig();
        }
    }
}
