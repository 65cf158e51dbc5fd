// Stands in for Compose's RecordingInputConnection: its value, whether it is active and extracting, and the token.
package app.textinput;

public class FillMessagesContinuation {
    public l1.t_2 value;
    public boolean active = true;
    public boolean extracting;
    public int token;
}
