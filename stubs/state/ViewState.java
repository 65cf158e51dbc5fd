package state;

public class ViewState {
}
