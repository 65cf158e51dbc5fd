// Stand-in for a class of Picasso under its shrunk name.
package com.c.b;

public class e_2 {
}
