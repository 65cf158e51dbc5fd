package foundation;

public class MutatePriority {
}
