/*
 * File-backed string store in an ACache folder under the app cache directory: put writes a value
 * as UTF-8 into one file per key, and getAsString reads it back whole. get builds a fresh instance
 * on each call and creates the folder if needed.
 */
package com.norberex.shop.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下
 */
public class ACache {
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // The file name is the key's hashCode in decimal, e.g. key "a" is stored in file "97";
        // writing replaces earlier content, and IO errors are only printed.
        try (FileOutputStream out = new FileOutputStream(new File(mDir, String.valueOf(key.hashCode())))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        File file = new File(mDir, String.valueOf(key.hashCode()));
        // Returns null both when nothing was stored and when reading fails.
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file length, so the whole file is read in one pass.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
