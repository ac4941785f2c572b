// Stand-in replacement of the outside runtime com.fenterix.sw (not available): an ordered list bean.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its members in order as the triples (container, rdf:_1, member) ... (container, rdf:_n, member)
 * and resolves each member through the space, under the content type where one is registered.
 */
public abstract class AbstractRefList<T extends RdfBean> extends AbstractRdfBean {
    private static final String RDF_MEMBER = "http://www.w3.org/1999/02/22-rdf-syntax-ns#_";

    /** Binds the list to its container, which is typed with the list's associated types. */
    protected AbstractRefList(RdfBeanSpace pSpace, ElementContainer pIdentity) {
        super(pSpace, pIdentity);
        for (URIRef type : getAssociatedTypes()) {
            getModel().add(new BasicTriple(pIdentity, Model.RDF_TYPE, type));
        }
    }

    /** The rdf:type that members are expected to have. */
    protected abstract Element getContentType();

    private List<Element> members() {
        List<Element> members = new ArrayList<Element>();
        for (int i = 1; ; i++) {
            Element member = getValue(new URIRef(RDF_MEMBER + i));
            if (member == null) {
                return members;
            }
            members.add(member);
        }
    }

    private void store(List<Element> pMembers) {
        for (Triple t : getModel().find(getIdentity(), null)) {
            if (t.getPredicate().toString().startsWith(RDF_MEMBER)) {
                getModel().remove(t);
            }
        }
        for (int i = 0; i < pMembers.size(); i++) {
            getModel().add(new BasicTriple(getIdentity(), new URIRef(RDF_MEMBER + (i + 1)), pMembers.get(i)));
        }
    }

    private T resolve(Element pMember) {
        T bean = getSpace().get(pMember, (URIRef) getContentType());
        return bean != null ? bean : getSpace().<T>get(pMember);
    }

    public List<T> getElements() {
        List<T> elements = new ArrayList<T>();
        for (Element member : members()) {
            elements.add(resolve(member));
        }
        return elements;
    }

    public int size() {
        return members().size();
    }

    public void add(T pElement) {
        List<Element> members = members();
        members.add(pElement.getIdentity());
        store(members);
    }

    public void add(int pIndex, T pElement) {
        List<Element> members = members();
        members.add(pIndex, pElement.getIdentity());
        store(members);
    }

    public void replace(int pIndex, T pElement) {
        List<Element> members = members();
        members.set(pIndex, pElement.getIdentity());
        store(members);
    }

    public boolean remove(T pElement) {
        List<Element> members = members();
        boolean removed = members.remove(pElement.getIdentity());
        store(members);
        return removed;
    }

    public T remove(int pIndex) {
        List<Element> members = members();
        T removed = resolve(members.remove(pIndex));
        store(members);
        return removed;
    }

    public T get(int pIndex) {
        return resolve(members().get(pIndex));
    }

    public boolean contains(T pElement) {
        return members().contains(pElement.getIdentity());
    }
}
