package app.runtime;

public class ReusableObserver {
}
