package material;

public class DropdownMenuKt {
}
