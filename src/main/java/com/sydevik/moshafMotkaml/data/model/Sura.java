/*
 * Describes one sura for navigation: its number, its title, its first page, the juza it starts in
 * and the flag read by getIsSuraMakia. startInJuza and isSuraMakia are boxed, so they may be null,
 * and equals and hashCode handle null for them and for title. Instances have no setters and stay
 * as constructed.
 */
package com.sydevik.moshafMotkaml.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Sura extends NavItem {

    private final int number;

    private final String title;

    private final int startPage;

    /**
     * Boxed Integer, so null is allowed, and callers that unbox it must check for null first.
     */
    private final Integer startInJuza;

    private final Boolean isSuraMakia;

    public Sura(int number, String title, int startPage, Integer startInJuza, Boolean isSuraMakia) {
        this.number = number;
        this.title = title;
        this.startPage = startPage;
        this.startInJuza = startInJuza;
        this.isSuraMakia = isSuraMakia;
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

    public Integer getStartInJuza() {
        return startInJuza;
    }

    public Boolean getIsSuraMakia() {
        return isSuraMakia;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof Sura) {
            Sura sura = (Sura) o;
            // Boxed fields and title go through the null-safe comparison, so two null startInJuza
            // values match, while number and startPage compare as ints.
            return this.number == sura.number &&
                    Intrinsics.areEqual(this.title, sura.title) &&
                    this.startPage == sura.startPage &&
                    Intrinsics.areEqual(this.startInJuza, sura.startInJuza) &&
                    Intrinsics.areEqual(this.isSuraMakia, sura.isSuraMakia);

        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = number;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + startPage;
        result = 31 * result + (startInJuza != null ? startInJuza.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so each of the
        // three states of the flag gives a different result.
        result = 31 * result + (isSuraMakia != null ? isSuraMakia.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sura(" +
                "number=" + this.number +
                ", title=" + this.title +
                ", startPage=" + this.startPage +
                ", startInJuza=" + this.startInJuza +
                ", isSuraMakia=" + this.isSuraMakia +
                ")";
    }
}
