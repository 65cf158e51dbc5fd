package app.compose;

public class ValueMapProvider {
}
