// Stand-in for kotlin.NoWhenBranchMatchedException under another name.
package exceptions;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
