// Stand-in (skeleton): reviewerrors.ReviewErrorCodes
package reviewerrors;

public class ReviewErrorCodes {
}
