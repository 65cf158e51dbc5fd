// Stand-in (skeleton): review.ReviewRequestCallback
package review;

public class ReviewRequestCallback {
}
