/*
 * Holds 43 int arrays as public static constants, and nothing else: the class has no methods and
 * cannot be instantiated. Each array lists its values in ascending order, with any values below
 * 2130968578 placed before the larger ones. A value can appear in several arrays at different
 * positions, and some arrays repeat another array's full contents, so code reading these tables
 * should go by array and index rather than by value alone. The only operation the class supports
 * is reading its fields.
 */
package com.yandex.div.json;

public final class R$styleable {
  /**
   * 29 entries in ascending order, so a sorted lookup works on it:
   * Arrays.binarySearch(jsonAttrIds01, 2130969124) returns 15. The run 2130968904 to 2130968909
   * sits at indices 3 to 8 here, and the same run sits at indices 5 to 10 of jsonAttrIds40.
   */
  public static final int[] jsonAttrIds01 = new int[] { 2130968683,
      2130968690,
      2130968691,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968948,
      2130968965,
      2130968969,
      2130969003,
      2130969111,
      2130969118,
      2130969124,
      2130969125,
      2130969129,
      2130969149,
      2130969170,
      2130969304,
      2130969431,
      2130969479,
      2130969486,
      2130969487,
      2130969597,
      2130969601,
      2130969734,
      2130969747 };
  /**
   * Single entry at index 0. The same value also opens jsonAttrIds26, again at index 0.
   */
  public static final int[] jsonAttrIds02 = new int[] { 16842931 };
  public static final int[] jsonAttrIds03 = new int[] { 16843071 };
  /**
   * Zero-length array: length is 0, a loop over it runs no times, and reading index 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] jsonAttrIds04 = new int[] {  };
  public static final int[] jsonAttrIds05 = new int[] { 2130968683,
      2130968690,
      2130968826,
      2130969111,
      2130969601,
      2130969747 };
  public static final int[] jsonAttrIds06 = new int[] { 2130969027,
      2130969155 };
  public static final int[] jsonAttrIds07 = new int[] { 16842994,
      2130968744,
      2130968745,
      2130969292,
      2130969293,
      2130969424,
      2130969544,
      2130969548 };
  /**
   * Holds the same six values in the same order as jsonAttrIds36, but each initializer creates its
   * own array object. Arrays.equals reports them equal, while == between the two fields is false.
   */
  public static final int[] jsonAttrIds08 = new int[] { 16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533 };
  public static final int[] jsonAttrIds09 = new int[] { 16842960,
      16843161 };
  public static final int[] jsonAttrIds10 = new int[] { 16843161,
      16843849,
      16843850,
      16843851 };
  public static final int[] jsonAttrIds11 = new int[] { 16843033,
      2130969572,
      2130969732,
      2130969733 };
  public static final int[] jsonAttrIds12 = new int[] { 16843074,
      2130969728,
      2130969729,
      2130969730 };
  public static final int[] jsonAttrIds13 = new int[] { 16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667 };
  /**
   * 22 entries. Shared values land at different indices in different arrays: 2130969099 is at
   * index 17 here, at index 13 of jsonAttrIds39 and at index 7 of jsonAttrIds22. An index into one
   * array therefore cannot be reused for another.
   */
  public static final int[] jsonAttrIds14 = new int[] { 16842804,
      2130968677,
      2130968678,
      2130968679,
      2130968680,
      2130968681,
      2130968984,
      2130968985,
      2130968986,
      2130968987,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130969009,
      2130969057,
      2130969090,
      2130969099,
      2130969197,
      2130969285,
      2130969649,
      2130969704 };
  /**
   * The longest array, with 127 entries: the two smaller values come first, at indices 0 and 1,
   * and the larger ones start at index 2. The run from 2130968578 skips 2130968591, so 2130968590
   * is at index 14 and 2130968592 is at index 15. Inserting or removing any entry shifts the index
   * of every later one.
   */
  public static final int[] jsonAttrIds15 = new int[] { 16842839,
      16842926,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968614,
      2130968654,
      2130968655,
      2130968656,
      2130968657,
      2130968676,
      2130968719,
      2130968737,
      2130968738,
      2130968739,
      2130968740,
      2130968741,
      2130968747,
      2130968748,
      2130968774,
      2130968784,
      2130968840,
      2130968841,
      2130968842,
      2130968844,
      2130968845,
      2130968846,
      2130968847,
      2130968864,
      2130968866,
      2130968877,
      2130968919,
      2130968962,
      2130968963,
      2130968964,
      2130968974,
      2130968979,
      2130968996,
      2130968997,
      2130969000,
      2130969001,
      2130969002,
      2130969124,
      2130969142,
      2130969288,
      2130969289,
      2130969290,
      2130969291,
      2130969294,
      2130969295,
      2130969296,
      2130969297,
      2130969298,
      2130969299,
      2130969300,
      2130969301,
      2130969302,
      2130969456,
      2130969457,
      2130969458,
      2130969478,
      2130969480,
      2130969494,
      2130969496,
      2130969497,
      2130969498,
      2130969521,
      2130969522,
      2130969523,
      2130969524,
      2130969564,
      2130969565,
      2130969608,
      2130969672,
      2130969674,
      2130969675,
      2130969676,
      2130969678,
      2130969679,
      2130969680,
      2130969681,
      2130969692,
      2130969693,
      2130969749,
      2130969750,
      2130969752,
      2130969753,
      2130969785,
      2130969799,
      2130969800,
      2130969801,
      2130969802,
      2130969803,
      2130969804,
      2130969805,
      2130969806,
      2130969807,
      2130969808 };
  public static final int[] jsonAttrIds16 = new int[] { 2130968660 };
  public static final int[] jsonAttrIds17 = new int[] { 2130969493,
      2130969533 };
  public static final int[] jsonAttrIds18 = new int[] { 16843173,
      16843551,
      16844359,
      2130968661,
      2130969193 };
  public static final int[] jsonAttrIds19 = new int[] { 16843015,
      2130968742,
      2130968749,
      2130968750 };
  public static final int[] jsonAttrIds20 = new int[] { 2130968670,
      2130968671,
      2130968700,
      2130968839,
      2130968988,
      2130969104,
      2130969563,
      2130969716 };
  public static final int[] jsonAttrIds21 = new int[] { 2130969091,
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097 };
  /**
   * Ten entries: five smaller values at indices 0 to 4, then five larger ones at indices 5 to 9.
   * 2130969099 sits at index 7 here.
   */
  public static final int[] jsonAttrIds22 = new int[] { 16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969089,
      2130969098,
      2130969099,
      2130969100,
      2130969778 };
  public static final int[] jsonAttrIds23 = new int[] { 16843165,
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
  public static final int[] jsonAttrIds24 = new int[] { 16843173,
      16844052 };
  public static final int[] jsonAttrIds25 = new int[] { 16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130968969,
      2130968977,
      2130969365,
      2130969540 };
  public static final int[] jsonAttrIds26 = new int[] { 16842931,
      16842996,
      16842997,
      16843137 };
  public static final int[] jsonAttrIds27 = new int[] { 16843436,
      16843437 };
  public static final int[] jsonAttrIds28 = new int[] { 16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232 };
  /**
   * 23 entries: 13 values below 2130968578 at indices 0 to 12, followed by 10 larger ones.
   * 2130968591, the value missing from jsonAttrIds15, is at index 13 here.
   */
  public static final int[] jsonAttrIds29 = new int[] { 16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968591,
      2130968611,
      2130968613,
      2130968662,
      2130968903,
      2130969135,
      2130969136,
      2130969438,
      2130969535,
      2130969755 };
  public static final int[] jsonAttrIds30 = new int[] { 16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969484,
      2130969591 };
  public static final int[] jsonAttrIds31 = new int[] { 16843126,
      16843465,
      2130969446 };
  public static final int[] jsonAttrIds32 = new int[] { 2130969580 };
  public static final int[] jsonAttrIds33 = new int[] { 2130969448,
      2130969454 };
  public static final int[] jsonAttrIds34 = new int[] { 16842970,
      16843039,
      16843296,
      16843364,
      2130968819,
      2130968894,
      2130968957,
      2130969106,
      2130969137,
      2130969199,
      2130969491,
      2130969492,
      2130969519,
      2130969520,
      2130969596,
      2130969605,
      2130969791 };
  public static final int[] jsonAttrIds35 = new int[] { 16842930,
      16843126,
      16843131,
      16843362,
      2130969479 };
  public static final int[] jsonAttrIds36 = new int[] { 16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533 };
  /**
   * Single entry. Its value is also the second entry of jsonAttrIds09 and the first entry of
   * jsonAttrIds10.
   */
  public static final int[] jsonAttrIds37 = new int[] { 16843161 };
  public static final int[] jsonAttrIds38 = new int[] { 16843044,
      16843045,
      16843074,
      2130969543,
      2130969566,
      2130969606,
      2130969607,
      2130969609,
      2130969722,
      2130969723,
      2130969724,
      2130969760,
      2130969767,
      2130969768 };
  public static final int[] jsonAttrIds39 = new int[] { 16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969090,
      2130969099,
      2130969649,
      2130969704 };
  /**
   * 30 entries. 2130969479 is at index 17 here, at index 22 of jsonAttrIds01 and at index 4 of
   * jsonAttrIds35.
   */
  public static final int[] jsonAttrIds40 = new int[] { 16842927,
      16843072,
      2130968743,
      2130968827,
      2130968828,
      2130968904,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130969304,
      2130969306,
      2130969351,
      2130969366,
      2130969428,
      2130969429,
      2130969479,
      2130969597,
      2130969599,
      2130969600,
      2130969734,
      2130969738,
      2130969739,
      2130969740,
      2130969741,
      2130969742,
      2130969743,
      2130969745,
      2130969746 };
  public static final int[] jsonAttrIds41 = new int[] { 16842752,
      16842970,
      2130969450,
      2130969453,
      2130969714 };
  public static final int[] jsonAttrIds42 = new int[] { 16842964,
      2130968692,
      2130968693 };
  /**
   * The last array, with three entries. Its first value, 16842960, also appears at index 0 of
   * jsonAttrIds09, index 1 of jsonAttrIds28 and index 2 of jsonAttrIds29.
   */
  public static final int[] jsonAttrIds43 = new int[] { 16842960,
      16842994,
      16842995 };

  /**
   * The private constructor and the final modifier together stop anyone from creating or
   * subclassing instances, so the arrays are reached only through static field access.
   */
  private R$styleable() {
  }
}
