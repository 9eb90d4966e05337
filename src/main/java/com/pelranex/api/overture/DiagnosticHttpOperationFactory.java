/*
 * Contract for a basic diagnostic request whose result arrives as a promise of DiagnosticInfo.
 */
package com.pelranex.api.overture;

import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.model.DiagnosticInfo;

public interface DiagnosticHttpOperationFactory {
    SCRATCHPromise<DiagnosticInfo> getBasicDiagnostic();
}
