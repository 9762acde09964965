package com.daldeno;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daldeno";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Humax";
  public static final int VERSION_CODE = 132;
  public static final String VERSION_NAME = "1.32";
  public static final boolean ISHUMAX = true;
  public static final boolean ISKANAVI = false;
  public static final boolean IS_DEBUG = false;
}
