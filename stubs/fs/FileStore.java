// Stand-in (skeleton): fs.FileStore
package fs;

public class FileStore {
}
