// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a value outside the allowed individuals.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;

public class AVFDataRangeViolation extends InvalidityReason {

    public AVFDataRangeViolation(URIRef pProperty, Collection<Element> pAllowedIndividuals) {
        super(pProperty, pAllowedIndividuals);
    }
}
