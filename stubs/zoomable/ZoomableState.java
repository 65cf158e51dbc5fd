// Stand-in (skeleton): zoomable.ZoomableState
package zoomable;

public class ZoomableState {
}
