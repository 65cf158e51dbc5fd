// Stand-in (skeleton): fs.StoragePath
package fs;

public class StoragePath {
}
