package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean for a list box whose properties live as triples in an RDF model, with this bean's identity
 * as the subject. A property may hold several values; each one has set, add, remove, get, has and
 * validity accessors built the same way.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox {

    @Override
    public void setDraggable(String pDraggable) {
        // A single-value set first drops every existing draggable triple, so afterwards the
        // property holds exactly this one value rather than gaining one more.
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
        return;
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Clearing before adding makes this a replace. An empty collection leaves the property
        // with no values, and a null collection throws when the loop starts, after the old values
        // are already gone.
        this.removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
        return;
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Adds without removing anything, so the property can hold several draggable values; the
        // value is stored as an xsd:string typed literal.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
        return;
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Removes only the triple whose literal matches this value with the xsd:string datatype. A
        // value stored with another datatype is not matched by this call.
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
        return;
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        return;
    }

    @Override
    public Collection<String> getDraggable() {
        // Values are returned as a HashSet, so duplicates collapse and no order is kept.
        // Non-literal values are skipped silently, not reported; use the validity methods to find
        // them.
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {

                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                        XSD.STRING));

            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Because getDraggable returns a HashSet, "one" means an arbitrary value when several
        // exist, not the first one added. Returns null when there is none.
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasDraggable() {
        // Checks for any triple with this subject and predicate, whatever its object, so it can be
        // true even when getDraggable returns an empty set because every value is a non-literal.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        // Valid only if every value is a literal typed xsd:string whose lexical form the datatype
        // mappings accept. With no values at all the result is true.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            }

            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {

                result = false;

            }
            // Stops at the first bad value; the loop only ever sets result to false, so breaking
            // changes nothing but the cost.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        // Unlike isDraggableValid, this checks every value and records one reason per bad value.
        // Checks run in order, so a missing datatype is reported as NO_TYPE, not WRONG_TYPE.
        // Returns an empty set when all values pass or none exist.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so skip the literal checks below.
                continue;
            }
            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }

            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }

            else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons
                        .add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                                XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // Same replace semantics as setDraggable, but the value is a bean reference, so the triple
        // is built without a datatype.
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
        return;
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        this.removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
        return;
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
        return;
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
        return;
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        return;
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Object-valued properties are read through getValues with the expected bean class.
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasOnCancel() {
        // True for any object under this predicate, including ones that do not resolve to a
        // KeyEvent.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        // Each value must resolve in the bean space to a bean whose class is KeyEvent or a
        // subtype. A value that does not resolve, resolves to another class, or makes the lookup
        // throw counts as invalid. With no values the result is true.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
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
        // Records one ObjectPropertyRangeViolation per bad value, carrying the value's declared
        // RDF types, for all three cases: wrong class, unresolved value, or lookup failure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so a reason can include them even when the lookup
            // throws.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons
                                .add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                            KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                        KeyEvent.class, types));
            }

        }
        return reasons;
    }

    /**
     * The name accessors follow the same string-literal scheme as draggable, but under the commons
     * name predicate.
     */
    public void setName(String pName) {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
        return;
    }

    public void setName(Collection<String> pName) {
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
        return;
    }

    public void addName(String pName) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
        return;
    }

    public void removeName(String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
        return;
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        return;
    }

    public Collection<String> getName() {
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {

                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                        XSD.STRING));

            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        // Returns an arbitrary member of the HashSet when several names exist, and null when there
        // is none.
        Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    public boolean hasName() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Same rules as isDraggableValid, applied to the name predicate.
     */
    public boolean isNameValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            }

            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {

                result = false;

            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same ordered checks as getDraggableInvalidityReasons, reported against the name predicate.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }

            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }

            else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                        XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * The style class accessors use the same object-property scheme as onCancel, with StyleClass
     * as the expected bean class.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
        return;
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
        return;
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
        return;
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
        return;
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        return;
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
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Every style class value must resolve to a StyleClass bean; a failed lookup counts as
     * invalid.
     */
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else {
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
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                            value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
                        StyleClass.class, types));
            }

        }
        return reasons;
    }

    /**
     * The odd-row style class is kept under its own predicate, separate from styleClass, so
     * setting one never clears the other.
     */
    @Override
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
        return;
    }

    @Override
    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
        this.removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass) {
            this.addOddRowStyleClass(aux);
        }
        return;
    }

    @Override
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
        return;
    }

    @Override
    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
        return;
    }

    @Override
    public void removeOddRowStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        return;
    }

    @Override
    public Collection<StyleClass> getOddRowStyleClass() {
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneOddRowStyleClass() {
        Collection<StyleClass> all = this.getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasOddRowStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    /**
     * Same resolution check as isStyleClassValid, on the odd-row predicate.
     */
    @Override
    public boolean isOddRowStyleClassValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else {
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
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                        value, StyleClass.class, types));
            }

        }
        return reasons;
    }

    /**
     * The tooltip must resolve to a PopupComponent bean; otherwise it uses the same
     * replace-or-append scheme.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
        return;
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        this.removeTooltip();
        for (PopupComponent aux : pTooltip) {
            this.addTooltip(aux);
        }
        return;
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
        return;
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
        return;
    }

    @Override
    public void removeTooltip() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        return;
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = this.getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasTooltip() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * True only if every tooltip value resolves to a PopupComponent; an empty property counts as
     * valid.
     */
    @Override
    public boolean isTooltipValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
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
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                            PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                        PopupComponent.class, types));
            }

        }
        return reasons;
    }

    /**
     * Width is stored as a Measure bean reference, not as a literal, and setting it replaces all
     * existing widths.
     */
    @Override
    public void setWidth(Measure pWidth) {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
        return;
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears all widths first; a null collection throws only after the clear has run.
        this.removeWidth();
        for (Measure aux : pWidth) {
            this.addWidth(aux);
        }
        return;
    }

    @Override
    public void addWidth(Measure pWidth) {
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
        return;
    }

    @Override
    public void removeWidth(Measure pWidth) {
        // Removes only the triple pointing at this exact Measure reference.
        this.removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
        return;
    }

}
