// Stand-in replacement of the outside runtime com.fenterix.sw (not available): an anonymous node.
package com.fenterix.sw.elements;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/** An anonymous node, equal to any other blank node with the same id. */
public class BlankNode implements Element {
    private static final AtomicLong COUNTER = new AtomicLong();
    private final String _id;

    /** A fresh node, unequal to every node made before. */
    public BlankNode() {
        this("b" + COUNTER.incrementAndGet());
    }

    public BlankNode(String pId) {
        _id = Objects.requireNonNull(pId, "id");
    }

    public String getId() {
        return _id;
    }

    public boolean isLiteral() {
        return false;
    }

    public Literal asLiteral() {
        throw new ClassCastException("Not a literal: " + this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlankNode && _id.equals(((BlankNode) o)._id);
    }

    @Override
    public int hashCode() {
        return _id.hashCode();
    }

    @Override
    public String toString() {
        return "_:" + _id;
    }
}
