/*
 * Holds the two ids that the module's lookups use; the same numbers appear in
 * DataBinderMapperImpl.InnerBrLookup.
 */
package com.tordevia.caseSearch;

/**
 * Bindable property ids of this module, with the app's values (as the other modules' BR classes
 * have them): only the ones this module's bindings use.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 43;
}
