package app.layout;

public class ArrangementsHolder {
}
