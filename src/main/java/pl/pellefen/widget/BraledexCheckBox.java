/*
 * CheckBox subclass adding no behaviour, declaring only the two-argument constructor used when
 * inflating from XML.
 */
package pl.pellefen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

@SuppressLint("AppCompatCustomView")
public final class BraledexCheckBox extends CheckBox
{
	public BraledexCheckBox(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
}
