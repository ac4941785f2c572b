// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a node of the RDF model.
package com.fenterix.sw.elements;

public interface Element {

    boolean isLiteral();

    /** The node as a literal; fails on a node that is not one. */
    Literal asLiteral();
}
