package com.dorneza.hasib.photocompressorandresizer;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.dorneza.sample.photocompressorandresizer";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = Boolean.parseBoolean("false");
   public static final int VERSION_CODE = 90320;
   public static final String VERSION_NAME = "9.3.20";
}
