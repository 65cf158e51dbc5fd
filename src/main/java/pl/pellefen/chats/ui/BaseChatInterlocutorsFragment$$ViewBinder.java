/*
 * Connects the five view fields of BaseChatInterlocutorsFragment to their layout views by resource
 * id, and clears them again, for ButterKnife's bind and unbind calls.
 */
package pl.pellefen.chats.ui;

import android.view.View;

import butterknife.ButterKnife;

import pl.pellefen.R;

public class BaseChatInterlocutorsFragment$$ViewBinder<T extends BaseChatInterlocutorsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field; castView then converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_chat_fragment_okButton, "field 'mOkButton'");
    target.mOkButton = finder.castView(view, R.id.new_chat_fragment_okButton, "field 'mOkButton'");
    view = finder.findRequiredView(source, R.id.new_chat_fragment_cancelButton, "field 'mCancelButton'");
    target.mCancelButton = finder.castView(view, R.id.new_chat_fragment_cancelButton, "field 'mCancelButton'");
    view = finder.findRequiredView(source, R.id.new_chat_fragment_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.new_chat_fragment_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbar'");
  }

  /**
   * Only drops the references so the fragment stops holding the destroyed view hierarchy;
   * listeners already set on those views are left in place.
   */
  @Override public void unbind(T target) {
    target.mOkButton = null;
    target.mCancelButton = null;
    target.mListView = null;
    target.mEmptyView = null;
    target.mToolbar = null;
  }
}
