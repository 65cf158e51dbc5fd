// Stand-in for AndEngine's MultiTouchException.
package org.anddev.andengine.e.a.a.c;

public class a_2 extends Exception {
    public a_2() {
        super("MultiTouch is not supported");
    }
}
