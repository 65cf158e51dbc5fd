// Stand-in (skeleton): app.range.IntProgression
package app.range;

public class IntProgression {
}
