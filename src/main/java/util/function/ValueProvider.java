package util.function;

import app.functions.Supplier;

/**
 * Joins provider.ValueProvider and Supplier under one get method that returns Object.
 */
public interface ValueProvider extends provider.ValueProvider, Supplier {
    Object get();
}
