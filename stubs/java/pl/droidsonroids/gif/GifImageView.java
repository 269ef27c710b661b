// Stand-in for android-gif-drawable 1.2 (pl.droidsonroids.gif; served, but it decodes through a native library): a
// plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
