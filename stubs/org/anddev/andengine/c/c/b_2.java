// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.c.c;

public class b_2 {
}
