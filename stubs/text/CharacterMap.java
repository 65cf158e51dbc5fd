package text;

public class CharacterMap {
}
