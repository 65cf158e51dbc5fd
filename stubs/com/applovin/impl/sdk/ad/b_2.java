// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object H(com.applovin.impl.v4 value) {
        return null;
    }

    public static Object I(com.applovin.impl.v4 value) {
        return null;
    }

    public static Object u(com.applovin.impl.v4 value) {
        return null;
    }

    public static Object y(com.applovin.impl.v4 value) {
        return null;
    }

    public static Object G(com.applovin.impl.v4 value) {
        return null;
    }

    public static Object D(com.applovin.impl.v4 value) {
        return null;
    }

}
