// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a property with too many or too few values.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.URIRef;

public class InvalidCardinality extends InvalidityReason {

    public InvalidCardinality(URIRef pProperty, Cardinality pCardinality, int pExpected, int pActual) {
        super(pProperty, pCardinality, pExpected, pActual);
    }
}
