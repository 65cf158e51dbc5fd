// Stands in for fragment's special-effects controller that built an operation.
package app.views;

public interface ViewBinder {
}
