// Stand-in for GPUImage 2.1 (jp.co.cyberagent.android:gpuimage; served, but it needs OpenGL ES 2 and a native library):
// a filter is a colour matrix, the identity here.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageFilter {
    public ColorMatrix getColorMatrix() {
        return new ColorMatrix();
    }
}
