package selection;

public class HandleIconRestart {
}
