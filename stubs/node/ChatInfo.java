// Stands in for a holder of a result value (Kotlin's Result box as its callers read it).
package node;

public class ChatInfo {
    public Object result;
}
