package app.compose;

public class Updater {
}
