/*
 * Walks an int arithmetic sequence from start to end inclusive, adding step each time; the flag
 * records whether a value remains, and next holds the value to hand out.
 */
package app.progression;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int end;
    private boolean hasNextFlag;
    private int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        this.hasNextFlag = this.step > 0 ? start <= end : start >= end;
        // An empty progression starts at its end, so the first nextInt() fails.
        this.next = !this.hasNextFlag ? this.end : start;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // The walk stops only when value equals end, so end must be start plus a whole number of
        // steps; for example, start 1, end 5 and step 2 yield 1, 3, 5.
        if (value == this.end) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }

            this.hasNextFlag = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }
}
