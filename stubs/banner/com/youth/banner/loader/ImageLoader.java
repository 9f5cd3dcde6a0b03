/* Stand-in for the v1 banner's ImageLoader (not served here): the caller's way of loading one page's image. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
