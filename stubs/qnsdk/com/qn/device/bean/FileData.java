/* Stand-in for the Qingniu scale SDK (device not available here): the SDK init ("license") file:
   {"app_id", "package_name" (comma separated, empty = any), "server_type" (0 = also check online),
    "update_time_stamp", "res_encrypt", "physique", "fmf", "models": [{"internal_model","model"}]}. */
package com.qn.device.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileData {
    private final String appId;
    private final String packageNameArray;
    private final int serverType;
    private final long updateTimeStamp;
    private final boolean resEncrypt;
    private final boolean physique;
    private final String fmf;
    private final List<ModelsBean> models = new ArrayList<>();

    public FileData(JSONObject obj) throws JSONException {
        appId = obj.getString("app_id");
        packageNameArray = obj.optString("package_name", "");
        serverType = obj.optInt("server_type", 1);
        updateTimeStamp = obj.optLong("update_time_stamp");
        resEncrypt = obj.optBoolean("res_encrypt");
        physique = obj.optBoolean("physique");
        fmf = obj.optString("fmf", "");
        JSONArray array = obj.optJSONArray("models");
        for (int i = 0; array != null && i < array.length(); i++) {
            models.add(new ModelsBean(array.getJSONObject(i).optString("internal_model"), array.getJSONObject(i).optString("model")));
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageNameArray() {
        return packageNameArray;
    }

    public int getServerType() {
        return serverType;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public boolean isResEncrypt() {
        return resEncrypt;
    }

    public boolean isPhysique() {
        return physique;
    }

    public String getFmf() {
        return fmf;
    }

    public List<ModelsBean> getModels() {
        return models;
    }

    @Override
    public String toString() {
        return "FileData{appId=" + appId + ", packageNameArray=" + packageNameArray + ", serverType=" + serverType
                + ", updateTimeStamp=" + updateTimeStamp + ", models=" + models.size() + "}";
    }

    public static class ModelsBean {
        private final String internalModel;
        private final String model;

        ModelsBean(String internalModel, String model) {
            this.internalModel = internalModel;
            this.model = model;
        }

        public String getInternalModel() {
            return internalModel;
        }

        public String getModel() {
            return model;
        }
    }
}
