package pl.pellefen.contactslist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

import contactlist.EmptyListClickListener;
import pl.pellefen.R;
import pl.pellefen.ui.EmptyListView;

/**
 * Shown in place of an empty contact list: a message with buttons to import the address book and
 * to look the search text up in the public directory, or a progress while the list loads.
 */
public final class ContactListEmptyListView extends EmptyListView {
    public SearchView searchView;

    public ContactListEmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.contact_list_empty_import).setOnClickListener(new EmptyListClickListener(this, 0));
        findViewById(R.id.contact_list_empty_search).setOnClickListener(new EmptyListClickListener(this, 1));
    }

    public final void setLoading(boolean loading) {
        setMode(loading ? 1 : 0);
    }
}
