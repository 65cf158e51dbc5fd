// Stand-in (skeleton): review.ReviewInfoImpl
package review;

public class ReviewInfoImpl {
}
