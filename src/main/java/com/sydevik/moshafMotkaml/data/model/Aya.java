/*
 * Holds one aya record as read from the JSON list that MushafApi.getAyas returns, with Gson
 * mapping each JSON key to the field under its annotation. All fields but searchableAya are final,
 * and none has a setter, so an instance keeps the values the constructor or Gson gave it. equals,
 * hashCode and toString cover the same seven fields, so two records with equal field values are
 * equal and hash alike.
 */
package com.sydevik.moshafMotkaml.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Aya {

    @SerializedName("id")
    private final int id;

    @SerializedName("Aya")
    private final String aya;

    /**
     * Read from the JSON key AyaRaw rather than Aya, so it can hold different text from the aya
     * field.
     */
    @SerializedName("AyaRaw")
    private String searchableAya;

    @SerializedName("Tafseer")
    private final String tafseer;

    @SerializedName("AyaNumber")
    private final String ayaNumber;

    @SerializedName("SuraTitle")
    private final String suraTitle;

    /**
     * Stored as a String, so callers parse it before using it as a page number.
     */
    @SerializedName("pageNo")
    private final String pageNo;

    public Aya(int id, String aya, String searchableAya, String tafseer, String ayaNumber, String suraTitle, String pageNo) {
        this.id = id;
        this.aya = aya;
        this.searchableAya = searchableAya;
        this.tafseer = tafseer;
        this.ayaNumber = ayaNumber;
        this.suraTitle = suraTitle;
        this.pageNo = pageNo;
    }

    public int getId() {
        return id;
    }

    public String getAya() {
        return aya;
    }

    public String getSearchableAya() {
        return searchableAya;
    }

    public String getTafseer() {
        return tafseer;
    }

    public String getAyaNumber() {
        return ayaNumber;
    }

    public String getSuraTitle() {
        return suraTitle;
    }

    public String getPageNo() {
        return pageNo;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each field with the 31 multiplier, with a null field adding
        // 0; for id 1 and every string null, the result is 1 multiplied by 31 six times,
        // 887503681.
        int result = id;
        result = 31 * result + (aya != null ? aya.hashCode() : 0);
        result = 31 * result + (searchableAya != null ? searchableAya.hashCode() : 0);
        result = 31 * result + (tafseer != null ? tafseer.hashCode() : 0);
        result = 31 * result + (ayaNumber != null ? ayaNumber.hashCode() : 0);
        result = 31 * result + (suraTitle != null ? suraTitle.hashCode() : 0);
        result = 31 * result + (pageNo != null ? pageNo.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof Aya) {
            Aya other = (Aya) o;
            // Intrinsics.areEqual compares null-safely, so two null fields count as equal and a
            // null field never throws.
            return this.id == other.id &&
                    Intrinsics.areEqual(this.aya, other.aya) &&
                    Intrinsics.areEqual(this.searchableAya, other.searchableAya) &&
                    Intrinsics.areEqual(this.tafseer, other.tafseer) &&
                    Intrinsics.areEqual(this.ayaNumber, other.ayaNumber) &&
                    Intrinsics.areEqual(this.suraTitle, other.suraTitle) &&
                    Intrinsics.areEqual(this.pageNo, other.pageNo);
        }

        return false;
    }

    @Override
    public String toString() {
        return "Aya(id=" +
                this.id +
                ", aya=" +
                this.aya +
                ", searchableAya=" +
                this.searchableAya +
                ", tafseer=" +
                this.tafseer +
                ", ayaNumber=" +
                this.ayaNumber +
                ", suraTitle=" +
                this.suraTitle +
                ", pageNo=" +
                this.pageNo +
                ")";
    }
}
