package g0;

// Stand-in for androidx.compose.material3.ColorScheme under its plain name: the same scheme as e0.
public class ColorScheme extends e0 {
}
