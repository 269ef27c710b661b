// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView 2.1, JitPack only, not served here): a RelativeLayout
// with left, center and right TextViews (texts from sLeftTextString/sCenterTextString/sRightTextString) and a
// GradientDrawable shape.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView mLeftView;
    private final TextView mCenterView;
    private final TextView mRightView;
    private int mSolidColor;
    private int mNormalColor;
    private int mPressedColor;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = add(ALIGN_PARENT_LEFT);
        mCenterView = add(CENTER_HORIZONTAL);
        mRightView = add(ALIGN_PARENT_RIGHT);
        // Reads only the three text attributes from the layout, as a literal or a string resource;
        // the library also applies its colour, size, icon and shape attributes, which are ignored
        // here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TextView view = "sLeftTextString".equals(name) ? mLeftView : "sCenterTextString".equals(name) ? mCenterView
                    : "sRightTextString".equals(name) ? mRightView : null;
            if (view != null) {
                int res = attrs.getAttributeResourceValue(i, 0);
                view.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
            }
        }
    }

    private TextView add(int rule) {
        TextView textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    public SuperTextView setCenterString(CharSequence string) {
        mCenterView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        mRightView.setText(string);
        return this;
    }

    public String getRightString() {
        return mRightView.getText().toString();
    }

    public SuperTextView setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public SuperTextView setShapeSelectorNormalColor(int color) {
        mNormalColor = color;
        return this;
    }

    public SuperTextView setShapeSelectorPressedColor(int color) {
        mPressedColor = color;
        return this;
    }

    public SuperTextView useShape() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedColor != 0 ? mPressedColor : mSolidColor));
        drawable.addState(new int[]{}, shape(mNormalColor != 0 ? mNormalColor : mSolidColor));
        setBackground(drawable);
        return this;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(SuperTextView.this);
            }
        });
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
