// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the registries of a helper.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Holds the class and individual registries that a subclass fills in initClasses and initIndividuals. */
public abstract class AbstractHelper implements Rdf2BeansHelper {
    protected final Map<Element, RdfBean> _individuals = new HashMap<Element, RdfBean>();
    protected final Map<URIRef, Class<? extends RdfBean>> _element2Class = new HashMap<URIRef, Class<? extends RdfBean>>();
    protected final Map<Class<? extends RdfBean>, URIRef> _class2Element = new HashMap<Class<? extends RdfBean>, URIRef>();
    protected final Set<URIRef> _lists = new HashSet<URIRef>();

    protected AbstractHelper() {
        initClasses();
        initIndividuals();
    }

    protected void initClasses() {
    }

    protected void initIndividuals() {
    }

    @SuppressWarnings("unchecked")
    public <T> T matchIndividual(URIRef pIndividual) {
        Object individual = _individuals.get(pIndividual);
        return (T) (individual != null ? individual : pIndividual);
    }

    public RdfBean getIndividual(Element pNode) {
        return _individuals.get(pNode);
    }

    public Class<? extends RdfBean> getBeanClass(Element pType) {
        return _element2Class.get(pType);
    }

    public boolean isList(Element pType) {
        return _lists.contains(pType);
    }
}
