/*
 * Builds seven c_2 constants once, when the class is first used, in its static initializer. Each
 * constant wraps one ComponentSamples or ChatLambdas instance, chosen by an integer argument,
 * together with a fixed int key and a false flag.
 */
package app.samples.compose;

import app.chat.ChatLambdas;

import t0.c_2;

public abstract class TransferConstants
{
    public static final c_2 PRIMARY;
    public static final c_2 SECONDARY;
    public static final c_2 TERTIARY;
    public static final c_2 QUATERNARY;
    public static final c_2 QUINARY;
    public static final c_2 SENARY;
    public static final c_2 SEPTENARY;

    /**
     * The JVM runs this block once, before any of the static fields can be read, so every field is
     * set from the first access on.
     */
    static
    {
        // ComponentSamples is built with selectors 0 and 1. ChatLambdas is built with selectors 2
        // to 6, each with a byte argument of 0.
        ComponentSamples blockOne = new ComponentSamples(0);
        PRIMARY = new c_2(-599314506, blockOne, false);
        ChatLambdas blockTwo = new ChatLambdas(2, (byte) 0);
        SECONDARY = new c_2(-2051497720, blockTwo, false);
        ChatLambdas blockThree = new ChatLambdas(3, (byte) 0);
        TERTIARY = new c_2(1862547926, blockThree, false);
        ChatLambdas blockFour = new ChatLambdas(4, (byte) 0);
        QUATERNARY = new c_2(351999656, blockFour, false);

        ComponentSamples blockFive = new ComponentSamples(1);
        QUINARY = new c_2(-1304250798, blockFive, false);
        ChatLambdas blockSix = new ChatLambdas(5, (byte) 0);
        SENARY = new c_2(-71953557, blockSix, false);
        ChatLambdas blockSeven = new ChatLambdas(6, (byte) 0);
        SEPTENARY = new c_2(-1058536246, blockSeven, false);
    }
}
