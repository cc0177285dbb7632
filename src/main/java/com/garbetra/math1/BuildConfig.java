package com.garbetra.math1;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
