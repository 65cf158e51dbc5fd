// Stands in for kotlin's function types under the renamed names Callback0 and Callback1.
package functions

typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
