// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.opengl.c.d;

public class d_2 {
}
