/*
 * Holds six sorted int arrays as static constants. Each one matches, value for value, an array in
 * the json package's class: 01 to 06 here correspond to 17, 18, 21, 22, 23 and 24 there.
 */
package com.yandex.div.logging;

public final class R$styleable {
  public static final int[] loggingAttrIds01 = new int[] { 2130969493,
      2130969533 };
  public static final int[] loggingAttrIds02 = new int[] { 16843173,
      16843551,
      16844359,
      2130968661,
      2130969193 };
  public static final int[] loggingAttrIds03 = new int[] { 2130969091,
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097 };
  public static final int[] loggingAttrIds04 = new int[] { 16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969089,
      2130969098,
      2130969099,
      2130969100,
      2130969778 };
  public static final int[] loggingAttrIds05 = new int[] { 16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051 };
  public static final int[] loggingAttrIds06 = new int[] { 16843173,
      16844052 };

  /**
   * The private constructor means the class is never instantiated. Its fields are read statically.
   */
  private R$styleable() {
  }
}
