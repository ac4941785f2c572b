// Stand-in replacement of the outside runtime com.fenterix.sw (not available): an in-memory set of triples.
package com.fenterix.sw.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A set of triples (duplicates collapse), kept per subject in insertion order. */
public class Model {
    public static final URIRef RDF_TYPE = new URIRef("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "type");

    private final Map<Element, Set<Triple>> _bySubject = new LinkedHashMap<Element, Set<Triple>>();

    public boolean add(Triple pTriple) {
        return _bySubject.computeIfAbsent(pTriple.getSubject(), s -> new LinkedHashSet<Triple>()).add(pTriple);
    }

    public boolean add(Triple... pTriples) {
        boolean changed = false;
        for (Triple t : pTriples) {
            changed |= add(t);
        }
        return changed;
    }

    /** @return true if anything was added */
    public boolean add(Collection<? extends Triple> pTriples) {
        boolean changed = false;
        for (Triple t : pTriples) {
            changed |= add(t);
        }
        return changed;
    }

    public boolean remove(Triple pTriple) {
        Set<Triple> triples = _bySubject.get(pTriple.getSubject());
        return triples != null && triples.remove(pTriple);
    }

    /** True when a triple matches the pattern's subject and predicate, whatever its object. */
    public boolean contains(MutablePattern pPattern) {
        return !find(pPattern.getSubject(), pPattern.getPredicate()).isEmpty();
    }

    /** The triples with this subject and, unless it is null, this predicate. */
    public List<Triple> find(Element pSubject, Element pPredicate) {
        List<Triple> result = new ArrayList<Triple>();
        for (Triple t : _bySubject.getOrDefault(pSubject, Collections.<Triple>emptySet())) {
            if (pPredicate == null || pPredicate.equals(t.getPredicate())) {
                result.add(t);
            }
        }
        return result;
    }

    /** The rdf:types of a node: empty, never null, for an untyped node or a literal. */
    public Collection<Element> getTypes(Element pNode) {
        Set<Element> types = new LinkedHashSet<Element>();
        for (Triple t : find(pNode, RDF_TYPE)) {
            types.add(t.getObject());
        }
        return types;
    }
}
