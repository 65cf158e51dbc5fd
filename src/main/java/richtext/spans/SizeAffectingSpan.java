/*
 * Abstract MetricAffectingSpan subtype that declares no members of its own.
 */
package richtext.spans;

import android.text.style.MetricAffectingSpan;

public abstract class SizeAffectingSpan extends MetricAffectingSpan {
}
