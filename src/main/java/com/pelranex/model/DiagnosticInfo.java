package com.pelranex.model;

/**
 * What the diagnostic endpoint says about the server it reached.
 */
public interface DiagnosticInfo {
    String serverDateTime();

    String compressionHeader();
}
