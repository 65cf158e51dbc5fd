// Stand-in for AndEngine's ScreenOrientation.
package org.anddev.andengine.c.c;

public enum b_2 {
    LANDSCAPE, PORTRAIT
}
