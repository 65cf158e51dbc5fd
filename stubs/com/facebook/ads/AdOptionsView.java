// Stand-in for the Meta Audience Network SDK's AdOptionsView.
package com.facebook.ads;

public class AdOptionsView {
}
