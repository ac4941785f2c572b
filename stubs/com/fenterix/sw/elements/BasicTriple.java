// Stand-in replacement of the outside runtime com.fenterix.sw (not available): an immutable triple.
package com.fenterix.sw.elements;

import java.util.Objects;

/** Equal to any triple with the same subject, predicate and object. */
public class BasicTriple implements Triple {
    private final Element _subject;
    private final Element _predicate;
    private final Element _object;

    public BasicTriple(Element pSubject, Element pPredicate, Element pObject) {
        _subject = Objects.requireNonNull(pSubject, "subject");
        _predicate = Objects.requireNonNull(pPredicate, "predicate");
        _object = Objects.requireNonNull(pObject, "object");
    }

    public Element getSubject() {
        return _subject;
    }

    public Element getPredicate() {
        return _predicate;
    }

    public Element getObject() {
        return _object;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple t = (Triple) o;
        return _subject.equals(t.getSubject()) && _predicate.equals(t.getPredicate()) && _object.equals(t.getObject());
    }

    @Override
    public int hashCode() {
        return Objects.hash(_subject, _predicate, _object);
    }
}
