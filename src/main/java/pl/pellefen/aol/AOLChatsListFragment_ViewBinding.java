/*
 * Binds the fragment's seven view fields by looking each id up in the given root view, and nulls
 * the same seven on unbind. Dropping the target marks the binding as cleared.
 */
package pl.pellefen.aol;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import pl.pellefen.R;
import pl.pellefen.ui.EmptyListView;
import pl.pellefen.ui.endlesslistview.EndlessListView;

public class AOLChatsListFragment_ViewBinding implements Unbinder {
  private AOLChatsListFragment target;

  /**
   * An id missing from source leaves its field null with no error.
   */
  public AOLChatsListFragment_ViewBinding(AOLChatsListFragment target, View source) {
    this.target = target;

    target.mInterlocutorsPanelView = (AOLInterlocutorsPanelView) source.findViewById(R.id.aol_interlocutor_panel);
    target.mEndlessListView = (EndlessListView) source.findViewById(R.id.aol_chats_list);
    target.mSearchListView = (ListView) source.findViewById(R.id.aol_search_list);
    target.mEmptyListView = (EmptyListView) source.findViewById(R.id.gg_api_empty_list);
    target.mEmptySearchListView = (EmptyListView) source.findViewById(R.id.gg_api_empty_search_list);
    target.mListSwitcher = (ViewSwitcher) source.findViewById(R.id.aol_view_switcher);
    target.mProgressBar = (SmoothProgressBar) source.findViewById(R.id.progress_bar);
  }

  @Override
  public void unbind() {
    AOLChatsListFragment target = this.target;
    // target doubles as the bound flag, so a second call fails here instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInterlocutorsPanelView = null;
    target.mEndlessListView = null;
    target.mSearchListView = null;
    target.mEmptyListView = null;
    target.mEmptySearchListView = null;
    target.mListSwitcher = null;
    target.mProgressBar = null;
  }
}
