// Stand-in replacement of the outside runtime com.fenterix.sw (not available): lookups among fixed triples.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class EnumUtils {

    private EnumUtils() {
    }

    /** The objects of the triples with this subject and predicate. */
    public static Collection<Element> get(Set<Triple> pTriples, Element pSubject, Element pProperty) {
        Collection<Element> values = new ArrayList<Element>();
        for (Triple t : pTriples) {
            if (pSubject.equals(t.getSubject()) && pProperty.equals(t.getPredicate())) {
                values.add(t.getObject());
            }
        }
        return values;
    }
}
