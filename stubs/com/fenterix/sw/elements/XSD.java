// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the XML Schema datatypes used.
package com.fenterix.sw.elements;

public final class XSD {
    public static final String NS = "http://www.w3.org/2001/XMLSchema#";
    public static final URIRef STRING = new URIRef(NS, "string");
    public static final URIRef BOOLEAN = new URIRef(NS, "boolean");
    public static final URIRef INT = new URIRef(NS, "int");

    private XSD() {
    }
}
