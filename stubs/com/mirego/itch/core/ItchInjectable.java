// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that has a generated injector. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ItchInjectable {
}
