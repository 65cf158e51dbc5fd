// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.d.e;

public class d_2 {
}
