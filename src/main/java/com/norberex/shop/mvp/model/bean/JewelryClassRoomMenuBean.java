/*
 * A menu entry with a name and a cat_id string.
 */
package com.norberex.shop.mvp.model.bean;

public class JewelryClassRoomMenuBean {

    private String name;
    private String cat_id;

    public String getName() {
        return name;
    }

    public String getCat_id() {
        return cat_id;
    }
}
