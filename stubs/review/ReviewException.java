// Stand-in (skeleton): review.ReviewException
package review;

public class ReviewException {
}
