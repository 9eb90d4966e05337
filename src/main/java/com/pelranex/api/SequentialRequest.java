package com.pelranex.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope qualifier for the network queue that runs its requests one at a time, in order.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SequentialRequest {
}
