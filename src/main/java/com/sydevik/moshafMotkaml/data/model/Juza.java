/*
 * Describes one juza as a NavItem by its number, its title and the first and last page it covers.
 * The constructor stores the page range as given. Value equality and hashing use all four fields.
 */
package com.sydevik.moshafMotkaml.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Juza extends NavItem {

    private final int number;

    private final String title;

    private final int startPage;

    private final int endPage;

    public Juza(int number, String title, int startPage, int endPage) {
        this.number = number;
        this.title = title;
        this.startPage = startPage;
        this.endPage = endPage;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof Juza) {
            Juza juza = (Juza) o;
            // title is the only field here that can be null, so it alone uses the null-safe
            // comparison.
            return this.number == juza.number &&
                    Intrinsics.areEqual(this.title, juza.title) &&
                    this.startPage == juza.startPage &&
                    this.endPage == juza.endPage;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other models: number 1, a null title and pages 2
        // and 21 give 31, then 961+2 = 963, then 31*963+21 = 29874.
        int result = number;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + startPage;
        result = 31 * result + endPage;
        return result;
    }

    @Override
    public String toString() {
        return "Juza(" +
                "number=" + this.number +
                ", title=" + this.title +
                ", startPage=" + this.startPage +
                ", endPage=" + this.endPage +
                ")";
    }
}
