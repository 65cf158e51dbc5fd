package calls;

/** Maps a contact's status code to its kind: a status "with description" counts as the status itself. */
public final class CallTypes {
    private CallTypes() {
    }

    public static byte normalize(byte status) {
        switch (status) {
            case 4:
            case 25:
            case 32:
                return 2;
            case 5:
                return 3;
            case 21:
                return 1;
            case 22:
                return 20;
            case 24:
                return 23;
            case 34:
                return 33;
            default:
                return status;
        }
    }
}
