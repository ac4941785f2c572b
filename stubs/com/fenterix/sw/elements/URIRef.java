// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a node named by a URI.
package com.fenterix.sw.elements;

import java.util.Objects;

/** Two URIRefs are equal when their full URIs are, whichever constructor built them. */
public class URIRef implements Element {
    private final String _uri;

    public URIRef(String pUri) {
        _uri = Objects.requireNonNull(pUri, "uri");
    }

    public URIRef(String pNamespace, String pLocalName) {
        this(pNamespace + pLocalName);
    }

    public String getURI() {
        return _uri;
    }

    /** The part after the last '#' or, without one, after the last '/'. */
    public String getLocalName() {
        int i = _uri.lastIndexOf('#');
        if (i < 0) {
            i = _uri.lastIndexOf('/');
        }
        return _uri.substring(i + 1);
    }

    public boolean isLiteral() {
        return false;
    }

    public Literal asLiteral() {
        throw new ClassCastException("Not a literal: " + _uri);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof URIRef && _uri.equals(((URIRef) o)._uri);
    }

    @Override
    public int hashCode() {
        return _uri.hashCode();
    }

    @Override
    public String toString() {
        return _uri;
    }
}
