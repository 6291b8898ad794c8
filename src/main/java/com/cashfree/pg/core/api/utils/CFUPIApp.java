package com.cashfree.pg.core.api.utils;

/** An installed UPI app: its package name, icon (Base64 PNG) and label. */
public final class CFUPIApp {
    public final String appId;
    public final String base64Icon;
    public final String displayName;

    public CFUPIApp(String appId, String base64Icon, String displayName) {
        this.appId = appId;
        this.base64Icon = base64Icon;
        this.displayName = displayName;
    }

    public String getAppId() {
        return appId;
    }

    public String getBase64Icon() {
        return base64Icon;
    }

    public String getDisplayName() {
        return displayName;
    }
}
