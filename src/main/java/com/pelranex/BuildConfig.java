package com.pelranex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "net.iga.app";
  public static final String FLAVOR = "igaPlaystore";
    public static final String FLAVOR_banner = "iga";
    public static final String FLAVOR_environment = "playstore";
  public static final int VERSION_CODE = 16433003;
  public static final String VERSION_NAME = "5.10.6";

  public static final String BANNER = "IGA";

  public static final String KWORD_TRANSLATION_FILE_PATH = "/home/runner/work/pelranex-mobile/pelranex-mobile/common/src/commonMain/resources/translation" +
    "s/iga/translation.en.json";
}
