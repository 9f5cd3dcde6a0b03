/* Stand-in for the Qingniu scale SDK (device not available here): one value of a measurement; type
   1 体重, 2 BMI, 3 体脂率, 4 皮下脂肪, 5 内脏脂肪, 6 身体水分率, 7 骨骼肌率, 8 骨量, 9 基础代谢, 10 体型,
   11 蛋白质, 12 去脂体重, 13 肌肉量, 14 身体年龄, 15 健康得分. */
package com.qn.device.out;

public class QNScaleItemData {
    private static final String[] NAMES = {"", "体重", "BMI", "体脂率", "皮下脂肪", "内脏脂肪", "身体水分率", "骨骼肌率",
            "骨量", "基础代谢", "体型", "蛋白质", "去脂体重", "肌肉量", "身体年龄", "健康得分"};

    private final int type;
    private final double value;

    QNScaleItemData(int type, double value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public String getName() {
        return type > 0 && type < NAMES.length ? NAMES[type] : "";
    }
}
