/* Stand-in for the v1 banner's OnBannerListener (not served here): told which page was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
