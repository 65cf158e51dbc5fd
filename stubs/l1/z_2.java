package l1;

// Stand-in for the text input session's value listener (shrunk name): a gets the old and new values.
public interface z_2 {
    void a(t_2 oldValue, t_2 newValue);
}
