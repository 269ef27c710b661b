/*
 * Holds a list of photo strings, the list of goods it covers and a nested comment_data object
 * whose single field is the comment text.
 */
package com.norberex.shop.mvp.model.bean;

import java.util.List;

public class ViewShaiDanBean {

    private List<String> photolist;
    private List<ViewShaiDanGoodsBean> goods;
    private CommentDataBean comment_data;

    public List<String> getPhotolist() {
        return photolist;
    }

    public List<ViewShaiDanGoodsBean> getGoods() {
        return goods;
    }

    public CommentDataBean getComment_data() {
        return comment_data;
    }

    public static class CommentDataBean {

        private String comment;

        public String getComment() {
            return comment;
        }
    }
}
