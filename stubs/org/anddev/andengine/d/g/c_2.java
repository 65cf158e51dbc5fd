// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.d.g;

public class c_2 {
}
