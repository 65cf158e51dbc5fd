/*
 * Collects a message window's parts through chained setters and turns them into a Dialog only when
 * create is called. The type parameter lets a subclass's setters return the subclass, so the
 * subclass's own methods stay chainable; self does the unchecked cast. Graphics are looked up by
 * name in GameResources. A name it can't give, or a null resources, leaves that view with its
 * default look.
 */
package pl.pellefen.games.commons;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a game's message window: its background graphic, a title, a message, extra lines and a
 * row of buttons drawn with the shared button graphics.
 */
public class GameDialogBuilder<T extends GameDialogBuilder<T>> {
    private final Activity activity;
    private final GameResources resources;
    private final String background;
    private String title;
    private String message;
    private final List<String> lines = new ArrayList<>();
    /**
     * Each entry is graphic name, label and click listener, in that order; create reads them back
     * by index 0, 1 and 2.
     */
    private final List<Object[]> buttons = new ArrayList<>();

    public GameDialogBuilder(Activity activity, GameResources resources, String background) {
        this.activity = activity;
        this.resources = resources;
        this.background = background;
    }

    /**
     * The cast holds only when a subclass names itself as T, as in class X extends
     * GameDialogBuilder<X>. Otherwise the caller's assignment can fail with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setMessage(String message) {
        this.message = message;
        return self();
    }

    /**
     * Lines keep the order they were added in and are shown below the title and message.
     */
    public T addLine(String line) {
        lines.add(line);
        return self();
    }

    /**
     * Buttons appear left to right in the order added; calling the same setter twice adds two
     * buttons.
     */
    protected T addButton(String graphic, String text, View.OnClickListener listener) {
        buttons.add(new Object[]{graphic, text, listener});
        return self();
    }

    public T setYesButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_tak", text, listener);
    }

    public T setNoButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_nie", text, listener);
    }

    public T setCancelButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_anuluj", text, listener);
    }

    public T setNewGameButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_nowagra", text, listener);
    }

    public T setOtherGamesButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_pokazinnegry", text, listener);
    }

    public T setCloseButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_zamknij", text, listener);
    }

    public T setOkButton(String text, View.OnClickListener listener) {
        return addButton("commons_button_small", text, listener);
    }

    private Bitmap graphic(String name) {
        return resources == null ? null : resources.getBitmap(name);
    }

    /**
     * Each call builds a new Dialog and new views from the current parts, so the builder can be
     * changed and used again.
     */
    public Dialog create() {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        Bitmap backgroundBitmap = graphic(background);
        if (backgroundBitmap != null) {
            layout.setBackground(new BitmapDrawable(activity.getResources(), backgroundBitmap));
        }
        // The title goes above the message; a null one is skipped, so no empty text view is added.
        for (String text : new String[]{title, message}) {
            if (text != null) {
                addText(layout, text);
            }
        }
        for (String line : lines) {
            addText(layout, line);
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        for (Object[] spec : buttons) {
            Button button = new Button(activity);
            button.setText((String) spec[1]);
            Bitmap bitmap = graphic((String) spec[0]);
            if (bitmap != null) {
                button.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            }
            button.setOnClickListener((View.OnClickListener) spec[2]);
            row.addView(button);
        }
        // The button row is added even when there are no buttons, as an empty layout.
        layout.addView(row);
        dialog.setContentView(layout);
        return dialog;
    }

    private void addText(LinearLayout layout, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        layout.addView(view);
    }
}
