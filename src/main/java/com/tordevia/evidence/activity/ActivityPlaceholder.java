/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.tordevia.evidence.activity;

public final class ActivityPlaceholder { }
