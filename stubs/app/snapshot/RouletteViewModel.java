// Stand-in (skeleton): app.snapshot.RouletteViewModel
package app.snapshot;

public class RouletteViewModel {
}
