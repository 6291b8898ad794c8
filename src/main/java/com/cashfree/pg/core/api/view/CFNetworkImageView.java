/*
 * Shows the placeholder at once, then looks the url up in the cache on the image store's executor.
 * On a miss, the logo is fetched from the gateway and saved with the current time in seconds. The
 * bytes are then decoded and set on the view through post.
 */
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.checkout.MultiTask;
import callbacks.ResultCallback;
import gateway.GatewayServer;
import images.ImageCache;
import imagestore.ImageStore;
import imagestore.SaveImageTask;

/**
 * An image loaded from the image cache, or else from the gateway's logo server (then cached); the
 * placeholder shows until one answers.
 */
public class CFNetworkImageView extends ImageView {
    public String url;

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url, int placeholderResId) {
        this.url = url;
        setImageResource(placeholderResId);
        ImageStore store = ImageCache.instance.store;
        store.executor.execute(new MultiTask(store.database, url, (ResultCallback) cached -> {
            byte[] image = cached != null ? cached : GatewayServer.logo(url);
            // When neither the cache nor the server has the image, the placeholder stays.
            if (image == null) return;
            // Only bytes fetched from the server are saved, so a cache hit is not written again.
            if (cached == null) new SaveImageTask(store, url, image, System.currentTimeMillis() / 1000L).run();
            post(() -> setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length)));
        }, 2));
    }
}
