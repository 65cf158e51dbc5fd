package selection;

public class HandleRestart {
}
