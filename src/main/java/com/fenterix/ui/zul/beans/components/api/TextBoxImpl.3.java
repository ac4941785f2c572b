package com.fenterix.ui.zul.beans.components.api;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property is stored as triples with this bean's identity as
 * subject, so each property may hold several values, and setters, adders and removers edit the
 * model directly instead of holding fields.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

    @Override
    public boolean hasOnMove() {
        // True when at least one triple with this subject and property exists, whatever its object
        // is, so a value that fails validation still counts.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        // Reasons are collected for every offending value rather than stopping at the first; the
        // set starts with room for three, but grows as needed.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the bean lookup so that the violation can report what the
            // value was declared as, even when the lookup throws.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        // All earlier values are dropped first, so after this call the property holds exactly one
        // value.
        this.removeTriples(R2bHelper.P_CZE_ON_BLUR);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        // Clears before adding, so an empty collection leaves the property with no values; a null
        // collection throws after the old values are already gone.
        this.removeOnBlur();
        for (ZulEvent aux : pOnBlur) {
            this.addOnBlur(aux);
        }
    }

    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        // Adds without removing, so repeated calls build up several values for the property.
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        this.removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    @Override
    public void removeOnBlur() {
        this.removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    @Override
    public Collection<ZulEvent> getOnBlur() {
        // Only values that resolve to ZulEvent beans are returned, so this can hold fewer items
        // than hasOnBlur or the validity checks see.
        return this.getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    @Override
    public ZulEvent getOneOnBlur() {
        // With several values, which one comes back depends on the collection's iteration order
        // and is not fixed; null means no value.
        Collection<ZulEvent> all = this.getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnBlur() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    @Override
    public boolean isOnBlurValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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

    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_BLUR);
        // The result flag is never read here; every value is checked and a violation is added for
        // each failing one.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable) {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Stored as a literal typed XSD.STRING so that the validity checks, which demand exactly
        // that datatype, accept it.
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        this.removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable) {
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Values that are not literals are skipped silently; each literal is converted through the
        // datatype mappings as XSD.STRING, whatever datatype it actually carries, and the cast
        // assumes that conversion yields a String.
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Being a set, two literals that map to the same string collapse into one entry.
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // A value is valid only when it is a literal, has a datatype, that datatype equals
            // XSD.STRING, and its lexical form is accepted by the datatype mappings; the first
            // failure ends the loop.
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal value, for example a resource, gets NOT_A_LITERAL and skips the
                // datatype checks.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Checks are ordered so each literal gets at most one reason: a missing datatype
                // is reported before a wrong one, and the lexical form is only checked once the
                // datatype matches.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        // Stored as XSD.INT; a value written this way round-trips through getVflex, which converts
        // with XSD.INT as well.
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        this.removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast assumes the mapping of an XSD.INT value yields an Integer; a literal of
                // another datatype is still converted as XSD.INT.
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = this.getVflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasVflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.INT.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The name property carries no override, unlike the others, yet follows the same replace, add
     * and remove pattern on the shared name property.
     */
    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
    }

    public void addName(String pName) {
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !this.getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        // Any prior cancel handlers are dropped, leaving only this one; the object is linked as a
        // resource, not as a literal.
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        this.removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Only values resolving to KeyEvent beans are returned, so a ZulEvent that is not a
        // KeyEvent stored here is left out.
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnCancel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    // The cancel property requires KeyEvent specifically, which is narrower than
                    // the ZulEvent that blur and focus accept.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        // Replaces every existing style class with this one; use addStyleClass to keep several.
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                // A style class value is valid only when the space resolves it to a StyleClass
                // bean; a missing bean or a failing lookup makes the whole property invalid.
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // check type
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnFocus(ZulEvent pOnFocus) {
        this.removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        // Focus handlers follow the same rule as blur: setting replaces all existing values with
        // one ZulEvent.
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    @Override
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        this.removeOnFocus();
        for (ZulEvent aux : pOnFocus) {
            this.addOnFocus(aux);
        }
    }

    @Override
    public void addOnFocus(ZulEvent pOnFocus) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    @Override
    public void removeOnFocus(ZulEvent pOnFocus) {
        // Removes only the triple linking this bean to the given event; other focus handlers stay.
        this.removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    @Override
    public void removeOnFocus() {
        this.removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

}
