/*
 * Computes a file's MD5 digest by memory-mapping its whole content read-only and feeding it to
 * MessageDigest in one update. bytes2Hex then turns the 16 digest bytes into an uppercase hex
 * string. A missing file, or any I/O or algorithm exception, yields an empty string instead of a
 * digest.
 */
package com.norberex.shop.updateCommon.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String getFileMD5(File file) {
        if (!file.exists()) {
            return "";
        }
        MessageDigest digest;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The mapping starts at offset 0 and spans file.length() bytes, so the entire file is
            // hashed at once rather than read in chunks.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            digest = MessageDigest.getInstance("MD5");
            digest.update(byteBuffer);

            return bytes2Hex(digest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return "";
    }

    public static String bytes2Hex(byte[] bytes) {
        // Each byte becomes two hex characters, so shifting the length left by one doubles it; for
        // example, 16 digest bytes give a 32-character string.
        char[] hexDigits = new char[bytes.length << 1];
        char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int k = 0;

        for (int i = 0; i < bytes.length; i++) {
            // The unsigned shift and the mask pick the high nibble, and the next line takes the
            // low nibble. For byte 0xA7 (value -89), this gives index 10 ('A') and then 7, so the
            // output is "A7".
            hexDigits[k++] = chars[(bytes[i] >>> 4) & 0x0F];
            hexDigits[k++] = chars[bytes[i] & 0x0F];
        }
        return new String(hexDigits);
    }
}
