package vector;

public class ItemQueue {
}
