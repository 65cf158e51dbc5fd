// Stand-in for a class of Picasso under its shrunk name.
package com.e.b;

public class aq {
}
