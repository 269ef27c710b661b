// Stand-in for GPUImage 2.1 (jp.co.cyberagent.android:gpuimage; served, but it needs OpenGL ES 2 and a native library):
// adds the brightness (-1 to 1) to each colour channel, as GPUImage's shader does.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private final float mBrightness;

    public GPUImageBrightnessFilter(float brightness) {
        mBrightness = brightness;
    }

    @Override
    public ColorMatrix getColorMatrix() {
        float b = mBrightness * 255;
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, b,
                0, 1, 0, 0, b,
                0, 0, 1, 0, b,
                0, 0, 0, 1, 0});
    }
}
