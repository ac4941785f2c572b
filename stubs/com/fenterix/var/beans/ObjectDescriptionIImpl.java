// Stand-in for an individual class of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.NonEnumeratedIndividual;
import com.fenterix.sw.tools.r2b.Rdf2BeansHelper;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A named individual of type var:ObjectDescription, read-only, holding the triples it was made with.
 */
public class ObjectDescriptionIImpl extends NonEnumeratedIndividual implements ContentDescription {
    private static final URIRef ONE_ASSOCIATED_TYPE =
            new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "ObjectDescription");
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(ONE_ASSOCIATED_TYPE);

    private final Rdf2BeansHelper _helper;

    public ObjectDescriptionIImpl(Element pIdentity, Rdf2BeansHelper pHelper, Triple... pTriples) {
        super(pIdentity, pTriples);
        _helper = checkNonNull(pHelper);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    protected Rdf2BeansHelper getHelper() {
        return _helper;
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
