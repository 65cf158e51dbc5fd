package app.material;

public class TooltipPositions {
}
