// Stand-in for a bean class of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The ordered list of Child beans a container holds.
 */
public class ChildrenImpl extends AbstractRefList<Child> implements Children {
    private static final String NS_UI = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#";
    private static final URIRef CONTENT_TYPE = new URIRef(NS_UI, "Child");
    private static final URIRef ONE_ASSOCIATED_TYPE = new URIRef(NS_UI, "Children");
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(ONE_ASSOCIATED_TYPE);

    public ChildrenImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ChildrenImpl(RdfBeanSpace pBeanSpace) {
        this(pBeanSpace, new ElementContainer());
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    protected Element getContentType() {
        return CONTENT_TYPE;
    }

    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    public boolean isValid() {
        return true;
    }

    public Validity getValidity() {
        return new Validity();
    }
}
