// Stands in for a hex codec (Huawei's HEX utility) under a renamed name.
package encoding;

public final class Hex {
    private Hex() {
    }

    public static String encode(byte[] bytes) {
        return HexEncoder.encode(bytes);
    }

    public static byte[] decode(String hex) {
        return HexEncoder.decode(hex);
    }
}
