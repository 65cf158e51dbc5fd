// Stand-in for Play Core's ReviewInfo: here always a no-op review.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
