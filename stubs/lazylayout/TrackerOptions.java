// Stand-in for the options a lazy layout's item tracker is bound with.
package lazylayout;

public class TrackerOptions {
}
