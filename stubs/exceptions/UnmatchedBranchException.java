// Stand-in (skeleton): exceptions.UnmatchedBranchException
package exceptions;

public class UnmatchedBranchException {
}
