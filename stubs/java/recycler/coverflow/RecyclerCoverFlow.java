// Stand-in for RecyclerCoverFlow (com.chenlittleping:recyclercoverflow 1.0, not served here): a horizontal
// RecyclerView whose items of fixed width overlap by the interval ratio.
package recycler.coverflow;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerCoverFlow extends RecyclerView {
    private float mIntervalRatio = 0.5f;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain linear row, unlike the library's cover-flow layout, which scales items down away
        // from the centre.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = -(int) (Math.max(view.getLayoutParams().width, 0) * (1 - mIntervalRatio));
                }
            }
        });
    }

    public void setIntervalRatio(float intervalRatio) {
        mIntervalRatio = intervalRatio;
    }
}
