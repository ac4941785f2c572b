// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a value other than the required individual.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

public class HasValueViolation extends InvalidityReason {

    public HasValueViolation(URIRef pProperty, Element pValue, URIRef pRequiredIndividual) {
        super(pProperty, pValue, pRequiredIndividual);
    }
}
