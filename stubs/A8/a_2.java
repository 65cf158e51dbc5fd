package A8;

// Stand-in for kotlinx.coroutines.channels.BufferOverflow (shrunk name); B8.V_2.a maps it by name.
public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
