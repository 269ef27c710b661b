/*
 * Holds the string constants the app uses to build request URLs: API and H5 page roots, image
 * roots in both http and https forms, and path pieces, some in FRONT and AFTER pairs. As interface
 * fields they are implicitly public static final, and API_VIEDO and API_REGION are already
 * absolute because they prefix APP_DOMAIN.
 */
package com.norberex.shop.mvp.model.api;

public interface Api {

    /**
     * Also the Retrofit base URL set in WzAppModel, so the slash-led paths annotated in
     * NorberexService resolve against it.
     */
    String APP_DOMAIN = "https://api.gemstore.example";
    String API_VIEDO = APP_DOMAIN + "/mobile/act-getPlayAuth-";
    String H5_DOMAINS = "https://m.gemstore.example";
    String H5_DOMAIN = "http://m.gemstore.example";
    String IMG_DOMAIN = "http://img.gemstore.example";
    String IMG_DOMAIN_HTTPS = "https://img.gemstore.example";
    String API_SEARCH_DOMAIN_FRONT = "/mobile/gallery-index--n%2C";
    String API_SEARCH_DOMAIN_AFTER = "_-9-0-1-.html?is_app";
    String API_SEARCH = "/mobile/gallery-23--7-0-1--index.html?is_app";
    String API_POSYRING_DOMAIN_FRONT = "/mobile/gallery-28-";
    String API_POSYRING_DOMAIN_AFTER = "--7--1--index.html?is_app";
    String API_COUPON_FRONT = "http://m.gemstore.example/custom/mobile/statics/welfare2018/images/";
    String API_COUPON_AFTER = ".png?";
    String API_COUPON_SELECTED_AFTER = "_Selected.png?";
    String API_MALERING = "/mobile/gallery-29--7--1--index.html?is_app";
    String API_RIGHTRING = "/mobile/gallery-30--7--1--index.html?is_app";
    String API_POSYRING = "/mobile/gallery-28--7--1--index.html?is_app";
    String API_EARRING = "/mobile/gallery-32--7--1--index.html?is_app";
    String API_PENDANT = "/mobile/gallery-35--7--1--index.html?is_app";
    String API_HANDCHAIN = "/mobile/gallery-38--7--1--index.html?is_app";
    String API_BAREDRILL = "/mobile/gallery-42--7--1--index.html?is_app";
    String API_REGION = APP_DOMAIN+"/app/ectools/statics/js/region_data.json";

}
