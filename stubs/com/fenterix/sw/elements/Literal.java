// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a literal node.
package com.fenterix.sw.elements;

import java.util.Objects;

/** A lexical form with an optional datatype; equal when both are. */
public class Literal implements Element {
    private final String _value;
    private final URIRef _datatype;

    public Literal(String pValue, URIRef pDatatype) {
        _value = Objects.requireNonNull(pValue, "value");
        _datatype = pDatatype;
    }

    public String getValue() {
        return _value;
    }

    public boolean hasDatatype() {
        return _datatype != null;
    }

    public URIRef getDatatype() {
        return _datatype;
    }

    public boolean isLiteral() {
        return true;
    }

    public Literal asLiteral() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Literal && _value.equals(((Literal) o)._value)
                && Objects.equals(_datatype, ((Literal) o)._datatype);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_value, _datatype);
    }

    @Override
    public String toString() {
        return _datatype == null ? '"' + _value + '"' : '"' + _value + "\"^^" + _datatype;
    }
}
