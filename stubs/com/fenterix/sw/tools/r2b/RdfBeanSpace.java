// Stand-in replacement of the outside runtime com.fenterix.sw (not available): a model with its beans.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Owns one model and turns its nodes into beans through a helper's registries: a registered
 * individual, a bean made in this space, or a new bean of the most specific class registered for
 * the node's rdf:types.
 */
public class RdfBeanSpace {
    private final Rdf2BeansHelper _helper;
    private final Model _model = new Model();
    private final Map<Element, RdfBean> _beans = new HashMap<Element, RdfBean>();
    private boolean _building;

    public RdfBeanSpace(Rdf2BeansHelper pHelper) {
        if (pHelper == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        _helper = pHelper;
    }

    public Model getModel() {
        return _model;
    }

    public Rdf2BeansHelper getHelper() {
        return _helper;
    }

    /** Called by a bean's constructor; the first bean made for a node is the one returned for it. */
    void register(RdfBean pBean) {
        if (!_building) {
            _beans.putIfAbsent(pBean.getIdentity(), pBean);
        }
    }

    void unregister(RdfBean pBean) {
        _beans.remove(pBean.getIdentity(), pBean);
    }

    /** The bean for a node, or null when no registered class matches its rdf:types. */
    @SuppressWarnings("unchecked")
    public <T> T get(Element pNode) {
        if (pNode == null) {
            return null;
        }
        RdfBean bean = _helper.getIndividual(pNode);
        if (bean == null) {
            bean = _beans.get(pNode);
        }
        if (bean != null) {
            return (T) bean;
        }
        Collection<Element> types = _model.getTypes(pNode);
        int bestOverlap = 0;
        for (Element type : types) {
            if (_helper.getBeanClass(type) == null) {
                continue;
            }
            RdfBean candidate = build(pNode, type);
            int overlap = 0;
            for (URIRef t : candidate.getAssociatedTypes()) {
                if (types.contains(t)) {
                    overlap++;
                }
            }
            if (bean == null || overlap > bestOverlap || overlap == bestOverlap
                    && candidate.getAssociatedTypes().size() < bean.getAssociatedTypes().size()) {
                bean = candidate;
                bestOverlap = overlap;
            }
        }
        if (bean != null) {
            _beans.put(pNode, bean);
        }
        return (T) bean;
    }

    /** A bean of the class registered for the type, when the node has that type; else null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Element pNode, URIRef pType) {
        Class<? extends RdfBean> clazz = _helper.getBeanClass(pType);
        RdfBean individual = _helper.getIndividual(pNode);
        if (individual != null) {
            return individual.getAssociatedTypes().contains(pType) ? (T) individual : null;
        }
        if (clazz == null || !_model.getTypes(pNode).contains(pType)) {
            return null;
        }
        RdfBean bean = _beans.get(pNode);
        return (T) (clazz.isInstance(bean) ? bean : build(pNode, pType));
    }

    private RdfBean build(Element pNode, Element pType) {
        Class<? extends RdfBean> clazz = _helper.getBeanClass(pType);
        _building = true;
        try {
            if (_helper.isList(pType)) {
                ElementContainer container = pNode instanceof ElementContainer ? (ElementContainer) pNode
                        : new ElementContainer(((BlankNode) pNode).getId());
                return clazz.getConstructor(RdfBeanSpace.class, ElementContainer.class).newInstance(this, container);
            }
            return clazz.getConstructor(RdfBeanSpace.class, Element.class).newInstance(this, pNode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + clazz.getName() + " for " + pNode, e);
        } finally {
            _building = false;
        }
    }
}
