package com.sollevik.dxyz.common;

/**
 * 网络图片缓存管理（旧版适配器只持有该字段，图片实际由 Glide / Universal-Image-Loader 加载）
 */
public class BitmapManager {
}
