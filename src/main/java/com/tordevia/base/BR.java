/*
 * Id 0 (_all) stands for every variable, and each id here is the one the base
 * DataBinderMapperImpl's convertBrIdToString maps back to its name.
 */
package com.tordevia.base;

/**
 * Data binding variable ids of this module's layouts, numbered as in the app's BR (bellavex), since
 * bindings of the app set these variables by number.
 */
public class BR {
  public static final int _all = 0;

  public static final int config = 6;

  public static final int data = 7;

  public static final int item = 27;

  public static final int marginEnd = 30;

  public static final int marginStart = 31;

  public static final int vm = 43;

}
