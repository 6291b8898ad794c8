// Stand-in for the second gateway SDK's file download callback: keeps the downloaded file under its name.
package com.razorpay;

import org.json.JSONArray;

public final class a0_2 implements j_2 {
    private final b0_2 checkout;
    private final String name;

    public a0_2(b0_2 checkout, String name, int index, JSONArray files) {
        this.checkout = checkout;
        this.name = name;
    }

    @Override
    public void d(y0_2 response) {
        if (response.a <= 400 && response.b != null) checkout.files.put(name, response.b);
    }
}
