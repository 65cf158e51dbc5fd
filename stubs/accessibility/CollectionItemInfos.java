// Stand-in (skeleton): accessibility.CollectionItemInfos
package accessibility;

public class CollectionItemInfos {
}
