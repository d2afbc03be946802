/*
 * Carries the same 43 int tables as the beacon package's class, with the same names, values and
 * order, each declared as its own array, so the two sets drift apart if only one is edited.
 * Nothing is computed: each table is a constant reached by field name, with no state to set up and
 * no call order to keep. Because a value's position differs from table to table, a position is
 * meaningful only together with the table it was taken from.
 */
package com.yandex.div.data;

public final class R$styleable {
  /**
   * Ascending list of 29; 0x7f040189 is at index 11 here but at index 5 in attrIds25.
   */
  public static final int[] attrIds01 = new int[] {
    0x7f04006b,
    0x7f040072,
    0x7f040073,
    0x7f040148,
    0x7f040149,
    0x7f04014a,
    0x7f04014b,
    0x7f04014c,
    0x7f04014d,
    0x7f040174,
    0x7f040185,
    0x7f040189,
    0x7f0401ab,
    0x7f040217,
    0x7f04021e,
    0x7f040224,
    0x7f040225,
    0x7f040229,
    0x7f04023d,
    0x7f040252,
    0x7f0402d8,
    0x7f040357,
    0x7f040387,
    0x7f04038e,
    0x7f04038f,
    0x7f0403fd,
    0x7f040401,
    0x7f040486,
    0x7f040493
  };

  /**
   * Length 1; reading index 1 or beyond throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrIds02 = new int[] {
    0x010100b3
  };

  public static final int[] attrIds03 = new int[] {
    0x0101013f
  };

  /**
   * Zero-length table: its length is 0 and no element can be read.
   */
  public static final int[] attrIds04 = new int[] {
  };

  /**
   * Six entries sharing 0x7f04006b and 0x7f040072 with the head of attrIds01 at the same indices 0
   * and 1, while 0x7f040217 is at index 3 here but 13 there.
   */
  public static final int[] attrIds05 = new int[] {
    0x7f04006b,
    0x7f040072,
    0x7f0400fa,
    0x7f040217,
    0x7f040401,
    0x7f040493
  };

  public static final int[] attrIds06 = new int[] {
    0x7f0401c3,
    0x7f040243
  };

  /**
   * Eight entries: one value starting 0x0101 at index 0, followed by seven starting 0x7f04.
   */
  public static final int[] attrIds07 = new int[] {
    0x010100f2,
    0x7f0400a8,
    0x7f0400a9,
    0x7f0402cc,
    0x7f0402cd,
    0x7f040350,
    0x7f0403c8,
    0x7f0403cc
  };

  /**
   * Same contents as attrIds36, identical values at identical indices, yet declared separately.
   */
  public static final int[] attrIds08 = new int[] {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };

  public static final int[] attrIds09 = new int[] {
    0x010100d0,
    0x01010199
  };

  /**
   * 0x01010199 opens this table at index 0, while in attrIds09 it is at index 1.
   */
  public static final int[] attrIds10 = new int[] {
    0x01010199,
    0x01010449,
    0x0101044a,
    0x0101044b
  };

  public static final int[] attrIds11 = new int[] {
    0x01010119,
    0x7f0403e4,
    0x7f040484,
    0x7f040485
  };

  public static final int[] attrIds12 = new int[] {
    0x01010142,
    0x7f040480,
    0x7f040481,
    0x7f040482
  };

  /**
   * Seven entries starting with 0x01010034, the value that also opens attrIds14; both hold it at
   * index 0.
   */
  public static final int[] attrIds13 = new int[] {
    0x01010034,
    0x0101016d,
    0x0101016e,
    0x0101016f,
    0x01010170,
    0x01010392,
    0x01010393
  };

  public static final int[] attrIds14 = new int[] {
    0x01010034,
    0x7f040065,
    0x7f040066,
    0x7f040067,
    0x7f040068,
    0x7f040069,
    0x7f040198,
    0x7f040199,
    0x7f04019a,
    0x7f04019b,
    0x7f04019d,
    0x7f04019e,
    0x7f04019f,
    0x7f0401a0,
    0x7f0401b1,
    0x7f0401e1,
    0x7f040202,
    0x7f04020b,
    0x7f04026d,
    0x7f0402c5,
    0x7f040431,
    0x7f040468
  };

  /**
   * 127 ascending entries, the most of any table here; with 0x7f040002 at index 2, 0x7f040022
   * lands at index 33 rather than 34 because 0x7f04000f is not in the run.
   */
  public static final int[] attrIds15 = new int[] {
    0x01010057,
    0x010100ae,
    0x7f040002,
    0x7f040003,
    0x7f040004,
    0x7f040005,
    0x7f040006,
    0x7f040007,
    0x7f040008,
    0x7f040009,
    0x7f04000a,
    0x7f04000b,
    0x7f04000c,
    0x7f04000d,
    0x7f04000e,
    0x7f040010,
    0x7f040011,
    0x7f040012,
    0x7f040013,
    0x7f040014,
    0x7f040015,
    0x7f040016,
    0x7f040017,
    0x7f040018,
    0x7f040019,
    0x7f04001a,
    0x7f04001b,
    0x7f04001c,
    0x7f04001d,
    0x7f04001e,
    0x7f04001f,
    0x7f040020,
    0x7f040021,
    0x7f040022,
    0x7f040026,
    0x7f04004e,
    0x7f04004f,
    0x7f040050,
    0x7f040051,
    0x7f040064,
    0x7f04008f,
    0x7f0400a1,
    0x7f0400a2,
    0x7f0400a3,
    0x7f0400a4,
    0x7f0400a5,
    0x7f0400ab,
    0x7f0400ac,
    0x7f0400c6,
    0x7f0400d0,
    0x7f040108,
    0x7f040109,
    0x7f04010a,
    0x7f04010c,
    0x7f04010d,
    0x7f04010e,
    0x7f04010f,
    0x7f040120,
    0x7f040122,
    0x7f04012d,
    0x7f040157,
    0x7f040182,
    0x7f040183,
    0x7f040184,
    0x7f04018e,
    0x7f040193,
    0x7f0401a4,
    0x7f0401a5,
    0x7f0401a8,
    0x7f0401a9,
    0x7f0401aa,
    0x7f040224,
    0x7f040236,
    0x7f0402c8,
    0x7f0402c9,
    0x7f0402ca,
    0x7f0402cb,
    0x7f0402ce,
    0x7f0402cf,
    0x7f0402d0,
    0x7f0402d1,
    0x7f0402d2,
    0x7f0402d3,
    0x7f0402d4,
    0x7f0402d5,
    0x7f0402d6,
    0x7f040370,
    0x7f040371,
    0x7f040372,
    0x7f040386,
    0x7f040388,
    0x7f040396,
    0x7f040398,
    0x7f040399,
    0x7f04039a,
    0x7f0403b1,
    0x7f0403b2,
    0x7f0403b3,
    0x7f0403b4,
    0x7f0403dc,
    0x7f0403dd,
    0x7f040408,
    0x7f040448,
    0x7f04044a,
    0x7f04044b,
    0x7f04044c,
    0x7f04044e,
    0x7f04044f,
    0x7f040450,
    0x7f040451,
    0x7f04045c,
    0x7f04045d,
    0x7f040495,
    0x7f040496,
    0x7f040498,
    0x7f040499,
    0x7f0404b9,
    0x7f0404c7,
    0x7f0404c8,
    0x7f0404c9,
    0x7f0404ca,
    0x7f0404cb,
    0x7f0404cc,
    0x7f0404cd,
    0x7f0404ce,
    0x7f0404cf,
    0x7f0404d0
  };

  public static final int[] attrIds16 = new int[] {
    0x7f040054
  };

  /**
   * Same pair of values as attrIds01 in the assertion package's class and attrIds17 in the beacon
   * package's class, each of the three declared on its own.
   */
  public static final int[] attrIds17 = new int[] {
    0x7f040395,
    0x7f0403bd
  };

  public static final int[] attrIds18 = new int[] {
    0x010101a5,
    0x0101031f,
    0x01010647,
    0x7f040055,
    0x7f040269
  };

  public static final int[] attrIds19 = new int[] {
    0x01010107,
    0x7f0400a6,
    0x7f0400ad,
    0x7f0400ae
  };

  public static final int[] attrIds20 = new int[] {
    0x7f04005e,
    0x7f04005f,
    0x7f04007c,
    0x7f040107,
    0x7f04019c,
    0x7f040210,
    0x7f0403db,
    0x7f040474
  };

  /**
   * 0x7f040203 through 0x7f040209 with no gaps, so a value's index is its distance from
   * 0x7f040203: 0x7f040207 is at index 4.
   */
  public static final int[] attrIds21 = new int[] {
    0x7f040203,
    0x7f040204,
    0x7f040205,
    0x7f040206,
    0x7f040207,
    0x7f040208,
    0x7f040209
  };

  public static final int[] attrIds22 = new int[] {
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

  public static final int[] attrIds23 = new int[] {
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

  public static final int[] attrIds24 = new int[] {
    0x010101a5,
    0x01010514
  };

  public static final int[] attrIds25 = new int[] {
    0x010100af,
    0x010100c4,
    0x01010126,
    0x01010127,
    0x01010128,
    0x7f040189,
    0x7f040191,
    0x7f040315,
    0x7f0403c4
  };

  public static final int[] attrIds26 = new int[] {
    0x010100b3,
    0x010100f4,
    0x010100f5,
    0x01010181
  };

  public static final int[] attrIds27 = new int[] {
    0x010102ac,
    0x010102ad
  };

  public static final int[] attrIds28 = new int[] {
    0x0101000e,
    0x010100d0,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e0
  };

  /**
   * 23 entries; 0x0101000e is at index 1 here but index 0 in attrIds28.
   */
  public static final int[] attrIds29 = new int[] {
    0x01010002,
    0x0101000e,
    0x010100d0,
    0x01010106,
    0x01010194,
    0x010101de,
    0x010101df,
    0x010101e1,
    0x010101e2,
    0x010101e3,
    0x010101e4,
    0x010101e5,
    0x0101026f,
    0x7f04000f,
    0x7f040023,
    0x7f040025,
    0x7f040056,
    0x7f040147,
    0x7f04022f,
    0x7f040230,
    0x7f04035e,
    0x7f0403bf,
    0x7f04049b
  };

  /**
   * Nine entries, with indices 1 to 6 holding the unbroken run 0x0101012c to 0x01010131.
   */
  public static final int[] attrIds30 = new int[] {
    0x010100ae,
    0x0101012c,
    0x0101012d,
    0x0101012e,
    0x0101012f,
    0x01010130,
    0x01010131,
    0x7f04038c,
    0x7f0403f7
  };

  public static final int[] attrIds31 = new int[] {
    0x01010176,
    0x010102c9,
    0x7f040366
  };

  public static final int[] attrIds32 = new int[] {
    0x7f0403ec
  };

  public static final int[] attrIds33 = new int[] {
    0x7f040368,
    0x7f04036e
  };

  public static final int[] attrIds34 = new int[] {
    0x010100da,
    0x0101011f,
    0x01010220,
    0x01010264,
    0x7f0400f3,
    0x7f04013e,
    0x7f04017d,
    0x7f040212,
    0x7f040231,
    0x7f04026f,
    0x7f040393,
    0x7f040394,
    0x7f0403af,
    0x7f0403b0,
    0x7f0403fc,
    0x7f040405,
    0x7f0404bf
  };

  public static final int[] attrIds35 = new int[] {
    0x010100b2,
    0x01010176,
    0x0101017b,
    0x01010262,
    0x7f040387
  };

  /**
   * Same values as attrIds08, in the same order, kept as its own array.
   */
  public static final int[] attrIds36 = new int[] {
    0x0101011c,
    0x01010194,
    0x01010195,
    0x01010196,
    0x0101030c,
    0x0101030d
  };

  public static final int[] attrIds37 = new int[] {
    0x01010199
  };

  /**
   * 14 entries; 0x7f04047a to 0x7f04047c sit at indices 8 to 10.
   */
  public static final int[] attrIds38 = new int[] {
    0x01010124,
    0x01010125,
    0x01010142,
    0x7f0403c7,
    0x7f0403de,
    0x7f040406,
    0x7f040407,
    0x7f040409,
    0x7f04047a,
    0x7f04047b,
    0x7f04047c,
    0x7f0404a0,
    0x7f0404a7,
    0x7f0404a8
  };

  public static final int[] attrIds39 = new int[] {
    0x01010095,
    0x01010096,
    0x01010097,
    0x01010098,
    0x0101009a,
    0x0101009b,
    0x01010161,
    0x01010162,
    0x01010163,
    0x01010164,
    0x010103ac,
    0x01010585,
    0x7f040202,
    0x7f04020b,
    0x7f040431,
    0x7f040468
  };

  /**
   * 30 entries, the second largest table here; 0x7f04048a to 0x7f04048f fill indices 22 to 27,
   * then 0x7f040490 is skipped, so 0x7f040491 is at index 28.
   */
  public static final int[] attrIds40 = new int[] {
    0x010100af,
    0x01010140,
    0x7f0400a7,
    0x7f0400fb,
    0x7f0400fc,
    0x7f040148,
    0x7f040149,
    0x7f04014a,
    0x7f04014b,
    0x7f04014c,
    0x7f04014d,
    0x7f0402d8,
    0x7f0402da,
    0x7f040307,
    0x7f040316,
    0x7f040354,
    0x7f040355,
    0x7f040387,
    0x7f0403fd,
    0x7f0403ff,
    0x7f040400,
    0x7f040486,
    0x7f04048a,
    0x7f04048b,
    0x7f04048c,
    0x7f04048d,
    0x7f04048e,
    0x7f04048f,
    0x7f040491,
    0x7f040492
  };

  /**
   * Five entries whose first, 0x01010000, is lower than every other value in this class's tables.
   */
  public static final int[] attrIds41 = new int[] {
    0x01010000,
    0x010100da,
    0x7f04036a,
    0x7f04036d,
    0x7f040472
  };

  public static final int[] attrIds42 = new int[] {
    0x010100d4,
    0x7f040074,
    0x7f040075
  };

  /**
   * Three entries at indices 0 to 2; 0x010100f2 at index 1 also opens attrIds07 at index 0.
   */
  public static final int[] attrIds43 = new int[] {
    0x010100d0,
    0x010100f2,
    0x010100f3
  };

  /**
   * Private, so no instance can be made from outside; the class serves only as a holder of static
   * tables.
   */
  private R$styleable() {
    super();
  }
}
