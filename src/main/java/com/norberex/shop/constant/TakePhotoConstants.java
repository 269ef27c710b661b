/*
 * Groups fixed integer request codes for picking images, using the camera and picking files, plus
 * a provider suffix string.
 */
package com.norberex.shop.constant;

public class TakePhotoConstants {

    public static final int PICK_IMAGE_ACTIVITY_REQUEST_CODE = 200;
    public static final int CAMERA_ACTIVITY_REQUEST_CODE = 768;
    public static final int PICK_FILE_ACTIVITY_REQUEST_CODE = 300;
    public static final String M_FILE_PROVIDER = ".fileprovider";
}
