/* Stand-in for the Qingniu scale SDK (device not available here): what the accepted init file
   allows (app id, models, feature flags). */
package com.qn.device.util;

import com.qn.device.bean.FileData;
import java.util.ArrayList;
import java.util.List;

public class DebugState {
    public static String expectedAppId;
    public static String fileAppId = "";
    public static long fileUpdateTimeStamp;
    public static long updateTimeStamp;
    public static List<FileData.ModelsBean> modelsList = new ArrayList<>();
    /** The init file's "fmf" entry, logged by the connect calls under these names. */
    public static String fmf = "";
    public static String fmfVersion = "";
    public static String fmfState = "";
    public static String info = "";
    private static boolean resEncrypt;
    private static boolean physique;

    public static void setFileData(FileData data) {
        expectedAppId = data.getAppId();
        fileAppId = data.getAppId();
        fileUpdateTimeStamp = data.getUpdateTimeStamp();
        updateTimeStamp = data.getUpdateTimeStamp();
        modelsList = new ArrayList<>(data.getModels());
        fmf = fmfVersion = fmfState = info = data.getFmf();
        resEncrypt = data.isResEncrypt();
        physique = data.isPhysique();
    }

    public static void applyFileData(FileData data) {
        setFileData(data);
    }

    public static boolean isResEncryptEnabled() {
        return resEncrypt;
    }

    public static boolean isEncryptionEnabled() {
        return resEncrypt;
    }

    public static boolean isPhysiqueEnabled() {
        return physique;
    }
}
