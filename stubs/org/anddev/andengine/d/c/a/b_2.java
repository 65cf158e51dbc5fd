// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.d.c.a;

public class b_2 {
}
