/*
 * Looks up the OK and cancel buttons, the list, the empty view and the toolbar of
 * BaseChatInterlocutorsFragment by id and assigns them to its fields. A view whose id is missing
 * from the layout leaves its field null. unbind nulls every field and the stored target, so the
 * fragment no longer holds views after teardown, and calling it twice throws.
 */
package pl.pellefen.chats.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import pl.pellefen.R;

public class BaseChatInterlocutorsFragment_ViewBinding implements Unbinder {
  private BaseChatInterlocutorsFragment target;

  public BaseChatInterlocutorsFragment_ViewBinding(BaseChatInterlocutorsFragment target,
      View source) {
    this.target = target;

    target.mOkButton = (Button) source.findViewById(R.id.new_chat_fragment_okButton);
    target.mCancelButton = (Button) source.findViewById(R.id.new_chat_fragment_cancelButton);
    target.mListView = (ListView) source.findViewById(R.id.new_chat_fragment_listView);
    target.mEmptyView = (TextView) source.findViewById(R.id.empty_view);
    target.mToolbar = (Toolbar) source.findViewById(R.id.toolbar_actionbar);
  }

  @Override
  public void unbind() {
    BaseChatInterlocutorsFragment target = this.target;
    // Checked before anything is cleared, so a repeated call changes nothing and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOkButton = null;
    target.mCancelButton = null;
    target.mListView = null;
    target.mEmptyView = null;
    target.mToolbar = null;
  }
}
