// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.e.a.a.c;

public class a_2 {
}
