// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a statement of the model.
package com.fenterix.sw.elements;

public interface Triple {

    Element getSubject();

    Element getPredicate();

    Element getObject();
}
