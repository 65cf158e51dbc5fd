package model;

public class Chat {
    public Object getUin() {
        return null;
    }

    public Object pause() {
        return null;
    }

    public Object resume() {
        return null;
    }
}
