package com.pelranex.util.spotlight

/**
 * Where the spotlight's explanation sits against the highlighted view.
 */
interface AlignedTarget {
    enum class AlignmentX {
        START,
        CENTER,
        END
    }

    /**
     * AUTO puts the explanation on whichever side of the view has more room.
     */
    enum class AlignmentY {
        AUTO,
        ABOVE,
        BELOW
    }
}
