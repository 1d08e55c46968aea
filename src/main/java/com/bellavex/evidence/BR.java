/*
 * Integer ids for the bindable variable names used by this module's layouts.
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to these names, so the two must
 * change together.
 */
package com.bellavex.evidence;

/**
 * The bindable names of this module's layouts, with the app's ids (the same numbering as the other
 * modules' BR classes).
 */
public class BR {
  /**
   * _all is the id that stands for every property at once when a binding is notified.
   */
  public static final int _all = 0;

  public static final int data = 7;

  public static final int isDetail = 19;

  public static final int isLand = 21;

  public static final int itemBean = 28;

  public static final int viewModel = 42;

  public static final int vm = 43;
}
