package W0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class G0_2 extends W0.l0_2 {
}
