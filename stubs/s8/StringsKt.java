package s8;

// Stand-in for kotlin.text.StringsKt under its plain name: the members are e_2's.
public final class StringsKt extends e_2 {
    private StringsKt() {
    }
}
