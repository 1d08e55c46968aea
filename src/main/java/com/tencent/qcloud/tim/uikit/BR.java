/*
 * Holds only int constants. _all, 0, is the id that notifyPropertyChanged takes to mean every
 * variable of a binding changed.
 */
package com.tencent.qcloud.tim.uikit;

/**
 * Binding variable ids of the IM kit's layouts (the names its DataBinderMapperImpl lists), with the
 * numbers the other modules' BR classes give the same names: ids are matched by number across
 * modules.
 */
public class BR {
  public static final int _all = 0;

  public static final int config = 6;

  public static final int data = 7;

  public static final int isLand = 21;

  public static final int isStart = 25;

  public static final int item = 27;

  public static final int itemBean = 28;

  public static final int marginEnd = 30;

  public static final int marginStart = 31;

  public static final int vm = 43;
}
