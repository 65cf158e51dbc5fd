package text;

import java.util.HashMap;

/** Characters of a search phrase and the text each one stands for in the search pattern. */
public final class CharacterMap {
    public final HashMap<Character, String> replacements = new HashMap<>();
}
