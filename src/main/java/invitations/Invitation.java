package invitations;

public class Invitation {
    public Object expiresAt;

    public Object id;

    public Object sender;

    public Object status;
}
