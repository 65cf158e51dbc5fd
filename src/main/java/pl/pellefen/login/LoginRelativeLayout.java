/*
 * Passes KeyboardAwareLayout's soft keyboard shown and hidden callbacks to a single
 * SoftKeyboardListener as true or false.
 */
package pl.pellefen.login;

import android.content.Context;
import android.util.AttributeSet;

import pl.pellefen.commons.widget.KeyboardAwareLayout;

public class LoginRelativeLayout extends KeyboardAwareLayout {
  private SoftKeyboardListener keyboardListener = null;

  public LoginRelativeLayout(final Context context) {
    super(context);
  }

  public LoginRelativeLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public LoginRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setSoftKeyboardListener(final SoftKeyboardListener keyboardListener) {
    this.keyboardListener = keyboardListener;
  }

  /**
   * Calls the listener with no null check, so setSoftKeyboardListener must run before the keyboard
   * is first shown or hidden.
   */
  @Override
  public void onSoftKeyboardShown() {
    this.keyboardListener.onKeyboardStateChanged(true);
  }

  @Override
  public void onSoftKeyboardHidden() {
    this.keyboardListener.onKeyboardStateChanged(false);
  }

}
