// Stand-in replacement of the outside runtime com.fenterix.sw (not available): what a bean space asks its helper.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

public interface Rdf2BeansHelper {

    /** The individual registered under this URI, else the URI itself. */
    <T> T matchIndividual(URIRef pIndividual);

    /** The individual registered under this node, or null. */
    RdfBean getIndividual(Element pNode);

    /** The bean class registered for an RDF class, or null. */
    Class<? extends RdfBean> getBeanClass(Element pType);

    /** True when the beans of this RDF class are lists kept on an ElementContainer. */
    boolean isList(Element pType);
}
