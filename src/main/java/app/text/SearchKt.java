/*
 * Finds where one character sequence occurs in another, searching forward or backward, with
 * optional case folding. The public indexOf and contains use String.indexOf for a case-sensitive
 * search in a String. Otherwise they scan candidate positions in indexOfCharSequence and test each
 * one with a region match. The overloads that take a mask fill in defaults for arguments whose bit
 * is set, then call the plain versions.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

class SearchKt extends RegionMatchesKt {
    /**
     * Returns length minus one, so an empty sequence gives -1.
     */
    public static final int lastIndex(CharSequence $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return $receiver.length() - 1;
    }

    private static final int indexOfCharSequence(CharSequence $receiver, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean last) {
        IntProgression indices;
        if (!last) {
            // Forward positions run from startIndex, raised to 0, up to endIndex capped at the
            // receiver length; length itself is included, so an empty needle can match at the end;
            // for example, startIndex -5, endIndex 20 and length 10 give 0..10.
            int start = RangesKt.coerceAtLeast(startIndex, 0);
            indices = (IntProgression)(new IntRange(start, RangesKt.coerceAtMost(endIndex, $receiver.length())));
        } else {
            // Backward positions run down from startIndex, capped at the last index, to endIndex,
            // raised to 0; for example, length 10, startIndex 20 and endIndex -3 give 9 down to 0.
            indices = RangesKt.downTo(RangesKt.coerceAtMost(startIndex, StringsKt.lastIndex($receiver)), RangesKt.coerceAtLeast(endIndex, 0));
        }

        int index;
        int end;
        int step;
        // When both sequences are Strings, String.regionMatches does each comparison; otherwise
        // the char-by-char comparison below does.
        if ($receiver instanceof String && other instanceof String) {
            index = indices.getFirst();
            end = indices.getLast();
            step = indices.getStep();
            // An empty progression, with first already past last in the step direction, skips the
            // scan and falls through to -1.
            if (step > 0 ? index <= end : index >= end) {
                // The needle is the receiver at offset 0 and is checked against the haystack at
                // index; a needle that would run past the haystack's end simply fails to match.
                while(!StringsKt.regionMatches((String)other, 0, (String)$receiver, index, other.length(), ignoreCase)) {
                    // The end check comes before stepping, so the scan stops at last inclusive
                    // instead of stepping beyond it.
                    if (index == end) {
                        return -1;
                    }

                    index += step;
                }

                return index;
            }
        } else {
            index = indices.getFirst();
            end = indices.getLast();
            step = indices.getStep();
            if (step > 0 ? index <= end : index >= end) {
                while(!StringsKt.regionMatchesCharSequence(other, 0, $receiver, index, other.length(), ignoreCase)) {
                    if (index == end) {
                        return -1;
                    }

                    index += step;
                }

                return index;
            }
        }

        return -1;
    }

    // Bit 16 of the mask selects the default for "last".
    static int indexOfCharSequence(CharSequence $receiver, CharSequence other, int startIndex, int endIndex, boolean ignoreCase, boolean last, int mask, Object handler) {
        if ((mask & 16) != 0) {
            last = false;
        }

        return indexOfCharSequence($receiver, other, startIndex, endIndex, ignoreCase, last);
    }

    public static final int indexOf(CharSequence $receiver, String string, int startIndex, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(string, "string");
        // A case-sensitive search in a String goes straight to String.indexOf; every other search
        // scans forward from startIndex to the end, with mask 16 forcing last to false.
        return !ignoreCase && $receiver instanceof String ? ((String)$receiver).indexOf(string, startIndex) : indexOfCharSequence($receiver, string, startIndex, $receiver.length(), ignoreCase, false, 16, (Object)null);
    }

    // Bits 2 and 4 of the mask select the defaults for startIndex and ignoreCase.
    public static int indexOf(CharSequence $receiver, String string, int startIndex, boolean ignoreCase, int mask, Object handler) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }

        if ((mask & 4) != 0) {
            ignoreCase = false;
        }

        return StringsKt.indexOf($receiver, string, startIndex, ignoreCase);
    }

    public static final boolean regionMatchesCharSequence(CharSequence $receiver, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Both offsets must be non-negative and the region of length chars must fit inside both
        // sequences; otherwise the result is false without reading any char, and a zero length
        // within bounds gives true.
        if (otherOffset >= 0 && thisOffset >= 0 && thisOffset <= $receiver.length() - length && otherOffset <= other.length() - length) {
            for(int i = 0; i < length; ++i) {
                // ignoreCase is passed through to CharsKt.equals, so each pair of chars is
                // compared with or without case folding.
                if (!CharsKt.equals($receiver.charAt(thisOffset + i), other.charAt(otherOffset + i), ignoreCase)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static final boolean contains(CharSequence $receiver, CharSequence other, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // A String needle goes through the masked indexOf with bit 2 set, so startIndex becomes 0;
        // any other sequence is scanned forward from 0, and any non-negative index means found.
        return other instanceof String ? StringsKt.indexOf($receiver, (String)other, 0, ignoreCase, 2, (Object)null) >= 0 : indexOfCharSequence($receiver, other, 0, $receiver.length(), ignoreCase, false, 16, (Object)null) >= 0;
    }

    // Bit 2 of the mask selects the default for ignoreCase.
    public static boolean contains(CharSequence $receiver, CharSequence other, boolean ignoreCase, int mask, Object handler) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }

        return StringsKt.contains($receiver, other, ignoreCase);
    }
}
