// Stand-in (skeleton): app.hash.Hashing
package app.hash;

public class Hashing {
}
