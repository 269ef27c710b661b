/*
 * Exercises the review list of goods 601 and the picture viewer it opens. The list starts with
 * reviews that have pictures and loads the next page on scroll; the switch reloads it from the
 * first page with all reviews. Tapping a picture in a review row starts ImagePagerActivity with
 * that review's picture URLs, its text and the tapped position. In the viewer, a photo tap hides
 * or shows the top bar by animating its translation, so the tests idle before reading it.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;
import com.norberex.shop.mvp.model.bean.CommodityReviewBean;
import com.norberex.shop.mvp.ui.adapter.CommodityReviewAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

import static com.norberex.shop.ShopViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommodityReviewActivityTest extends AppTestCase {

    @Test
    public void reviewsPageThroughWithAndWithoutPictures() {
        startApp();
        CommodityReviewActivity.startActivity(RuntimeEnvironment.getApplication(), "601");
        CommodityReviewActivity reviews = opened(null, CommodityReviewActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        CommodityReviewAdapter adapter = (CommodityReviewAdapter) list.getAdapter();
        // With pictures, the first page holds five reviews and the next adds only one, six in all,
        // and every one of them has at least one picture.
        waitUntil("a page of reviews with pictures", () -> adapter.getData().size() == 5);
        assertEquals("4.6", text(reviews, R.id.txtScore));
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil("the next page", () -> adapter.getData().size() == 6);
        for (CommodityReviewBean review : adapter.getData()) {
            assertFalse(review.getImage_info().isEmpty());
        }

        list.scrollToPosition(0);
        idleFor(0);
        ShopViews.click(reviews, R.id.switchCompat);
        // The switch replaces the data with the first page of all reviews, so the count drops from
        // 6 back to 5.
        waitUntil("a page of all the reviews", () -> adapter.getData().size() == 5);
        assertEquals("第3条评价：戒指很闪，做工精致。", adapter.getData().get(2).getComment());
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The next page of all reviews adds three more, eight in all, listed from the first review
        // to the eighth.
        waitUntil("the next page", () -> adapter.getData().size() == 8);
        assertEquals("第1条评价：戒指很闪，做工精致。", adapter.getData().get(0).getComment());
        assertEquals("第8条评价：戒指很闪，做工精致。", adapter.getData().get(7).getComment());
    }

    @Test
    public void theViewerPagesThroughAReviewsPicturesAndATapTogglesItsBars() {
        startApp();
        CommodityReviewActivity.startActivity(RuntimeEnvironment.getApplication(), "601");
        CommodityReviewActivity reviews = opened(null, CommodityReviewActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        CommodityReviewAdapter adapter = (CommodityReviewAdapter) list.getAdapter();
        waitUntil("the reviews", () -> adapter.getData().size() == 5);
        // Adapter position 1 holds the review whose text the viewer shows as the first review's,
        // and its second picture is the one clicked.
        RecyclerView pictures = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        ShopViews.clickInRow(pictures, 1, 0);

        ImagePagerActivity viewer = opened(reviews, ImagePagerActivity.class);
        assertEquals(Arrays.asList("http://img.gemstore.example/images/comment/601/1_1.jpg", "http://img.gemstore.example/images/comment/601/1_2.jpg"),
                viewer.getIntent().getStringArrayListExtra(ImagePagerActivity.EXTRA_PHOTO_LIST));
        // Clicking the second picture opens the viewer on it, so the title reads 2 of 2; moving
        // the pager to item 0 changes it to 1 of 2.
        assertEquals("2 of 2", text(viewer, R.id.txtTitle));
        assertEquals("第1条评价：戒指很闪，做工精致。", text(viewer, R.id.txtContent));
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        pager.setCurrentItem(0);
        assertEquals("1 of 2", text(viewer, R.id.txtTitle));

        View top = viewer.findViewById(R.id.layoutTop);
        PhotoView photo = ShopViews.find(pager, PhotoView.class).get(0);
        // The first tap slides the top bar up, leaving a negative translationY once the animation
        // has run; the second tap brings it back to 0.
        photo.getOnViewTapListener().onViewTap(photo, 10, 10);
        idleFor(1000);
        assertTrue(top.getTranslationY() < 0);
        photo.getOnViewTapListener().onViewTap(photo, 10, 10);
        idleFor(1000);
        assertEquals(0f, top.getTranslationY(), 0.01f);
    }
}
