/*
 * Checks the common search page. It takes its hint from the "hint" extra and ignores the search
 * action while the box is empty. Given a keyword, it stores the keyword in AppData for the opening
 * page to read and finishes.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchCommonActivityTest extends AppTestCase {

    @Test
    public void theKeywordGoesBackToTheOpeningPageAndAnEmptyOneStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCommonActivity.class).putExtra("hint", "了解莫桑石");
        SearchCommonActivity search = Robolectric.buildActivity(SearchCommonActivity.class, intent).setup().get();
        EditText box = search.findViewById(R.id.txtSearch);
        assertEquals("了解莫桑石", box.getHint().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With an empty box nothing is stored and the page stays open.
        assertFalse(search.isFinishing());

        box.setText("莫桑石");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("莫桑石", AppData.getInstance().getSearchKey());
        assertTrue(search.isFinishing());
    }
}
