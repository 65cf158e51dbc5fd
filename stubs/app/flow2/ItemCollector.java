// Stand-in (skeleton): app.flow2.ItemCollector
package app.flow2;

public class ItemCollector {
}
