// Stand-in for Picasso's Picasso.
package com.squareup.picasso;

public class Picasso {
}
