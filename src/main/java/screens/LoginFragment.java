package screens;

/**
 * The sign-in screen as the chat list's message handler refers to it.
 */
public interface LoginFragment extends login.LoginCallbacks {
}
