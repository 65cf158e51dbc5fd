package model;

public class Contact {
    public Object isTemporary() {
        return null;
    }

    public Object blocked;

    public Object id;
}
