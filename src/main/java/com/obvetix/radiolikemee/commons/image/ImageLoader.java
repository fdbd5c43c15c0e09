/*
 * Downloads images through the API client on a shared, cached thread pool, then puts each one into
 * an ImageView scaled to a given width.
 */
package com.obvetix.radiolikemee.commons.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.regiocastapi.RegiocastApi;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so loads run side by side.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Downloads and scales the image to size pixels wide off the main thread, then posts it to the view. */
    public void load(Context context, ImageView imageView, String url, int size) {
        executor.execute(() -> {
            try {
                byte[] data = RegiocastApi.download(url);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Data that cannot be decoded gives null and leaves the view unchanged. Only an
                // IOException is logged.
                if (bitmap != null) {
                    // The height keeps the aspect ratio. Width 300 on a 600×400 image gives
                    // 300×200, and a 1000×2 image at 300 computes 0, which is raised to 1.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, Math.max(1, size * bitmap.getHeight() / bitmap.getWidth()), true);
                    // setImageBitmap must run on the view's UI thread, hence post.
                    imageView.post(() -> imageView.setImageBitmap(scaled));
                }
            } catch (IOException ex) {
                Logger.error(ex.toString());
            }
        });
    }
}
