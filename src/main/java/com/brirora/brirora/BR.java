/*
 * Maps each binding variable name to a fixed int id, with one constant per name running from 0 to
 * 32. Binding classes compare an incoming id against these values in setVariable to decide which
 * setter receives the object.
 */
package com.brirora.brirora;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int bankCodeItem = 3;

  public static final int circle = 4;

  public static final int circleAdapter = 5;

  public static final int commentItem = 6;

  public static final int content = 7;

  public static final int contest = 8;

  public static final int galleriesAdapter = 9;

  public static final int gallery = 10;

  /**
   * ActivityHomeBindingImpl.setVariable checks for this value, 11, before passing the object to
   * setHandler. If this number changes without the binding classes changing too, the handler stops
   * being set.
   */
  public static final int handler = 11;

  public static final int hashTag = 12;

  public static final int hashTagsAdapter = 13;

  public static final int inspirationsAdapter = 14;

  public static final int invitesAdapter = 15;

  public static final int keywordsAdapter = 16;

  public static final int magazine = 17;

  public static final int magazinesAdapter = 18;

  public static final int membersAdapter = 19;

  public static final int newsAdapter = 20;

  public static final int photo = 21;

  public static final int photosAdapter = 22;

  public static final int popularsAdapter = 23;

  public static final int relativeTime = 24;

  public static final int request = 25;

  public static final int requestsAdapter = 26;

  public static final int similarsAdapter = 27;

  public static final int transaction = 28;

  public static final int user = 29;

  public static final int viewModel = 30;

  public static final int winner = 31;

  public static final int winnersAdapter = 32;
}
