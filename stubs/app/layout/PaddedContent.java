package app.layout;

public class PaddedContent {
}
