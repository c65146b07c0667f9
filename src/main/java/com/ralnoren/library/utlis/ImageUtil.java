/*
 * Writes a bitmap as a full-quality JPEG into the public Pictures directory, named by the current
 * millisecond time, then broadcasts a media scan for the new file.
 */
package com.ralnoren.library.utlis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description: 图片保存到相册，可在子线程调用
 */
public class ImageUtil {

    /**
     * @return 保存成功返回true，bitmap为空或写入失败返回false
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            // mkdirs returns false without harm when the directory already exists. If the
            // directory cannot be made, opening the stream throws and the method returns false.
            dir.mkdirs();
            // try-with-resources closes the stream on every path, including the early return when
            // compress fails.
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
        } catch (IOException e) {
            Log.e("ImageUtil", e.getMessage());
            return false;
        }
        // 通知图库扫描新文件
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
