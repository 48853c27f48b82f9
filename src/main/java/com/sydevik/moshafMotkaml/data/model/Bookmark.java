/*
 * Records a saved reading position as a start page, a sura title and a juza number, and is one of
 * the NavItem kinds. equals and hashCode both use all three fields, so a bookmark can be matched
 * against a stored copy by value.
 */
package com.sydevik.moshafMotkaml.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Bookmark extends NavItem {

    private final int startPage;

    private final String suraTitle;

    private final int juzaNo;

    public Bookmark(int startPage, String suraTitle, int juzaNo) {
        this.startPage = startPage;
        this.suraTitle = suraTitle;
        this.juzaNo = juzaNo;
    }

    public int getStartPage() {
        return startPage;
    }

    public String getSuraTitle() {
        return suraTitle;
    }

    public int getJuzaNo() {
        return juzaNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof Bookmark) {
            Bookmark bookmark = (Bookmark) o;
            // suraTitle goes through the null-safe comparison, while the two ints compare
            // directly.
            return this.startPage == bookmark.startPage &&
                    Intrinsics.areEqual(this.suraTitle, bookmark.suraTitle) &&
                    this.juzaNo == bookmark.juzaNo;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For startPage 5, a null suraTitle and juzaNo 2, this gives 31*5+0 = 155, then 31*155+2 =
        // 4807.
        int result = startPage;
        result = 31 * result + (suraTitle != null ? suraTitle.hashCode() : 0);
        result = 31 * result + juzaNo;
        return result;
    }

    @Override
    public String toString() {
        return "Bookmark(" +
                "startPage=" + this.startPage +
                ", suraTitle=" + this.suraTitle +
                ", juzaNo=" + this.juzaNo +
                ")";
    }
}
