// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl;

public class j3_2 {
    public static Object b(Long value) {
        return null;
    }
}
