/*
 * A comment as shown to readers: author head image URL, image total, default image, author and
 * comment text, all strings filled reflectively.
 */
package com.norberex.shop.mvp.model.bean;

public class CommentBean {

    private String authorHeadurl;
    private String imageTotal;
    private String defaultImage;
    private String author;
    private String comment;

    public String getAuthorHeadurl() {
        return authorHeadurl;
    }

    public String getImageTotal() {
        return imageTotal;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getAuthor() {
        return author;
    }

    public String getComment() {
        return comment;
    }
}
