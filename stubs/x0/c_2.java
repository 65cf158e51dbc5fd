/*
 * Alignments are bare markers that only print their names, unlike Compose, whose alignments place
 * content by a bias.
 */
package x0;

// Stand-in for Alignment.Companion (shrunk name): the alignments the callers name, as markers.
public final class c_2 {
    private c_2() {
    }

    public static final j a = new j() {
        @Override
        public String toString() {
            return "TopStart";
        }
    };
    public static final j e = new j() {
        @Override
        public String toString() {
            return "Center";
        }
    };
    public static final h_2 m = new h_2() {
        @Override
        public String toString() {
            return "Start";
        }
    };
    public static final h_2 n = new h_2() {
        @Override
        public String toString() {
            return "CenterHorizontally";
        }
    };
    public static final i_2 k = new i_2() {
        @Override
        public String toString() {
            return "CenterVertically";
        }
    };
    public static final h_2 Start = m;
    public static final h_2 CenterHorizontally = n;
    public static final h_2 End = new h_2() {
        @Override
        public String toString() {
            return "End";
        }
    };
    public static final i_2 CenterVertically = k;
    public static final i_2 j = new i_2() {
        @Override
        public String toString() {
            return "Top";
        }
    };
    public static final i_2 Top = j;
}
