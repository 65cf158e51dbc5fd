package app.braledex.ui;

/** A row of the public directory list: a person found or an ad among them. */
public interface ListItem {
}
