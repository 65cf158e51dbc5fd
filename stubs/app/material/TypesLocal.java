package app.material;

public class TypesLocal {
}
