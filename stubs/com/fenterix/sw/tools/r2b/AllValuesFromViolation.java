// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a property holding a bean of an excluded class.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.URIRef;

public class AllValuesFromViolation extends InvalidityReason {

    public AllValuesFromViolation(URIRef pProperty, Class<?> pExcludedClass) {
        super(pProperty, pExcludedClass);
    }
}
