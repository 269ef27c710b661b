/*
 * Covers the AR try-on path. The main screen's AR tab grid, or a direct start with a stone image,
 * opens the hint screen. The hint screen takes a photo from the album, and the try-on screen then
 * opens with that photo and a stone. pickPhoto plays the user at the album and stones opens the
 * stone picker, so each test reaches the try-on screen the same way. The first test also switches
 * stones, toggles the light, sends a four-star score and saves the picture.
 */
package com.norberex.shop.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.fragment.ArTryOnGoodsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.clickInRow;
import static com.norberex.shop.ShopViews.clickText;
import static com.norberex.shop.ShopViews.fragment;
import static com.norberex.shop.ShopViews.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class ArTryOnActivityTest extends AppTestCase {

    /** Picks the photo from the album as the user would: the hint screen asks the album and gets the photo back. */
    private static ArTryOnActivity pickPhoto(ArTryOnHintActivity hint) {
        // The grant is made on the application's shadow before the click, so no permission prompt
        // comes between the click and the chooser dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hint.findViewById(R.id.txtOpen).performClick();
        clickText(shownDialog(), "相册");
        Intent pick = Shadows.shadowOf(hint).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        Shadows.shadowOf(hint).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/hand.jpg"))));
        return opened(hint, ArTryOnActivity.class);
    }

    /** Opens the try-on's stone picker and answers its rows, two stones a row. */
    private static RecyclerView stones(ArTryOnActivity ar) {
        click(ar, R.id.txtExchange);
        // The list belongs to the latest dialog, so the wait lasts until that dialog has inflated
        // it.
        waitUntil("the stones", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tryGoodsRecyclerView) != null);
        RecyclerView stones = ShadowDialog.getLatestDialog().findViewById(R.id.tryGoodsRecyclerView);
        // This short idle runs pending main-looper work before callers look rows up by position.
        idleFor(10);
        return stones;
    }

    @Test
    public void triesTheStoneOnThePhotoChangesItAndSendsAScore() {
        MainActivity main = startApp();
        click(main, R.id.layoutTabAr);
        assertTrue(main.findViewById(R.id.txtTabAr).isSelected());
        RecyclerView grid = fragment(main, ArTryOnGoodsFragment.class).getView().findViewById(R.id.recyclerArView);
        // Four try-on goods load, so the picker later pairs them into two rows.
        waitUntil("the try-on goods", () -> grid.getAdapter().getItemCount() == 4);
        idleFor(10);
        // Id 0 makes clickInRow click the whole row.
        clickInRow(grid, 0, 0);
        ArTryOnActivity ar = pickPhoto(opened(null, ArTryOnHintActivity.class));
        assertEquals("/sdcard/hand.jpg", ar.getIntent().getStringExtra(ArTryOnActivity.EXTRA_BACKGROUND));
        TextView name = ar.findViewById(R.id.selGoodsName);
        assertEquals("经典六爪莫桑石戒指", name.getText().toString());

        RecyclerView stones = stones(ar);
        assertEquals(2, stones.getAdapter().getItemCount());
        // Row 1's bottom slot is the fourth stone, so the selected name and the tag both follow
        // it.
        clickInRow(stones, 1, R.id.imgBottomGoods);
        assertEquals("椭圆单钻戒", name.getText().toString());
        // The chosen stone's id is kept as the tag of the selection layout.
        assertEquals("204", ar.findViewById(R.id.selDlayout).getTag());
        idleFor(10);
        assertTrue(stones.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgBottomGoods).isSelected());

        ImageView background = ar.findViewById(R.id.imgBackground);
        // Two presses toggle the light on and back off, and the background must then hold a
        // different drawable object from the lit one.
        click(ar, R.id.imgLight);
        Drawable lit = background.getDrawable();
        click(ar, R.id.imgLight);
        assertNotSame(lit, background.getDrawable());

        click(ar, R.id.imgEdit);
        // Star 4 is clicked and submitted, so the store must hold exactly one score, 4.
        click(shownDialog().findViewById(R.id.imgArStar4));
        clickText(shownDialog(), "提交");
        waitUntil("the score", () -> "感谢您的评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList(4), server.store().scores());

        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        // mkdirs returns false if the folder already exists, so this also asserts that the camera
        // folder starts out missing. After the save it must hold exactly one file.
        assertTrue(camera.mkdirs());
        click(ar, R.id.txtSave);
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, camera.list().length);
        // The screen finishes only after a delay, so 1.5 s pass before isFinishing is checked.
        idleFor(1500);
        assertTrue(ar.isFinishing());
    }

    @Test
    public void anOddLastStoneIsOfferedAloneInThePicker() {
        // Dropping the fourth of four goods leaves three. The picker still has two rows, and row 1
        // holds only a top stone, the third goods.
        server.data().getAsJsonObject("tryOnGoods").getAsJsonArray("lst").remove(3);
        // Starts the hint screen directly with a stone image URL, without the main screen.
        ArTryOnHintActivity.startActivity(RuntimeEnvironment.getApplication(), "http://img.gemstore.example/tryon/201.png");
        ArTryOnActivity ar = pickPhoto(opened(null, ArTryOnHintActivity.class));
        RecyclerView stones = stones(ar);
        assertEquals(2, stones.getAdapter().getItemCount());
        clickInRow(stones, 1, R.id.imgTopGoods);
        assertEquals("心形吊坠", ((TextView) ar.findViewById(R.id.selGoodsName)).getText().toString());
    }

    @Test
    public void theStoneGivenToTheHintReachesTheTryOn() {
        ArTryOnHintActivity.startActivity(RuntimeEnvironment.getApplication(), "http://img.gemstore.example/tryon/202.png");
        ArTryOnActivity ar = pickPhoto(opened(null, ArTryOnHintActivity.class));
        // The URL given to the hint screen reaches the try-on screen unchanged as its
        // EXTRA_DIAMOND extra.
        assertEquals("http://img.gemstore.example/tryon/202.png", ar.getIntent().getStringExtra(ArTryOnActivity.EXTRA_DIAMOND));
    }
}
