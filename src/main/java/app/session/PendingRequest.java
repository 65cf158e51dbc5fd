/*
 * Each constructor sets at most one id; LoginCheckListener picks the send call by which one is
 * nonzero.
 */
package app.session;

public final class PendingRequest {
    public final int intId;
    public final long longId;
    public long text;

    public PendingRequest() {
        intId = 0;
        longId = 0;
    }

    public PendingRequest(int id){
        intId = id;
        longId = 0;
    }

    public PendingRequest(long id){
        intId = 0;
        longId = id;
    }
}
