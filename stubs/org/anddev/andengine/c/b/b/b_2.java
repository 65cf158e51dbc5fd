// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.c.b.b;

public class b_2 {
}
