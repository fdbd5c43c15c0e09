package com.obvetix.radiolikemee.commons.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, ImageView imageView, String url, int size) {
    }
}
