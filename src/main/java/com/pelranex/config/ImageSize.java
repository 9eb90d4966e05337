/*
 * Constant names are the JSON keys of the image base URLs.
 */
package com.pelranex.config;

public enum ImageSize {
    small,
    medium,
    large
}
