// Stand-in (skeleton): review.ReviewInfo
package review;

public class ReviewInfo {
}
