/*
 * Read-only view of a list of content refs, each with an optional id and ref string and a master
 * flag.
 */
package com.pelranex.model.cms;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface PrismicRefsResponse extends Serializable {

    List<Ref> refs();

    interface Ref extends Serializable{
        @Nullable
        String id();

        @Nullable
        String ref();

        boolean isMasterRef();
    }

}
