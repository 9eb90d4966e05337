/*
 * Holds a past-orders page request, offset and count, set through setters and 0 until set.
 */
package com.pelranex.model;

public class GetPreviousOrdersRequestImpl implements GetPreviousOrdersRequest {
    int offset;
    int count;

    @Override
    public int offset() {
        return offset;
    }

    @Override
    public int count() {
        return count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
