/*
 * Three consent categories: commercials, marketing and profiling, declared in that ordinal order.
 */
package pl.pellefen.preferences;

public enum TermsCategory {
    TERMS_COMMERCIALS, TERMS_MARKETING, TERMS_PROFILING
}
