/* Stand-in for the Qingniu scale SDK (device not available here): reads the unpacked init file
   (format in FileData); null when it is not that JSON. */
package com.qn.device.util;

import com.qn.device.bean.FileData;
import org.json.JSONObject;

public class FileParser {
    public static FileData parse(String json) {
        try {
            return new FileData(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }
}
