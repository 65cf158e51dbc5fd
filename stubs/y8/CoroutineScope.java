package y8;

// Stand-in for kotlinx.coroutines.CoroutineScope under its plain name: the same scope as u_2.
public interface CoroutineScope extends u_2 {
}
