// Stand-in for a class of AndEngine under its shrunk name.
package org.anddev.andengine.d.f;

public class a_2 {
}
