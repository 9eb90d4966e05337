// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the fields a model builder must be given before build. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SCRATCHBuilderCheck {
    String[] value();
}
