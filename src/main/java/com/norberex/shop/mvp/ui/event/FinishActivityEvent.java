/*
 * Has no fields, so an instance conveys only its type.
 */
package com.norberex.shop.mvp.ui.event;

public class FinishActivityEvent {
}
