package app.theme;

public class ContentStyles {
}
