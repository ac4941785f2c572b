// Stand-in replacement of the outside runtime com.fenterix.sw (not available): why a value is invalid.
package com.fenterix.sw.tools.r2b;

import java.util.Arrays;

/** A value object: reasons of the same kind over equal parts are equal. */
public abstract class InvalidityReason {
    private final Object[] _parts;

    protected InvalidityReason(Object... pParts) {
        _parts = pParts;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(_parts, ((InvalidityReason) o)._parts);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + Arrays.hashCode(_parts);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(_parts);
    }
}
