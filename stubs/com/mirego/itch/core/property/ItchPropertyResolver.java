// Stand-in for the com.mirego.itch dependency-injection library: written from the app's callers; not the original.
package com.mirego.itch.core.property;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Named configuration values, and templates with {name} placeholders filled from them. */
public interface ItchPropertyResolver {
    /** The value of the property, or null when it is unknown. */
    <T> T get(String key);

    /** Replaces each {name} whose property is known; unknown placeholders stay as they are. */
    default String resolve(String template) {
        Matcher matcher = Pattern.compile("\\{([^{}]+)\\}").matcher(template);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Object value = get(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? String.valueOf(value) : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
