package com.norberex.shop;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the shop's screens are read and worked with in tests: texts, list rows, fragments, the option picker. */
public final class ShopViews {
    /**
     * Only static helpers; never instantiated.
     */
    private ShopViews() {
    }

    /** Clicks the view and lets the main looper run (ButterKnife takes one click per looper turn). */
    public static void click(View view) {
        view.performClick();
        // Anything the click posted to the main looper has run once this returns, so the test can
        // read the result straight away.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        // Throws if the id is missing from the layout or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks the view with the id in the list's row at the adapter position. */
    public static void clickInRow(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Only rows already laid out have a holder, so callers idle before clicking into a fresh
        // list.
        assertNotNull("no row " + position, row);
        // An id of 0 clicks the row itself rather than a view inside it.
        click(id == 0 ? row.itemView : row.itemView.findViewById(id));
    }

    /** Whether a text view of the tree shows the text. */
    public static boolean shows(View root, String shown) {
        for (TextView view : find(root, TextView.class)) {
            // contentEquals compares characters, so styled text matches too. Only views actually
            // on screen count here, unlike clickText.
            if (view.isShown() && shown.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    /** The fragment of the type that the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first match in the manager's order wins if several fragments share the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the activity the current one (as MVPArms' AppManager knows it) started last. */
    public static <T extends Activity> T openedFromCurrent(Class<T> type) {
        return AppTestCase.opened(AppManager.getAppManager().getCurrentActivity(), type);
    }

    /** The views of the tree that are of the type. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order and depth-first: the root comes before its children, and the children come in
        // child order. pick relies on this to match values to columns left to right.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** In the open option picker, turns each column to the shown value and confirms. */
    public static void pick(String... shown) {
        View root = shownDialog();
        List<NumberPicker> columns = find(root, NumberPicker.class);
        // Columns past the last value are left as they are. Giving more values than there are
        // columns throws.
        for (int i = 0; i < shown.length; i++) {
            int index = Arrays.asList(columns.get(i).getDisplayedValues()).indexOf(shown[i]);
            assertTrue("no " + shown[i] + " to pick", index >= 0);
            int old = columns.get(i).getValue();
            // setValue takes the index, which equals the shown value's position only while the
            // column's minimum is 0.
            columns.get(i).setValue(index);
            // setValue does not notify the listener, so the private listener is read by field name
            // and called with the old and new values, as a scroll would.
            NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(columns.get(i), "mOnValueChangeListener");
            if (listener != null) {
                listener.onValueChange(columns.get(i), old, index);
            }
        }
        // Confirms only after every column is set, so the picker reads the new values.
        clickText(root, "确定");
    }

    /** Clicks the text view of the tree showing the text. */
    public static void clickText(View root, String shown) {
        for (TextView view : find(root, TextView.class)) {
            // Hidden views match too, unlike in shows. The first match in tree order is clicked.
            if (shown.contentEquals(view.getText())) {
                click(view);
                return;
            }
        }
        throw new AssertionError("nothing shows " + shown);
    }

    /** The dialog shown last, which must be showing. */
    public static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        // The decor view, so the search covers the whole dialog window.
        return dialog.getWindow().getDecorView();
    }
}
