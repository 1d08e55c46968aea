/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.tordevia.imcommon.base;

public final class EmptyMarkerA {}
