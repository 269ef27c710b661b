/*
 * The same envelope as HostBaseBean under its own name, adding no fields.
 */
package com.norberex.shop.mvp.model.bean;

public class HostApiBaseBean<T> extends HostBaseBean<T> {
}
