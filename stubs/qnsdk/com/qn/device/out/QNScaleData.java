/* Stand-in for the Qingniu scale SDK (device not available here): a finished measurement as the app
   reads it: the weight and every body value, one QNScaleItemData each, in type order. */
package com.qn.device.out;

import com.qingniu.scale.model.BleScaleData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class QNScaleData {
    private final List<QNScaleItemData> items = new ArrayList<>();
    private String curOriginResistances;

    public List<QNScaleItemData> getAllItem() {
        return items;
    }

    public void convertData(QNBleDevice device, BleScaleData data, QNUser user) {
        fill(data);
    }

    public QNScaleData convertDataWithPhysiqueCalculation(BleScaleData data) {
        fill(data);
        return this;
    }

    public void setCur_origin_resistances(String curOriginResistances) {
        this.curOriginResistances = curOriginResistances;
    }

    private void fill(BleScaleData data) {
        Map<Integer, Double> values = new TreeMap<>(data.getBodyData());
        values.put(1, data.getWeight());
        items.clear();
        for (Map.Entry<Integer, Double> entry : values.entrySet()) {
            items.add(new QNScaleItemData(entry.getKey(), entry.getValue()));
        }
    }
}
