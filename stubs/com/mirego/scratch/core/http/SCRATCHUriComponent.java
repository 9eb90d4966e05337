// Stand-in for the com.mirego.scratch HTTP library: written from the app's callers; not the original.
package com.mirego.scratch.core.http;

/** The part of a URI a value is encoded for. */
public enum SCRATCHUriComponent {
    QUERY_PARAM
}
