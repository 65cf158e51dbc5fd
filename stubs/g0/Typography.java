package g0;

// Stand-in for androidx.compose.material3.Typography under its plain name: the same as s3_2.
public class Typography extends s3_2 {
}
