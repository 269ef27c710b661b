// Stand-in for LoadingLayout (com.github.czy1121:loadinglayout 1.0, JitPack only, not served here): a FrameLayout
// whose first child is the content; the empty and error views are made when first shown.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private int mEmptyResId;
    private View mContentView;
    private View mEmptyView;
    private View mErrorView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
    }

    public void setEmpty(int layoutId) {
        if (mEmptyResId != layoutId) {
            removeView(mEmptyView);
            mEmptyView = null;
            mEmptyResId = layoutId;
        }
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    public void showContent() {
        show(mContentView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = mEmptyResId != 0 ? LayoutInflater.from(getContext()).inflate(mEmptyResId, this, false)
                    : text("暂无数据");
            addView(mEmptyView);
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = text("加载失败，点击重试");
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryListener != null) {
                        mRetryListener.onClick(v);
                    }
                }
            });
            addView(mErrorView);
        }
        show(mErrorView);
    }

    private TextView text(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }
}
