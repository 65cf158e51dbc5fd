// Stand-in for AndEngine's MultiTouchController.
package org.anddev.andengine.e.a.a.a;

public class b_2 {
    public b_2() throws org.anddev.andengine.e.a.a.c.a_2 {
    }
}
