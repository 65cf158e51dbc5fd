/*
 * Empty abstract base that makes its subtypes both Comparable and Serializable.
 */
package app.model;

import java.io.Serializable;

public abstract class SortableValue implements Comparable, Serializable {
}
