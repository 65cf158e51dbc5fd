// Stand-in (skeleton): locals.ToolbarLocals
package locals;

public class ToolbarLocals {
}
