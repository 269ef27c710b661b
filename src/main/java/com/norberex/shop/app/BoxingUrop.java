package com.norberex.shop.app;

import com.bilibili.boxing.loader.IBoxingCrop;

/**
 * Boxing 图片选择的裁剪器
 */
public class BoxingUrop implements IBoxingCrop {
}
