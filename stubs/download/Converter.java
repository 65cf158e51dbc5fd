// Stand-in (skeleton): download.Converter
package download;

public interface Converter {
}
