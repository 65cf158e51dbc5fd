package model;

public class ChatDetails {
    public Object getContact() {
        return null;
    }

    public Object getName() {
        return null;
    }

    public Object getStatus() {
        return null;
    }
}
