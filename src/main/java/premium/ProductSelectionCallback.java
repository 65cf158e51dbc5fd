package premium;

/**
 * A product row's click on the premium screen: selects the row's index.
 */
public final class ProductSelectionCallback implements j8.c_2 {
    public final int index;
    public final l0.g0_2 selectedIndex;

    public ProductSelectionCallback(int index, l0.g0_2 selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object e(Object item) {
        selectedIndex.h(index);
        return T7.y_2.a;
    }
}
