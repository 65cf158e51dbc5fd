// Stand-in (skeleton): maps.PropertyMap
package maps;

public class PropertyMap {
}
