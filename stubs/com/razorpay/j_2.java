// Stand-in for the second gateway SDK's HTTP response callback.
package com.razorpay;

public interface j_2 {
    void d(y0_2 response);
}
