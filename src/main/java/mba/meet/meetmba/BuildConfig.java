package mba.meet.meetmba;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mba.meet.meetmba.virtual_campus";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dependentProduction";
  public static final int VERSION_CODE = 693;
  public static final String VERSION_NAME = "1.7.9";
  public static final boolean IS_OFFICIAL = false;
}
