/* Stand-in for the Qingniu scale SDK (device not available here): holds the kitchen scale settings. */
package com.qn.device.out;

class KitchenConfigHolder {
    private static final KitchenConfigHolder INSTANCE = new KitchenConfigHolder();
    private QNBleKitchenConfig kitchenConfig;

    static KitchenConfigHolder getInstance() {
        return INSTANCE;
    }

    void setKitchenConfig(QNBleKitchenConfig kitchenConfig) {
        this.kitchenConfig = kitchenConfig;
    }
}
