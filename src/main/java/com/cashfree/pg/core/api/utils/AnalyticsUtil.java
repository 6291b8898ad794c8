package com.cashfree.pg.core.api.utils;

import android.util.Log;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Records checkout events with their properties, in order. */
public final class AnalyticsUtil {
    public static final ArrayList<Map.Entry<UserEvents, Map<String, String>>> events = new ArrayList<>();

    public static synchronized void addEvent(UserEvents event, Map<String, String> properties) {
        events.add(Map.entry(event, new HashMap<>(properties)));
        Log.d("CFAnalytics", event + " " + properties);
    }
}
