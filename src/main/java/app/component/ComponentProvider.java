package app.component;

/** Gives the HTTP clients what they send about the app (UserAgent is one). */
public interface ComponentProvider {
}
