// Stand-in (skeleton): review.ReviewResultReceiver
package review;

public class ReviewResultReceiver {
}
