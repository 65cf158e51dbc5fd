/*
 * Holds two ints. They are either read as consecutive little-endian values at an offset, or built
 * from one value with the second fixed at 30.
 */
package pl.pellefen.commons.ggprotocol;

import app.util5.ImageUtils;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(byte[] rawData, int dataLength) {
        this.first = ImageUtils.readIntLE(rawData, dataLength);
        this.second = ImageUtils.readIntLE(rawData, dataLength + 4);
    }

    public IntPair(int first) {
        this.first = first;
        this.second = 30;
    }
}
