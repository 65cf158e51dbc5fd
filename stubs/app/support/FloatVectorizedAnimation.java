// Stand-in (skeleton): app.support.FloatVectorizedAnimation
package app.support;

public class FloatVectorizedAnimation {
}
