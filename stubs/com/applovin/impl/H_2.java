// Stand-in for a class of the AppLovin SDK under its shrunk name.
package com.applovin.impl;

public class H_2 {
}
