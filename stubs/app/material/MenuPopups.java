package app.material;

public class MenuPopups {
}
