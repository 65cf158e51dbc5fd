package y8;

// Stand-in for kotlinx.coroutines.Job (shrunk name, second copy).
public interface b0 extends i0_2 {
}
