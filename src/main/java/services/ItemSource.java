package services;

import java.util.List;

/**
 * A source of list items to map for display.
 */
public interface ItemSource {
    List<?> items();
}
