package app.text;

/**
 * Root of the string helper chain: RegionMatchesKt, SearchKt, then the StringsKt facade.
 */
class StringsBase {
}
