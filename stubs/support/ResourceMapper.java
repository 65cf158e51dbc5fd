// Stand-in (skeleton): support.ResourceMapper
package support;

public class ResourceMapper {
}
