// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a value that is not a valid literal of the datatype.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

public class LiteralRangeViolation extends InvalidityReason {

    public LiteralRangeViolation(URIRef pProperty, Element pValue, URIRef pDatatype, LiteralRangeViolationType pType) {
        super(pProperty, pValue, pDatatype, pType);
    }
}
