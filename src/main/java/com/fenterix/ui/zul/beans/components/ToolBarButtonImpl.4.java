package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property of this button is stored as triples in the model, keyed by the bean's identity and
 * one R2bHelper property; the beans hold no field state, so two beans sharing an identity see the
 * same values.
 */
public class ToolBarButtonImpl
    extends AbstractRdfBean
    implements ToolBarButton
{
    /**
     * This property must be of type :{@link PopupComponent}
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Reasons go into a set, so two identical violations collapse into one when the violation
        // type defines equality; the initial capacity of 3 is only a sizing hint.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value: values) {
            // The types are read before the lookup so that each violation can report the value's
            // declared types, even when resolving the value throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // A value that cannot be resolved to a bean, whether null comes back or an
                // exception is thrown, counts as a range violation rather than being skipped.
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    // The check is on the runtime class of the resolved bean, so a subclass or any
                    // implementor of PopupComponent passes.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        // An empty result means every value resolved to the expected type, and it is also empty
        // when the property has no values at all.
        return reasons;
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void setWidth(Measure pWidth) {
        // The old values are removed first, so after this call the property holds exactly one
        // value even if it held several before.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clearing before adding makes this a replace, not a merge; an empty collection leaves the
        // property with no values, and a null collection throws once the old values are already
        // gone.
        removeWidth();
        for (Measure aux: pWidth) {
            addWidth(aux);
        }
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void addWidth(Measure pWidth) {
        // This adds without removing anything, so the property can hold several widths; the single
        // setter is the way to keep just one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Measure getOneWidth() {
        // Returns the first value in iteration order; with several values stored, which one comes
        // first depends on the collection returned by getValues, not on insertion order here.
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public boolean hasWidth() {
        // This checks only that some triple exists for this subject and property; it does not
        // check that the value resolves to a Measure, so it can be true while isWidthValid is
        // false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public boolean isWidthValid() {
        // With no values the loop never runs and the property counts as valid, so a missing width
        // is not an error here.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    // The result is overwritten on each value, and the break below stops at the
                    // first failure, so one bad value makes the whole property invalid.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // Unlike isWidthValid, this does not stop at the first failure; it collects one reason for
        // every value that is missing, unresolvable or of the wrong class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Visible is stored as a typed literal with XSD.BOOLEAN, and the setter replaces any
        // existing values, so at most one value is written through this path.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public Boolean getVisible() {
        // getValue returns a single element; if other code has stored several, only the one it
        // picks is converted.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // A missing triple yields null rather than false, so callers must tell "not set" apart
        // from "set to false".
        return (aux== null?null:((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value: values) {
            // A value that is a resource rather than a literal makes the property invalid straight
            // away.
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The checks run in order: a datatype must be present, it must equal XSD.BOOLEAN,
                // and the lexical form must pass the datatype mapping; the first one that fails
                // decides.
                if (!(value.asLiteral().hasDatatype())||(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Each literal gets at most one reason, picked in the same order as
                // isVisibleValid: no type, then wrong type, then bad lexical form.
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                // A null type means the literal passed all three checks, so no reason is added for
                // it.
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setImageProvider(ContentHolder pImageProvider) {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        // Same replace rule as for width: old image providers are removed before the new ones are
        // added.
        removeImageProvider();
        for (ContentHolder aux: pImageProvider) {
            addImageProvider(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addImageProvider(ContentHolder pImageProvider) {
        // Multiple image providers may coexist; nothing here limits the count.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeImageProvider(ContentHolder pImageProvider) {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeImageProvider() {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getImageProvider() {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneImageProvider() {
        Collection<ContentHolder> all = getImageProvider();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasImageProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isImageProviderValid() {
        // Image providers follow the same rules as width, with ContentHolder as the required
        // class.
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // The ctrl-key handler uses a different property family than the other members, but it is
        // stored and checked the same way as the other object properties.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        // An empty collection clears all handlers; duplicates in the input are passed to the model
        // one by one.
        removeOnCtrlKey();
        for (CtrlKeyEvent aux: pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        // A handler value that does not resolve to a CtrlKeyEvent bean makes the whole property
        // invalid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        // Tooltip text is stored as a ContentHolder reference, not as a literal string, so it is
        // checked by class like the other object properties.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux: pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setHref(ContentHolder pHref) {
        // Href is also a ContentHolder reference, not a literal, so plain strings cannot be stored
        // through this setter.
        removeTriples(R2bHelper.P_AZC_HREF);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HREF, pHref)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setHref(Collection<ContentHolder> pHref) {
        removeHref();
        for (ContentHolder aux: pHref) {
            addHref(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addHref(ContentHolder pHref) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HREF, pHref)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeHref(ContentHolder pHref) {
        removeTriple(R2bHelper.P_AZC_HREF, pHref);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeHref() {
        removeTriples(R2bHelper.P_AZC_HREF);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getHref() {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_HREF);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneHref() {
        Collection<ContentHolder> all = getHref();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasHref() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isHrefValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getHrefInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        // Mold is stored as an XSD.STRING literal; the setter replaces all existing molds with
        // this one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux: pMold) {
            addMold(aux);
        }
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void addMold(String pMold) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void removeMold(String pMold) {
        // Removing needs the same datatype as was used when adding, or the triple will not match.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public Collection<String> getMold() {
        // A value that is not a literal is skipped quietly here, so getMold can return fewer
        // entries than the model holds.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // Collecting into a set merges molds that convert to the same string, so the size can also
        // shrink for that reason.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        } else {
            // The set has no defined order, so with several molds the one returned is arbitrary.
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public boolean hasMold() {
        // True whenever any mold triple exists, even a non-literal one that getMold leaves out, so
        // hasMold can be true while getOneMold returns null.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
}
