package com.jalnodor.voice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnodor.voice";
  public static final String BUILD_TYPE = "release";
}
