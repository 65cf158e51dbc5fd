package selection;

public class HandleContent {
}
