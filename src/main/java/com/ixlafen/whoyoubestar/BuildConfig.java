package com.ixlafen.whoyoubestar;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
