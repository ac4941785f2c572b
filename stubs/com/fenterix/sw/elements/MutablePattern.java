// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a triple pattern.
package com.fenterix.sw.elements;

/** A pattern on a fixed subject and predicate whose object matches anything. */
public class MutablePattern {
    private final Element _subject;
    private final Element _predicate;

    private MutablePattern(Element pSubject, Element pPredicate) {
        _subject = pSubject;
        _predicate = pPredicate;
    }

    public static MutablePattern newSP(Element pSubject, Element pPredicate) {
        return new MutablePattern(pSubject, pPredicate);
    }

    Element getSubject() {
        return _subject;
    }

    Element getPredicate() {
        return _predicate;
    }
}
