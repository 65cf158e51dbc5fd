package material;

public class ClickableItemContent {
}
