// Stand-in for the com.mirego.scratch model library: written from the app's callers; not the original.
package com.mirego.scratch.model;

/** Thrown when fields declared non-null are null. */
public class SCRATCHModelNullFieldException extends RuntimeException {
    public SCRATCHModelNullFieldException(String message) {
        super(message);
    }
}
