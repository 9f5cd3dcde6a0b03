/* Stand-in for the Qingniu scale SDK (device not available here): holds the app's QNConfig. */
package sdk.internal.core.config;

import com.qn.device.out.QNConfig;

public class SdkConfigManager {
    private static final SdkConfigManager INSTANCE = new SdkConfigManager();
    private QNConfig config;

    public static SdkConfigManager getInstance() {
        return INSTANCE;
    }

    public QNConfig getConfig() {
        return config;
    }

    public void setConfig(QNConfig config) {
        this.config = config;
    }
}
