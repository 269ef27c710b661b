/*
 * greenDAO entity storing a guest nickname under a Long primary key, with the full-field and
 * no-argument constructors the generated DAO uses.
 */
package com.norberex.shop.mvp.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 游客昵称（本地数据库）
 */
@Entity
public class GuestNameBean {

    /**
     * Left null before insert so the database assigns the key.
     */
    @Id
    private Long id;
    private String guestName;

    public GuestNameBean(Long id, String guestName) {
        this.id = id;
        this.guestName = guestName;
    }

    public GuestNameBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }
}
