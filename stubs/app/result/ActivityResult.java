// Stand-in (skeleton): app.result.ActivityResult
package app.result;

public class ActivityResult {
}
