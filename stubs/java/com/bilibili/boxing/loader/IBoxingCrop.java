// Stand-in for Boxing (com.bilibili:boxing 1.0, not served here): the picker stand-in does not crop, so the cropper
// the app registers is only kept.
package com.bilibili.boxing.loader;

public interface IBoxingCrop {
}
