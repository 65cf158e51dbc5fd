// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk;

public class b_2 {
    // a step of the SDK's internal tasks: nothing runs here
    public static void a(b_2 target) {
    }
}
