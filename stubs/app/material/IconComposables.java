package app.material;

public class IconComposables {
}
