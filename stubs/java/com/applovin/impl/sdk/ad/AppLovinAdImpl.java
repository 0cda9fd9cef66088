// Stand-in for the AppLovin SDK: an internal ad helper with nothing to return.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public class AppLovinAdImpl {
    public static Object b(String a, String b, ql c) {
        return null;
    }
}
