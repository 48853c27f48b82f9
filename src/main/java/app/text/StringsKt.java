/*
 * Adds nothing to SearchKt; the private constructor only stops instances.
 */
package app.text;

/**
 * Public facade of the string helpers. Callers reach every static helper of SearchKt and
 * RegionMatchesKt through this class.
 */
public final class StringsKt extends SearchKt {
    private StringsKt() {
    }
}
