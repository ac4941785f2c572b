/*
 * Checks that each kind of invalidity reason comes out of the per-property checks and is gathered
 * again by the bean-wide validity: literal range violations of four kinds, exact cardinality,
 * object range, has-value and all-values-from violations. Expected reasons are compared as sets
 * because no order among them is asserted.
 */
package com.fenterix.ui.zul.beans;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.Frozen;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.components.WindowPositionEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoModalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.FrozenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetStartWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.var.beans.ContentDescription;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** J4: every kind of invalidity reason, per property and per bean. */
public class ValidateTest {
    private final R2bWHelper helper = new R2bWHelper();
    private final RdfBeanSpace space = new RdfBeanSpace(helper);

    /**
     * Collects reasons into a hash set, so duplicates collapse and order is ignored; comparing it
     * with produced reasons depends on the reason classes' equals and hashCode.
     */
    private static Set<InvalidityReason> set(InvalidityReason... reasons) {
        return new HashSet<InvalidityReason>(Arrays.asList(reasons));
    }

    @Test
    public void eachKindOfReasonIsReportedPerPropertyAndPerBean() {
        WindowWrapper window = new WindowWrapper(space);
        // A new window with no values set passes both the quick check and the full validity.
        assertTrue(window.isValid());
        assertTrue(window.getValidity().isValid());

        URIRef node = new URIRef("urn:test#node");
        Literal untyped = new Literal("a", null);
        Literal wrongType = new Literal("a", XSD.INT);
        // A URI node, a literal without datatype and an int literal each break the string range a
        // different way: not a literal, no type, wrong type.
        window.add(R2bHelper.P_AZC_STYLE, node);
        window.add(R2bHelper.P_AZC_STYLE, untyped);
        window.add(R2bHelper.P_AZC_STYLE, wrongType);
        Set<InvalidityReason> style = set(
                new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, node, XSD.STRING, NOT_A_LITERAL),
                new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, untyped, XSD.STRING, NO_TYPE),
                new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, wrongType, XSD.STRING, WRONG_TYPE));
        assertFalse(window.isStyleValid());
        assertEquals(style, new HashSet<InvalidityReason>(window.getStyleInvalidityReasons()));

        // Two positions break the exact cardinality of 1; the reason records expected 1 and found
        // 2.
        window.setPosition(Arrays.asList(WindowPositionEnum.LEFT_CENTER, WindowPositionEnum.CENTER));
        InvalidCardinality cardinality = new InvalidCardinality(R2bHelper.P_CZC_POSITION, Cardinality.EXACT, 1, 2);
        assertFalse(window.isPositionValid());
        assertEquals(set(cardinality), new HashSet<InvalidityReason>(window.getPositionInvalidityReasons()));

        // The bean-wide reasons are the union of both properties' reasons.
        assertFalse(window.isValid());
        style.add(cardinality);
        assertEquals(style, new HashSet<InvalidityReason>(window.getValidity().getInvalidityReasons()));

        ButtonWrapper button = new ButtonWrapper(space);
        ButtonWrapper other = new ButtonWrapper(space);
        Literal two = new Literal("two", XSD.INT);
        // "two" is typed int but is not an integer, so it is a wrong lexical form, and a button as
        // tooltip is not a PopupComponent; that reason carries the button's types as read from the
        // model.
        button.add(R2bHelper.P_AZC_TABINDEX, two);
        button.add(R2bHelper.P_AZC_TOOLTIP, other);
        Collection<InvalidityReason> buttonReasons = button.getValidity().getInvalidityReasons();
        assertEquals(set(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, two, XSD.INT, WRONG_LEXICAL_REPRESENTATION),
                new ObjectPropertyRangeViolation<Object>(R2bHelper.P_AZC_TOOLTIP, other.getIdentity(), PopupComponent.class,
                        space.getModel().getTypes(other.getIdentity()))), new HashSet<InvalidityReason>(buttonReasons));
        assertFalse(button.isTabindexValid());
        assertFalse(button.isTooltipValid());

        GetStartWrapper start = new GetStartWrapper(space);
        // The content is set to the int individual the has-value rule requires and the target is a
        // Frozen wrapper, so both checks pass.
        start.setContent((ContentDescription) helper.matchIndividual(R2bHelper.I_VAR_INT));
        start.setOnComponent(new FrozenWrapper(space));
        assertTrue(start.isContentValid());
        assertTrue(start.getContentInvalidityReasons().isEmpty());
        assertTrue(start.isOnComponentValid());
        // Adding the string individual breaks has-value, reported with the offending and required
        // individuals, and adding a window breaks all-values-from Frozen.
        start.addContent((ContentDescription) helper.matchIndividual(R2bHelper.I_VAR_STRING));
        start.addOnComponent(window);
        assertFalse(start.isContentValid());
        assertEquals(set(new HasValueViolation(R2bHelper.P_VAR_CONTENT, R2bHelper.I_VAR_STRING, R2bHelper.I_VAR_INT)),
                new HashSet<InvalidityReason>(start.getContentInvalidityReasons()));
        assertFalse(start.isOnComponentValid());
        assertEquals(set(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Frozen.class)),
                new HashSet<InvalidityReason>(start.getOnComponentInvalidityReasons()));
    }

    @Test
    public void aSingleValueOfTheWrongClassIsInvalidThoughTheCountIsRight() {
        DoModalWrapper modal = new DoModalWrapper(space);
        modal.add(R2bHelper.P_UI_ON_COMPONENT, new ButtonWrapper(space));
        assertFalse(modal.isOnComponentValid());
        assertEquals(set(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class)),
                new HashSet<InvalidityReason>(modal.getOnComponentInvalidityReasons()));
    }
}
