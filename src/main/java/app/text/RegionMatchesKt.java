/*
 * Compares a region of one string with a region of another after null checks, using the
 * case-sensitive or the case-insensitive String.regionMatches overload depending on ignoreCase.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

class RegionMatchesKt extends StringsBase {
    public static final boolean regionMatches(String $receiver, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(other, "other");
        return !ignoreCase?$receiver.regionMatches(thisOffset, other, otherOffset, length):$receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

}
