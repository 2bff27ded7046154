// Stand-in for BaseBannerInfo (com.stx.xhb.androidx.entity, XBanner): what a banner item offers, an image and a title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
