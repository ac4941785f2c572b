// Stand-in replacement of the outside runtime com.fenterix.sw (not available): lexical forms <-> Java values.
package com.fenterix.sw.dt;

import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;

import java.util.Objects;

/** Maps xsd:string, xsd:boolean and xsd:int; other datatypes keep their lexical form. */
public class DatatypeMappings {
    private static final DatatypeMappings INSTANCE = new DatatypeMappings();

    private DatatypeMappings() {
    }

    public static DatatypeMappings getInstance() {
        return INSTANCE;
    }

    /** The Java value of a lexical form read as the given datatype; fails on a bad form. */
    @SuppressWarnings("unchecked")
    public <T> T toJava(Object pLexical, URIRef pDatatype) {
        String lexical = String.valueOf(pLexical);
        if (XSD.BOOLEAN.equals(pDatatype)) {
            if ("true".equals(lexical) || "1".equals(lexical)) {
                return (T) Boolean.TRUE;
            }
            if ("false".equals(lexical) || "0".equals(lexical)) {
                return (T) Boolean.FALSE;
            }
            throw new IllegalArgumentException("Not an xsd:boolean: " + lexical);
        }
        if (XSD.INT.equals(pDatatype)) {
            return (T) Integer.valueOf(lexical);
        }
        return (T) lexical;
    }

    /** True when the literal's lexical form is valid for its own datatype. */
    public boolean isValid(Literal pLiteral) {
        try {
            toJava(pLiteral.getValue(), pLiteral.getDatatype());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The literal of a Java value under the given datatype. */
    public Literal toLiteral(Object pValue, URIRef pDatatype) {
        return new Literal(String.valueOf(Objects.requireNonNull(pValue, "value")), pDatatype);
    }
}
