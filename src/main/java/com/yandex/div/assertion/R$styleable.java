/*
 * Six constant int tables of fixed hex values, read directly by field name with no state to set up
 * and no call order; each matches, value for value, a table in the beacon package's class but is
 * declared here as its own array.
 */
package com.yandex.div.assertion;

public final class R$styleable {
  public static final int[] attrIds01 = new int[] {
    0x7f040395,
    0x7f0403bd
  };

  public static final int[] attrIds02 = new int[] {
    0x010101a5,
    0x0101031f,
    0x01010647,
    0x7f040055,
    0x7f040269
  };

  public static final int[] attrIds03 = new int[] {
    0x7f040203,
    0x7f040204,
    0x7f040205,
    0x7f040206,
    0x7f040207,
    0x7f040208,
    0x7f040209
  };

  public static final int[] attrIds04 = new int[] {
    0x01010532,
    0x01010533,
    0x0101053f,
    0x0101056f,
    0x01010570,
    0x7f040201,
    0x7f04020a,
    0x7f04020b,
    0x7f04020c,
    0x7f0404b2
  };

  public static final int[] attrIds05 = new int[] {
    0x0101019d,
    0x0101019e,
    0x010101a1,
    0x010101a2,
    0x010101a3,
    0x010101a4,
    0x01010201,
    0x0101020b,
    0x01010510,
    0x01010511,
    0x01010512,
    0x01010513
  };

  public static final int[] attrIds06 = new int[] {
    0x010101a5,
    0x01010514
  };

  /**
   * Private, so no instance can be made outside this class.
   */
  private R$styleable() {
    super();
  }
}
