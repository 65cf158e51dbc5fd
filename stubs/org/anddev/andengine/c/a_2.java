// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.c;

public class a_2 {
}
