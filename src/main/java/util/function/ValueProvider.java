package util.function;

import app.functions.Supplier;

/**
 * Joins BaseProvider and Supplier under one get method that returns Object.
 */
public interface ValueProvider extends BaseProvider, Supplier {
    Object get();
}
