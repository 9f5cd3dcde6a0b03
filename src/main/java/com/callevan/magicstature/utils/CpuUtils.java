/*
 * Reads the device's supported ABIs and maps them to a numeric flag by checking a fixed preference
 * order.
 */
package com.callevan.magicstature.utils;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class CpuUtils {
    public static List<String> getAbis() {
        String[] abis = Build.SUPPORTED_ABIS;//支持的指令集和应用平台
        List<String> list = new ArrayList<>();
        for (String abi : abis) {
            list.add(abi);
        }
        return list;
    }

    /**
     * 获取cpu指令类型，每一种标记代表的cpu类型
     */
    public static int getAbiFlag() {
        List<String> abis = getAbis();
        //优先选择这个版本
        if (abis.contains("armeabi-v7a")) {
            return 1;
        }
        // A list with both x86 and armeabi-v7a still gives 1, because the v7a check runs first.
        if (abis.contains("x86")) {
            return 2;
        }
        if (abis.contains("armeabi")) {
            return 3;
        }
        return 4;
    }
}
