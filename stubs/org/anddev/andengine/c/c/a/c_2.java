// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.c.c.a;

public class c_2 {
}
