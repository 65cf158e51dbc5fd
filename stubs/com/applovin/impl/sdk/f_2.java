// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl.sdk;

public class f_2 {
    // a step of the SDK's internal tasks: nothing runs here
    public static void a(f_2 target) {
    }
}
