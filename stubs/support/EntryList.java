// Stand-in (skeleton): support.EntryList
package support;

public class EntryList {
}
