package selection;

public class HandleSizes {
}
