// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a value that does not resolve to a bean of the class.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;

public class ObjectPropertyRangeViolation<T> extends InvalidityReason {

    public ObjectPropertyRangeViolation(URIRef pProperty, Element pValue, Class<?> pExpectedClass, Collection<Element> pActualTypes) {
        super(pProperty, pValue, pExpectedClass, pActualTypes);
    }
}
