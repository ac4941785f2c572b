/*
 * Covers the edge rules beneath the other tests: values of the wrong kind that readers skip but
 * checks report, literal removal and validation by datatype, what the space can and cannot
 * resolve, the types and identity of new beans, copying and moving between spaces, and the data
 * range and minimum cardinality checks. Each test starts from a fresh space, making a second one
 * where beans must travel.
 */
package com.fenterix.ui.zul.beans;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.ButtonImpl;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringList;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringListWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStyleClassEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStyleComponentWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The rules and error paths that the jobs rest on. */
public class RulesTest {
    private final R2bWHelper helper = new R2bWHelper();
    private final RdfBeanSpace space = new RdfBeanSpace(helper);

    @Test
    public void valuesThatDoNotResolveAreSkippedByReadersAndReportedByChecks() {
        ButtonWrapper button = new ButtonWrapper(space);
        Literal literal = new Literal("popup", XSD.STRING);
        // A string literal stored raw under the tooltip property counts for hasTooltip, but
        // readers return only values that resolve to a popup bean, so getOneTooltip is null and
        // getTooltip is empty.
        button.add(R2bHelper.P_AZC_TOOLTIP, literal);
        assertTrue(button.hasTooltip());
        assertNull(button.getOneTooltip());
        assertTrue(button.getTooltip().isEmpty());
        // The check reports an object range violation naming the literal, the expected
        // PopupComponent interface and an empty set of types found for the value.
        assertEquals(Collections.singleton(new ObjectPropertyRangeViolation<Object>(R2bHelper.P_AZC_TOOLTIP, literal,
                PopupComponent.class, Collections.<Element>emptySet())), new HashSet<InvalidityReason>(button.getTooltipInvalidityReasons()));
    }

    @Test
    public void literalsAreRemovedAndCheckedByTheirOwnDatatype() {
        WindowWrapper window = new WindowWrapper(space);
        // The int-typed "a" and the string "a" added by addStyle are distinct literals;
        // removeStyle("a") removes only the string one, so the int literal keeps the property
        // present and invalid.
        window.add(R2bHelper.P_AZC_STYLE, new Literal("a", XSD.INT));
        window.addStyle("a");
        window.removeStyle("a");
        assertTrue(window.hasStyle());
        assertTrue(window.getStyle().contains("a"));
        assertFalse(window.isStyleValid());

        ButtonWrapper button = new ButtonWrapper(space);
        Literal x = new Literal("x", XSD.INT);
        Literal y = new Literal("2.5", XSD.INT);
        // x added twice and y once give two reasons, so the repeated x contributes no second
        // reason; y's "2.5" is reported as a wrong lexical form for int.
        button.add(R2bHelper.P_AZC_TABINDEX, x);
        button.add(R2bHelper.P_AZC_TABINDEX, x);
        button.add(R2bHelper.P_AZC_TABINDEX, y);
        assertEquals(2, button.getTabindexInvalidityReasons().size());
        assertTrue(button.getTabindexInvalidityReasons().contains(
                new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, y, XSD.INT, WRONG_LEXICAL_REPRESENTATION)));

        // A boolean literal "1" passes the check and reads as true, while a later "yes" makes the
        // property invalid.
        button.add(R2bHelper.P_AZC_DISABLED, new Literal("1", XSD.BOOLEAN));
        assertTrue(button.isDisabledValid());
        assertEquals(Boolean.TRUE, button.getDisabled());
        button.add(R2bHelper.P_AZC_DISABLED, new Literal("yes", XSD.BOOLEAN));
        assertFalse(button.isDisabledValid());
    }

    @Test
    public void theSpaceResolvesOnlyWhatItCanBuild() {
        Element node = new BlankNode();
        // A node with no types, a literal, and a node lacking the asked type all resolve to null.
        assertNull(space.get(node));
        assertNull(space.get(new Literal("1", XSD.INT)));
        assertNull(space.get(node, R2bHelper.C_CZC_WINDOW));

        space.getModel().add(new BasicTriple(node, Model.RDF_TYPE, R2bHelper.C_AZC_HTML_BASED_COMPONENT));
        space.getModel().add(new BasicTriple(node, Model.RDF_TYPE, R2bHelper.C_CZC_WINDOW));
        space.getModel().add(new BasicTriple(node, Model.RDF_TYPE, new URIRef("urn:test#Unregistered")));
        // With several types, one of them unregistered, get picks the window wrapper; asking for
        // the unregistered type itself returns null.
        assertEquals(WindowWrapper.class, space.get(node).getClass());
        assertNull(space.get(node, new URIRef("urn:test#Unregistered")));
        assertNull(space.get(node, R2bHelper.C_CZC_BUTTON));

        URIRef unknown = new URIRef("urn:test#individual");
        // An unknown individual is handed back as the same URIRef rather than mapped to a bean.
        assertSame(unknown, helper.matchIndividual(unknown));
    }

    @Test
    public void newBeansAreTypedWithTheirOwnIdentityAndMoveWhole() {
        ButtonImpl button = new ButtonImpl(space);
        Set<URIRef> types = button.getAssociatedTypes();
        // A new bean writes all 31 of its associated types onto its identity in the model, and
        // each type URI starts with the same ontology base the loop checks.
        assertEquals(31, types.size());
        for (URIRef type : types) {
            assertTrue(type.getURI().startsWith("http://ontologies.ptbsl.com/"));
        }
        assertEquals(new HashSet<Element>(types), space.getModel().getTypes(button.getIdentity()));
        ButtonImpl other = new ButtonImpl(space);
        other.setTabindex(4);
        // Each new bean gets its own identity, so the tabindex set on other never shows on button.
        assertFalse(button.getIdentity().equals(other.getIdentity()));
        assertFalse(button.hasTabindex());

        RdfBeanSpace target = new RdfBeanSpace(helper);
        // Moving strips the types from the source model, so the source no longer resolves the
        // bean, while the target rebuilds it with its tabindex of 4.
        assertTrue(other.moveInto(target));
        assertTrue(space.getModel().getTypes(other.getIdentity()).isEmpty());
        assertNull(space.get(other.getIdentity()));
        assertEquals(Integer.valueOf(4), ((ButtonWrapper) target.get(other.getIdentity())).getOneTabindex());
    }

    @Test
    public void listsAreRebuiltFromACopiedModel() {
        ConditionalStyleComponentWrapper component = new ConditionalStyleComponentWrapper(space);
        ConditionalStringListWrapper list = new ConditionalStringListWrapper(space, new ElementContainer());
        RdfBeanSpace target = new RdfBeanSpace(helper);
        // Entries and the list are built in the first space and each entry is copied to the target
        // as it is made; the component and the list are copied afterwards, so the target holds all
        // four nodes before it is read.
        for (String value : Arrays.asList("first", "second")) {
            ConditionalStringEntryWrapper entry = new ConditionalStringEntryWrapper(space);
            entry.setStringValue(value);
            list.add(entry);
            entry.copyInto(target);
        }
        component.setConditionalStyle(list);
        component.copyInto(target);
        list.copyInto(target);

        // Reading the property in the target rebuilds the list as a ConditionalStringListWrapper
        // with both entries in their original order.
        ConditionalStringList copy = ((ConditionalStyleComponentWrapper) target.get(component.getIdentity())).getConditionalStyle();
        assertEquals(ConditionalStringListWrapper.class, copy.getClass());
        assertEquals(2, copy.size());
        assertEquals("second", copy.get(1).getStringValue());
    }

    @Test
    public void dataRangeAndMinimumCardinalityRules() {
        TabsWrapper tabs = new TabsWrapper(space);
        // One allowed value gives no reasons; adding LEFT yields a single data range violation
        // that lists the three allowed individuals.
        tabs.setAlign(AlignTypeEnum.CENTER);
        assertTrue(tabs.getAlignInvalidityReasons().isEmpty());
        tabs.addAlign(AlignTypeEnum.LEFT);
        assertEquals(Collections.singleton(new AVFDataRangeViolation(R2bHelper.P_AZC_ALIGN,
                Arrays.<Element>asList(R2bHelper.I_AZC_END, R2bHelper.I_AZC_CENTER, R2bHelper.I_AZC_START))),
                new HashSet<InvalidityReason>(tabs.getAlignInvalidityReasons()));

        ConditionalStyleClassEntryWrapper entry = new ConditionalStyleClassEntryWrapper(space);
        // An entry with no style class breaks its minimum cardinality of 1, reported with the
        // count found, 0.
        assertTrue(entry.getStyleClassInvalidityReasons().contains(
                new InvalidCardinality(R2bHelper.P_AZC_STYLE_CLASS, Cardinality.MIN, 1, 0)));
    }
}
