// Stand-in (skeleton): loading.SelectionResult
package loading;

public class SelectionResult {
}
