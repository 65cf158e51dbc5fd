package services;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps source items for display: a copy of the items, so later changes of the source do not
 * show through.
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    public static List<Object> map(List<?> items) {
        return new ArrayList<>(items);
    }
}
