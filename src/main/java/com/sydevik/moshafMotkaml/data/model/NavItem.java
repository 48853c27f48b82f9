package com.sydevik.moshafMotkaml.data.model;

/**
 * Base type for Juza, Suras, and bookmarks
 */
public class NavItem {
}
