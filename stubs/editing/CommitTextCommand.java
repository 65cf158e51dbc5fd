// Stand-in (skeleton): editing.CommitTextCommand
package editing;

public class CommitTextCommand {
}
