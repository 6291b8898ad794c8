package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import gateway.GatewayServer;
import images.ImageCache;

/** An image loaded from the gateway's logo server, or the image cache when it holds the URL; else the placeholder stays. */
public class CFNetworkImageView extends ImageView {
    public String url;

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url, int placeholderResId) {
        this.url = url;
        byte[] cached = ImageCache.instance.store.images.get(url);
        if (cached == null) cached = GatewayServer.logo(url);
        if (cached != null) {
            setImageBitmap(BitmapFactory.decodeByteArray(cached, 0, cached.length));
        } else {
            setImageResource(placeholderResId);
        }
    }
}
