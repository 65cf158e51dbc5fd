// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.d.c;

public class b_2 {
}
