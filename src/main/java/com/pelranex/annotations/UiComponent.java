package com.pelranex.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope qualifier for the instances that serve the UI: the UI dispatch queue and the UI timer factory.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UiComponent {
}
