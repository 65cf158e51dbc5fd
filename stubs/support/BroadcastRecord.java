// Stand-in (skeleton): support.BroadcastRecord
package support;

public class BroadcastRecord {
}
