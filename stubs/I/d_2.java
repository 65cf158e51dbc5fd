package I;

// Stand-in for Compose's LazyItemScope (shrunk name): the receiver of a lazy list's item content.
public interface d_2 {
}
