// Stand-in (skeleton): review.ReviewManager
package review;

public class ReviewManager {
}
