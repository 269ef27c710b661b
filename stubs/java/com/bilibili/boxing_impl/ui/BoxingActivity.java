// Stand-in for Boxing's picker screen (com.bilibili:boxing-impl 1.0, not served here): hands on to the system's image
// picker, copies the picked images into the cache folder and returns them as ImageMedia.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(Boxing.EXTRA_MAX_COUNT, 9) > 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        int max = getIntent().getIntExtra(Boxing.EXTRA_MAX_COUNT, 9);
        // Picks beyond the maximum count are dropped silently here, while Boxing's own picker
        // screen stops the selection at that count.
        for (int i = 0; i < uris.size() && i < max; i++) {
            // Each pick becomes a cache copy named .jpg with its list index as id, where Boxing
            // gives the media store's own id and path.
            File file = new File(getCacheDir(), "boxing_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                medias.add(new ImageMedia(String.valueOf(i), file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(medias.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, medias));
        finish();
    }
}
