package com.pelranex.environment.paysafe;

/**
 * Which Paysafe payment environment an app environment pays through.
 */
public enum PaysafeEnvironment {
    TEST,
    LIVE
}
