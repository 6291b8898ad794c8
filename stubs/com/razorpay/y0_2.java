// Stand-in for the second gateway SDK's HTTP response: status and body.
package com.razorpay;

public final class y0_2 {
    public final int a;
    public final String b;

    public y0_2(int status, String body) {
        this.a = status;
        this.b = body;
    }
}
