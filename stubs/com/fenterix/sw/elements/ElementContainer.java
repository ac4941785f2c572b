// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the node of an ordered list.
package com.fenterix.sw.elements;

/** The identity of a list bean; the model holds its members as rdf:_1 ... rdf:_n. */
public class ElementContainer extends BlankNode {

    public ElementContainer() {
        super();
    }

    public ElementContainer(String pId) {
        super(pId);
    }
}
