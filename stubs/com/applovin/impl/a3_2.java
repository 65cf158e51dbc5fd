// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl;

public class a3_2 {
    public static Object h(v4 value) {
        return null;
    }
}
