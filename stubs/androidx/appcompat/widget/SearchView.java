// Stands in for AppCompat's SearchView: a query field that reports changes and submits to its listener; collapsed in a bar, it is cleared.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {}

    public final EditText p;
    public final View u;
    public final View w;
    public CharSequence a0;
    public boolean V;
    public boolean O;
    public QueryListener K;
    public String W;
    private android.widget.SearchView.OnQueryTextListener listener;

    /** The query listener as the text watcher calls it. */
    public static final class QueryListener {
        private final android.widget.SearchView.OnQueryTextListener listener;

        QueryListener(android.widget.SearchView.OnQueryTextListener listener) {
            this.listener = listener;
        }

        /** onQueryTextChange */
        public boolean j(String newText) {
            return listener.onQueryTextChange(newText);
        }
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        p = new EditText(context);
        p.setSingleLine(true);
        p.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        u = new ImageView(context);
        u.setVisibility(GONE);
        u.setOnClickListener(v -> submit());
        addView(u);
        w = new ImageView(context);
        w.setVisibility(GONE);
        addView(w);
        p.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                a0 = s;
                v(!TextUtils.isEmpty(s));
                r();
                u();
                if (K != null && !TextUtils.equals(s, W)) K.j(s.toString());
                W = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        p.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
    }

    /** As AppCompat's: in a bar (AT_MOST) the field takes the room that it is given, not its empty width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * AppCompat's clears the query and opens the field here; this stub does nothing on expand.
     */
    @Override
    public void onActionViewExpanded() {}

    /** As AppCompat's: a collapsed search keeps no query (the listener hears the empty text) and no focus. */
    @Override
    public void onActionViewCollapsed() {
        setQuery("", false);
        clearFocus();
    }

    private void submit() {
        CharSequence query = p.getText();
        // AppCompat also hides the keyboard and, when there is no listener or it returns false,
        // launches a search intent; here the listener's return value is ignored and nothing else
        // happens.
        if (query != null && TextUtils.getTrimmedLength(query) > 0 && listener != null) {
            listener.onQueryTextSubmit(query.toString());
        }
    }

    /** updateSubmitButton */
    public void v(boolean hasText) {
        // AppCompat also requires the view to have focus before showing the submit button; here V
        // and text alone decide.
        u.setVisibility(V && hasText ? VISIBLE : GONE);
    }

    public void setOnQueryTextListener(android.widget.SearchView.OnQueryTextListener listener) {
        this.listener = listener;
        K = listener == null ? null : new QueryListener(listener);
    }

    /** updateCloseButton: this field has no close button */
    public void r() {}

    /** updateVoiceButton: voice search is not offered */
    public void u() {
        w.setVisibility(GONE);
    }

    public CharSequence getQuery() {
        return p.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        p.setText(query);
        if (query != null) p.setSelection(p.length());
        if (submit) submit();
    }

    /** setQuery without submitting */
    public void q(CharSequence query) {
        setQuery(query, false);
    }

    public void setQueryHint(CharSequence hint) {
        p.setHint(hint);
    }

}
