package app.login;

/** An item of the flow that an ad unit controller handles. */
public interface LoginHelper {
}
