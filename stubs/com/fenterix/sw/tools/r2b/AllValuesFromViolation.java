// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a property holding a value that is not of the class all its values must be.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.URIRef;

public class AllValuesFromViolation extends InvalidityReason {

    public AllValuesFromViolation(URIRef pProperty, Class<?> pRequiredClass) {
        super(pProperty, pRequiredClass);
    }
}
