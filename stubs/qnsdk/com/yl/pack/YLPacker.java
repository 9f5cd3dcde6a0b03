/* Stand-in for the Qingniu scale SDK's packer (the vendor's cipher is not available here): the
   init file and hmac texts are plain JSON, or Base64 of JSON; anything else cannot be unpacked. */
package com.yl.pack;

import android.util.Base64;

public class YLPacker {
    public static String unpack(String packed) {
        if (packed == null) {
            return null;
        }
        String text = packed.trim();
        if (text.startsWith("{")) {
            return text;
        }
        try {
            String decoded = new String(Base64.decode(text, Base64.DEFAULT), "UTF-8").trim();
            return decoded.startsWith("{") ? decoded : null;
        } catch (Exception e) {
            return null;
        }
    }
}
