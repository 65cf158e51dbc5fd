/*
 * Finds the fragment's panel, list and empty views by id in the inflated layout and assigns them
 * to its fields; unbind nulls those fields again. Because target is cleared on the first unbind, a
 * second call throws instead of silently passing.
 */
package pl.pellefen.aol;

import android.view.View;

import butterknife.Unbinder;

import pl.pellefen.R;
import pl.pellefen.ui.EmptyListView;

public class AOLMessagesListFragment_ViewBinding implements Unbinder {
  private AOLMessagesListFragment target;

  public AOLMessagesListFragment_ViewBinding(AOLMessagesListFragment target, View source) {
    this.target = target;

    target.mInterlocutorsPanelView = (AOLInterlocutorsPanelView) source.findViewById(R.id.aol_interlocutor_panel);
    target.mListView = (AOLListView) source.findViewById(R.id.aol_interlocutorlist_frame_list);
    target.mEmptyListView = (EmptyListView) source.findViewById(R.id.gg_api_empty_list);
  }

  @Override
  public void unbind() {
    AOLMessagesListFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mInterlocutorsPanelView = null;
    target.mListView = null;
    target.mEmptyListView = null;
  }
}
