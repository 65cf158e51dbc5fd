// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return Collections2.collectionSizeOrDefault(items, defaultSize);
    }
}
