package holders;

public class CallbackQueue {
    public Object data;

    public Object view;
}
