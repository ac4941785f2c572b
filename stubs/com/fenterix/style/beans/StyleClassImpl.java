// Stand-in for a bean class of the outside style vocabulary, which can't be had here.
package com.fenterix.style.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A style class bean with its names, kept as xsd:string literals under the name property the
 * components use.
 */
public class StyleClassImpl extends AbstractRdfBean implements StyleClass {
    private static final URIRef ONE_ASSOCIATED_TYPE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/style/1.0/style.owl#", "StyleClass");
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(ONE_ASSOCIATED_TYPE);
    private static final URIRef P_NAME =
            new URIRef("http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#", "name");

    public StyleClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public StyleClassImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setName(String pName) {
        removeTriples(P_NAME);
        getModel().add(newTriple(P_NAME, pName, XSD.STRING));
    }

    public void addName(String pName) {
        getModel().add(newTriple(P_NAME, pName, XSD.STRING));
    }

    public Collection<String> getName() {
        Collection<Element> literals = getValues(P_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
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
