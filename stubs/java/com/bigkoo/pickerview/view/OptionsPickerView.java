// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served here): a Dialog with a
// cancel/title/submit bar over up to three linked NumberPicker columns; submit hands the chosen indices on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mPickers = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        Context context = builder.context;
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = text(bar, builder.cancelText, builder.subCalSize, builder.cancelColor, 0);
        text(bar, builder.titleText, builder.titleSize, builder.titleColor, 1).setGravity(Gravity.CENTER);
        TextView submit = text(bar, builder.submitText, builder.subCalSize, builder.submitColor, 0);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(builder.bgColor);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mPickers[i] = new NumberPicker(context);
            mPickers[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Scrolling a column always resets the later columns to their first item,
                    // whatever restoreItem says; the library keeps their index, cut to the new
                    // list's end, when restoreItem is false.
                    fill(column + 1, true);
                }
            });
            wheels.addView(mPickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        // A Dialog is always used; when isDialog is false it is only moved to the bottom at full
        // width, whereas the library then adds the picker to the activity's decor view with no
        // Dialog.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (!builder.dialog && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the clicked view, where the library passes the view that was
                // clicked.
                mBuilder.listener.onOptionsSelect(value(0), value(1), value(2), null);
                mDialog.dismiss();
            }
        });
    }

    private TextView text(LinearLayout parent, String text, int size, int color, float weight) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(text);
        textView.setTextSize(size);
        textView.setTextColor(color);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        parent.addView(textView, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        fill(0, true);
        int[] select = mBuilder.selectOptions;
        for (int i = 0; i < 3; i++) {
            mPickers[i].setValue(select[i]);
            fill(i + 1, false);
        }
    }

    public void setSelectOptions(int option1) {
        mPickers[0].setValue(option1);
        fill(1, mBuilder.restoreItem);
    }

    public void show() {
        mDialog.show();
    }

    private int value(int column) {
        return mPickers[column].getVisibility() == View.VISIBLE ? mPickers[column].getValue() : 0;
    }

    private void fill(int column, boolean reset) {
        if (column > 2) {
            return;
        }
        List<?> items = column == 0 ? mOptions1 : column == 1 ? (mOptions2 == null ? null : mOptions2.get(value(0)))
                : (mOptions3 == null ? null : mOptions3.get(value(0)).get(value(1)));
        NumberPicker picker = mPickers[column];
        int old = value(column);
        picker.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        if (picker.getVisibility() == View.VISIBLE) {
            String[] values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = items.get(i) + mBuilder.labels[column];
            }
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setWrapSelectorWheel(mBuilder.cyclic[column]);
            picker.setValue(reset ? 0 : old);
        }
        fill(column + 1, reset);
    }
}
