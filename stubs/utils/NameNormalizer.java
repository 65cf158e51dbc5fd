// Stand-in (skeleton): utils.NameNormalizer
package utils;

public class NameNormalizer {
}
