package com.pelranex.viewmodel.more;

import com.mirego.scratch.core.event.SCRATCHObservable;

import java.util.List;

/**
 * The entries of the More menu; emits the whole list again whenever it changes.
 */
public interface MoreSectionProvider {
    SCRATCHObservable<List<MoreSection>> getSections();
}
