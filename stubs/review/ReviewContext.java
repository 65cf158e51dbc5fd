// Stand-in (skeleton): review.ReviewContext
package review;

public class ReviewContext {
}
