package com.zalvavex.ram2.mi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
