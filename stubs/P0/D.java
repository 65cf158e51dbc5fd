package P0;

// Stand-in for Compose's AwaitPointerEventScope (shrunk name).
public interface D {
}
