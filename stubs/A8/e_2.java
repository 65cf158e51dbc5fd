package A8;

// Stand-in for kotlinx.coroutines.channels.Channel (shrunk name).
public interface e_2 extends i_2 {
}
