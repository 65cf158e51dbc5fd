package remote;

public class PushMessage {
    public Object bundle;

    public Object data;
}
