package effects;

public class AppSetIdClient {
}
