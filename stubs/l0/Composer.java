package l0;

// Stand-in for androidx.compose.runtime.Composer under its plain name: the same composer as s_2.
public abstract class Composer extends s_2 {
}
