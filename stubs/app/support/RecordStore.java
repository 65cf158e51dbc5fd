// Stand-in (skeleton): app.support.RecordStore
package app.support;

public class RecordStore {
}
