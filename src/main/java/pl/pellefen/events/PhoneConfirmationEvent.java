package pl.pellefen.events;

/** A step of the phone number confirmation: its type and the data that goes with it. */
public final class PhoneConfirmationEvent {
    public final int type;
    public final Object data;

    public PhoneConfirmationEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
