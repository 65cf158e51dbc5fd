// Stands in for kotlin.Function (the marker of function types) under a renamed name.
package core;

public interface Function {
}
