// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl;

public class h3_2 {
    // a function over AppLovin's values
    public interface a_2 {
        Object apply(Object value);
    }
}
