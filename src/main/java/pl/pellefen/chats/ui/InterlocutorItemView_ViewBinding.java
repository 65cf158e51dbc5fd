/*
 * Adds the checkbox to the bindings made by BaseInterlocutorItemView_ViewBinding, which receives
 * the same target and source first.
 */
package pl.pellefen.chats.ui;

import android.view.View;
import android.widget.CheckBox;

import pl.pellefen.R;
import pl.pellefen.conferences.ui.BaseInterlocutorItemView_ViewBinding;

public class InterlocutorItemView_ViewBinding extends BaseInterlocutorItemView_ViewBinding {
  private InterlocutorItemView target;

  public InterlocutorItemView_ViewBinding(InterlocutorItemView target, View source) {
    super(target, source);
    this.target = target;

    target.mCheckBox = (CheckBox) source.findViewById(R.id.checkbox);
  }

  @Override
  public void unbind() {
    InterlocutorItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's field before delegating, so the superclass clears the inherited fields
    // last.
    target.mCheckBox = null;

    // The check above runs first, so a repeated unbind throws before reaching the superclass.
    super.unbind();
  }
}
