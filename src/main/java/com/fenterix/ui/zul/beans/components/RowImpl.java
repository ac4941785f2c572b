package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean view of one row resource in an RDF model: every property lives as triples whose subject is
 * this bean's identity, and every accessor reads or writes the model directly, with no field
 * caching.
 */
public class RowImpl extends AbstractRdfBean implements Row {

    /**
     * Every RDF class this row counts as an instance of. It is built once and shared by all
     * instances, so it must stay read-only.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    /**
     * Most specific type of the bean, used where a single type has to be chosen from
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
	// The order here does not matter, because the values go into a HashSet. Listing a type twice
	// has no effect.
	Set<URIRef> types = new HashSet<URIRef> (Arrays.asList(
		  				R2bHelper.C_CZC_ROW,
							R2bHelper.C_CZC_ABSTRACT_ROW,
							R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
							R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT,
							R2bHelper.C_CZE_OK_CANCEL_LISTENER,
							R2bHelper.C_UI_COMPONENT,
							R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
							R2bHelper.C_CZE_MOUSE_LISTENER,
							R2bHelper.C_AZC_VALUE_COMPONENT,
							R2bHelper.C_AZC_ALIGNABLE_COMPONENT,
							R2bHelper.C_CZC_GRID_DESCENDANT,
							R2bHelper.C_CZE_SIZE_DETECTOR,
							R2bHelper.C_AZC_ABSTRACT_COMPONENT,
							R2bHelper.C_CZE_MOVE_LISTENER,
							R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
							R2bHelper.C_CZE_CLICK_LISTENER,
							R2bHelper.C_COMMONS_HAS_NAME,
							R2bHelper.C_AZC_ZUL_COMPONENT,
							R2bHelper.C_UI_CHILD,
							R2bHelper.C_UI_CONTAINER,
							R2bHelper.C_CZE_DROP_LISTENER,
							R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
							R2bHelper.C_AZC_HTML_BASED_COMPONENT,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION
    						));
	// Wrapped as unmodifiable because getAssociatedTypes hands out this very set. A caller that
	// tries to add to it gets an UnsupportedOperationException instead of changing the types of
	// every row.
	ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
	// This value must also appear in ASSOCIATED_TYPES above.
	ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ROW;
    }

    /**
     * Binds the bean to an existing resource with the given identity in the bean space.
     */
    public RowImpl (RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }

    /**
     * The superclass decides which identity the new resource gets.
     */
    public RowImpl (RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

    /**
     * Returns the shared unmodifiable set, not a copy.
     */
    public Set<URIRef> getAssociatedTypes () { return ASSOCIATED_TYPES; }

    public URIRef getOneAssociatedType () { return ONE_ASSOCIATED_TYPE; }

    /**
     * Replaces every existing style value with this one. The old values must be removed first, or
     * the property would be left holding several values.
     */
    public void setStyle (String pStyle) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_STYLE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		);
    }

    /**
     * Replaces all values with the given ones. An empty collection leaves the property with no
     * value at all. Two equal strings in the input produce one triple only if the model itself
     * rejects duplicate triples.
     */
    public void setStyle (Collection<String> pStyle) {
	// Remove existing values
	removeStyle();
	// Add new values
	for (String aux : pStyle)
	    addStyle(aux);
    }

    /**
     * Adds a value without touching existing ones. This is how a property ends up with several
     * values.
     */
    public void addStyle (String pStyle) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		);
    }

    /**
     * Removes only the triple whose literal matches this string typed as XSD.STRING. A value
     * stored with another datatype is left in place.
     */
    public void removeStyle (String pStyle) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    public void removeStyle () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Non-literal objects are skipped silently, so they never show up here. Use isStyleValid to
     * detect them. The values go into a HashSet, so equal strings collapse into one entry and the
     * order is lost.
     */
    public Collection<String> getStyle () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * The values come from a HashSet, so when several exist, which one is returned is arbitrary.
     * Returns null when there is none.
     */
    public String getOneStyle () {
	// Build collection of objects
	Collection<String> all = getStyle();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    /**
     * True if any triple exists for this property, whatever kind of object it holds. It can be
     * true even when getStyle returns an empty set because every value is a non-literal.
     */
    public boolean hasStyle () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE)
		);
    }

    /**
     * An empty property counts as valid. Checking stops at the first bad value. A value is good
     * only if it is a literal with exactly the XSD.STRING datatype and a lexical form that the
     * mappings accept.
     */
    public boolean isStyleValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_STYLE);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    // A resource in place of a literal counts as invalid.
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    // Stops after the first failure. Use getStyleInvalidityReasons to list every bad value.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Unlike isStyleValid, this method does not stop early: it reports one violation for each bad
     * value. The checks run in order (missing datatype, wrong datatype, bad lexical form), and
     * only the first failing check is reported for a value.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_STYLE);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    // An untyped literal is reported as NO_TYPE, even when its text would be a valid
		    // string.
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    // The datatype must match XSD.STRING exactly. Any other datatype, including a related
		    // one, is reported as WRONG_TYPE.
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    // This is reached only when the datatype is already correct, so this check covers only
		    // the text itself.
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		// The value is a resource or a blank node where a literal is expected.
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    // A null here means the value passed every check, so nothing is added for it.
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_STYLE,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	// The set is empty when the property has no values or every value is valid.
	return validityResult;
    }

    /**
     * Same replace-all behaviour as the other single-value setters: removing first keeps the
     * property down to exactly one handler.
     */
    public void setOnRightClick (MouseEvent pOnRightClick) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		);
    }

    /**
     * An empty collection clears every handler.
     */
    public void setOnRightClick (Collection<MouseEvent> pOnRightClick) {
	// Remove existing values
	removeOnRightClick();
	// Add new values
	for (MouseEvent aux : pOnRightClick)
	    addOnRightClick(aux);
    }

    public void addOnRightClick (MouseEvent pOnRightClick) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		);
    }

    public void removeOnRightClick (MouseEvent pOnRightClick) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * The superclass turns each object into a MouseEvent bean. What it does with objects that do
     * not fit is decided there, not here.
     */
    public Collection<MouseEvent> getOnRightClick () {
	// Build existing objects
	Collection<MouseEvent> values = 
		getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	// Return resulting values
	return values;
    }

    /**
     * The order comes from the collection returned by getOnRightClick, so with several handlers,
     * which one is returned is not fixed by this code.
     */
    public MouseEvent getOneOnRightClick () {
	// Build collection of objects
	Collection<MouseEvent> all = getOnRightClick();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnRightClick () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK)
		);
    }

    /**
     * An empty property counts as valid. Each object must resolve through the bean space to a bean
     * whose class is MouseEvent or a subtype of it.
     */
    public boolean isOnRightClickValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    // A failed lookup is treated as an invalid value instead of being passed on, so a validity
	    // check never throws.
	    try {
		RdfBean obj = getSpace().get(aux);
		// A null bean means the object is not known to the bean space. That counts as invalid.
		if (obj != null) {
		    // isAssignableFrom accepts the exact class and every subclass or implementor of
		    // MouseEvent.
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    // Stops at the first bad object.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports one violation per bad object and does not stop early. Unresolvable, wrong-class and
     * failing lookups are all reported the same way.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // The RDF types are read before the lookup, so every violation below can carry them,
	    // including the one raised when the lookup throws.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		// Resolving the object may fail. The catch below turns that failure into a violation.
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_RIGHT_CLICK,
				anObj, 
				MouseEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    // An object the bean space cannot resolve gets the same kind of violation as one of
		    // the wrong class.
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_RIGHT_CLICK,
			    anObj, 
			    MouseEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		// An exception during lookup is recorded as a violation and then swallowed. The exception
		// itself is not kept.
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_RIGHT_CLICK,
			anObj, 
			MouseEvent.class,
			types
			);
		validityResult.add(aux);
	    }
	}
	// The set is empty when there are no values or all of them resolve to MouseEvent beans.
	return validityResult;
    }

    /**
     * Replaces every context value with this single popup.
     */
    public void setContext (PopupComponent pContext) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_CONTEXT);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		);
    }

    /**
     * An empty collection clears the property.
     */
    public void setContext (Collection<PopupComponent> pContext) {
	// Remove existing values
	removeContext();
	// Add new values
	for (PopupComponent aux : pContext)
	    addContext(aux);
    }

    public void addContext (PopupComponent pContext) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		);
    }

    public void removeContext (PopupComponent pContext) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Popups are resolved by the superclass from the object nodes of the context property.
     */
    public Collection<PopupComponent> getContext () {
	// Build existing objects
	Collection<PopupComponent> values = 
		getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	// Return resulting values
	return values;
    }

    /**
     * With several popups, which one is returned depends on the collection order, so it is not
     * guaranteed.
     */
    public PopupComponent getOneContext () {
	// Build collection of objects
	Collection<PopupComponent> all = getContext();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    /**
     * True if there is any triple for this property, even one that does not resolve to a
     * PopupComponent.
     */
    public boolean hasContext () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT)
		);
    }

    /**
     * An empty property counts as valid. Each object must resolve to a PopupComponent bean. A
     * lookup that fails or finds nothing counts as invalid.
     */
    public boolean isContextValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_CONTEXT);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    // Exceptions from the lookup become an invalid result, never an error.
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    // PopupComponent subtypes are accepted as well.
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    // Stops at the first bad value.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports every bad context value, one violation each.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_CONTEXT);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block so the types are available in the catch.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_CONTEXT,
				anObj, 
				PopupComponent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    // No bean exists for this object in the space.
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_CONTEXT,
			    anObj, 
			    PopupComponent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		// A failing lookup is reported like a wrong-class value.
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_CONTEXT,
			anObj, 
			PopupComponent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every OK handler with this one.
     */
    public void setOnOK (KeyEvent pOnOK) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_OK);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		);
    }

    /**
     * Removes all handlers first, so an empty collection clears the property.
     */
    public void setOnOK (Collection<KeyEvent> pOnOK) {
	// Remove existing values
	removeOnOK();
	// Add new values
	for (KeyEvent aux : pOnOK)
	    addOnOK(aux);
    }

    public void addOnOK (KeyEvent pOnOK) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		);
    }

    public void removeOnOK (KeyEvent pOnOK) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    public Collection<KeyEvent> getOnOK () {
	// Build existing objects
	Collection<KeyEvent> values = 
		getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	// Return resulting values
	return values;
    }

    /**
     * With several handlers, which one is returned is arbitrary. Returns null when there are none.
     */
    public KeyEvent getOneOnOK () {
	// Build collection of objects
	Collection<KeyEvent> all = getOnOK();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnOK () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK)
		);
    }

    /**
     * An empty property counts as valid. Each object must resolve to a KeyEvent bean.
     */
    public boolean isOnOKValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_OK);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    // A failed lookup makes the value invalid.
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(KeyEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    // Stops at the first bad value.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Lists every OK value that is not a resolvable KeyEvent.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_OK);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Fetched before the lookup so that all three violation paths can include it.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(KeyEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_OK,
				anObj, 
				KeyEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_OK,
			    anObj, 
			    KeyEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_OK,
			anObj, 
			KeyEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every popup with this one.
     */
    public void setPopup (PopupComponent pPopup) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_POPUP);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		);
    }

    /**
     * An empty collection clears all popups.
     */
    public void setPopup (Collection<PopupComponent> pPopup) {
	// Remove existing values
	removePopup();
	// Add new values
	for (PopupComponent aux : pPopup)
	    addPopup(aux);
    }

    public void addPopup (PopupComponent pPopup) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		);
    }

    public void removePopup (PopupComponent pPopup) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_POPUP);
    }

    public Collection<PopupComponent> getPopup () {
	// Build existing objects
	Collection<PopupComponent> values = 
		getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	// Return resulting values
	return values;
    }

    /**
     * Which popup comes back when there are several is not fixed.
     */
    public PopupComponent getOnePopup () {
	// Build collection of objects
	Collection<PopupComponent> all = getPopup();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasPopup () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP)
		);
    }

    /**
     * Same resolve-and-check rule as the other object properties, with PopupComponent as the
     * expected class.
     */
    public boolean isPopupValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_POPUP);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per popup value that fails to resolve or has the wrong class.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_POPUP);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Types are read before the lookup, so they are available even when it throws.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_POPUP,
				anObj, 
				PopupComponent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_POPUP,
			    anObj, 
			    PopupComponent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_POPUP,
			anObj, 
			PopupComponent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every left value with this single Measure.
     */
    public void setLeft (Measure pLeft) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_LEFT);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		);
    }

    /**
     * Removes all left values, then adds each item. An empty collection leaves none.
     */
    public void setLeft (Collection<Measure> pLeft) {
	// Remove existing values
	removeLeft();
	// Add new values
	for (Measure aux : pLeft)
	    addLeft(aux);
    }

    public void addLeft (Measure pLeft) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		);
    }

    public void removeLeft (Measure pLeft) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Measures are resolved from the object nodes of the left property.
     */
    public Collection<Measure> getLeft () {
	// Build existing objects
	Collection<Measure> values = 
		getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	// Return resulting values
	return values;
    }

    /**
     * With several measures, which one comes back is arbitrary.
     */
    public Measure getOneLeft () {
	// Build collection of objects
	Collection<Measure> all = getLeft();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasLeft () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT)
		);
    }

    /**
     * An empty property counts as valid. Each value must resolve to a Measure bean.
     */
    public boolean isLeftValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_LEFT);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports each left value that does not resolve to a Measure.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_LEFT);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Gathered outside the try block for use in every violation.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_LEFT,
				anObj, 
				Measure.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_LEFT,
			    anObj, 
			    Measure.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_LEFT,
			anObj, 
			Measure.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every move handler with this one.
     */
    public void setOnMove (MoveEvent pOnMove) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_MOVE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		);
    }

    /**
     * An empty collection clears all move handlers.
     */
    public void setOnMove (Collection<MoveEvent> pOnMove) {
	// Remove existing values
	removeOnMove();
	// Add new values
	for (MoveEvent aux : pOnMove)
	    addOnMove(aux);
    }

    public void addOnMove (MoveEvent pOnMove) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		);
    }

    public void removeOnMove (MoveEvent pOnMove) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    public Collection<MoveEvent> getOnMove () {
	// Build existing objects
	Collection<MoveEvent> values = 
		getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is not fixed.
     */
    public MoveEvent getOneOnMove () {
	// Build collection of objects
	Collection<MoveEvent> all = getOnMove();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnMove () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE)
		);
    }

    /**
     * Each move handler must resolve to a MoveEvent bean. An empty property counts as valid.
     */
    public boolean isOnMoveValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_MOVE);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(MoveEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad move handler.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_MOVE);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup so the catch block can use it.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(MoveEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_MOVE,
				anObj, 
				MoveEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_MOVE,
			    anObj, 
			    MoveEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_MOVE,
			anObj, 
			MoveEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every align value. The enum value is stored as an object node, not as a literal.
     */
    public void setAlign (AlignTypeEnum pAlign) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_ALIGN);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
		);
    }

    /**
     * An empty collection clears align.
     */
    public void setAlign (Collection<AlignTypeEnum> pAlign) {
	// Remove existing values
	removeAlign();
	// Add new values
	for (AlignTypeEnum aux : pAlign)
	    addAlign(aux);
    }

    public void addAlign (AlignTypeEnum pAlign) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
		);
    }

    public void removeAlign (AlignTypeEnum pAlign) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    public void removeAlign () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * The enum values are resolved through the bean space, the same way as any other object
     * property.
     */
    public Collection<AlignTypeEnum> getAlign () {
	// Build existing objects
	Collection<AlignTypeEnum> values = 
		getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
	// Return resulting values
	return values;
    }

    /**
     * Which value is returned when several are stored is arbitrary.
     */
    public AlignTypeEnum getOneAlign () {
	// Build collection of objects
	Collection<AlignTypeEnum> all = getAlign();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasAlign () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN)
		);
    }

    /**
     * An empty property counts as valid. Each value must resolve to an AlignTypeEnum bean, so a
     * node that is not registered in the space counts as invalid.
     */
    public boolean isAlignValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_ALIGN);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(AlignTypeEnum.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports every align value that does not resolve to AlignTypeEnum.
     */
    public Collection<InvalidityReason> getAlignInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_ALIGN);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup for use in all violations.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(AlignTypeEnum.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_ALIGN,
				anObj, 
				AlignTypeEnum.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_ALIGN,
			    anObj, 
			    AlignTypeEnum.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_ALIGN,
			anObj, 
			AlignTypeEnum.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every draggable value with one string literal typed XSD.STRING.
     */
    public void setDraggable (String pDraggable) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		);
    }

    /**
     * An empty collection clears draggable.
     */
    public void setDraggable (Collection<String> pDraggable) {
	// Remove existing values
	removeDraggable();
	// Add new values
	for (String aux : pDraggable)
	    addDraggable(aux);
    }

    public void addDraggable (String pDraggable) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		);
    }

    /**
     * Matches on both the string and the XSD.STRING datatype.
     */
    public void removeDraggable (String pDraggable) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Non-literals are skipped. Equal strings collapse into one entry because a HashSet is used.
     */
    public Collection<String> getDraggable () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which value is returned when there are several is arbitrary. Returns null when none is
     * stored.
     */
    public String getOneDraggable () {
	// Build collection of objects
	Collection<String> all = getDraggable();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    /**
     * Counts any triple, literal or not.
     */
    public boolean hasDraggable () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)
		);
    }

    /**
     * An empty property counts as valid. Each value must be a literal typed exactly XSD.STRING
     * with a valid lexical form.
     */
    public boolean isDraggableValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_DRAGGABLE);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    // Stops at the first bad value.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * The checks run in order (no type, wrong type, bad lexical form), and each bad value gets one
     * reason.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_DRAGGABLE);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    // Untyped literals are rejected even when the text is fine.
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    // Any datatype other than XSD.STRING is rejected.
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    // Reached only when the datatype is already correct.
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		// A resource in place of a literal.
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_DRAGGABLE,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Stores the value as an XSD.INT literal and replaces every earlier value.
     */
    public void setVflex (Integer pVflex) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_VFLEX);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		);
    }

    /**
     * An empty collection removes vflex.
     */
    public void setVflex (Collection<Integer> pVflex) {
	// Remove existing values
	removeVflex();
	// Add new values
	for (Integer aux : pVflex)
	    addVflex(aux);
    }

    /**
     * Added typed as XSD.INT, so removeVflex(Integer) can later match the same value.
     */
    public void addVflex (Integer pVflex) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		);
    }

    /**
     * Removes only a literal with this value and the XSD.INT datatype.
     */
    public void removeVflex (Integer pVflex) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Each literal is converted by the datatype mappings using XSD.INT, whatever datatype it
     * actually carries. The result is cast to Integer, so a mapping that yields another type would
     * throw a ClassCastException here. Equal numbers collapse into one entry.
     */
    public Collection<Integer> getVflex () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
	// Convert to collection of objects
	Collection<Integer> values = new HashSet<Integer> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(Integer)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.INT
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * With several stored values, which number comes back is arbitrary.
     */
    public Integer getOneVflex () {
	// Build collection of objects
	Collection<Integer> all = getVflex();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasVflex () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)
		);
    }

    /**
     * An empty property counts as valid. Each value must be a literal typed exactly XSD.INT and
     * accepted by the mappings.
     */
    public boolean isVflexValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VFLEX);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.INT.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    // Stops at the first failure.
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports one reason per bad vflex value, with the same check order as the string properties.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VFLEX);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    // Untyped literals are rejected.
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.INT.equals(anObj.asLiteral().getDatatype())) {
		    // Only XSD.INT is accepted. Other integer datatypes count as wrong.
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    // The datatype is right but the text is not a valid int.
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		// A non-literal value.
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_VFLEX,
			anObj,
			XSD.INT,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every cancel handler with this one.
     */
    public void setOnCancel (KeyEvent pOnCancel) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		);
    }

    /**
     * An empty collection clears all cancel handlers.
     */
    public void setOnCancel (Collection<KeyEvent> pOnCancel) {
	// Remove existing values
	removeOnCancel();
	// Add new values
	for (KeyEvent aux : pOnCancel)
	    addOnCancel(aux);
    }

    public void addOnCancel (KeyEvent pOnCancel) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		);
    }

    public void removeOnCancel (KeyEvent pOnCancel) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    public Collection<KeyEvent> getOnCancel () {
	// Build existing objects
	Collection<KeyEvent> values = 
		getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public KeyEvent getOneOnCancel () {
	// Build collection of objects
	Collection<KeyEvent> all = getOnCancel();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnCancel () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)
		);
    }

    /**
     * Each cancel handler must resolve to a KeyEvent bean. An empty property counts as valid.
     */
    public boolean isOnCancelValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CANCEL);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(KeyEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad cancel handler.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CANCEL);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block so the catch can report it.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(KeyEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CANCEL,
				anObj, 
				KeyEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CANCEL,
			    anObj, 
			    KeyEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CANCEL,
			anObj, 
			KeyEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every name with one XSD.STRING literal. Nothing stops a name from being stored
     * several times.
     */
    public void setName (String pName) {
	// Remove existing values
	removeTriples(R2bHelper.P_COMMONS_NAME);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		);
    }

    /**
     * An empty collection clears the name.
     */
    public void setName (Collection<String> pName) {
	// Remove existing values
	removeName();
	// Add new values
	for (String aux : pName)
	    addName(aux);
    }

    public void addName (String pName) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		);
    }

    public void removeName (String pName) {
	// Remove existing value
	removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName () {
	// Remove all existing values
	removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal names are skipped. Duplicate strings collapse into one entry.
     */
    public Collection<String> getName () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * When several names exist, which one is returned is arbitrary.
     */
    public String getOneName () {
	// Build collection of objects
	Collection<String> all = getName();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasName () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)
		);
    }

    /**
     * An empty property counts as valid. Each name must be an XSD.STRING literal with a valid
     * form.
     */
    public boolean isNameValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_COMMONS_NAME);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Lists one reason for each bad name.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_COMMONS_NAME);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    // An untyped name literal.
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    // The name has a datatype other than XSD.STRING.
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_COMMONS_NAME,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every style class with this one.
     */
    public void setStyleClass (StyleClass pStyleClass) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		);
    }

    /**
     * An empty collection removes every style class.
     */
    public void setStyleClass (Collection<StyleClass> pStyleClass) {
	// Remove existing values
	removeStyleClass();
	// Add new values
	for (StyleClass aux : pStyleClass)
	    addStyleClass(aux);
    }

    public void addStyleClass (StyleClass pStyleClass) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		);
    }

    public void removeStyleClass (StyleClass pStyleClass) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    public Collection<StyleClass> getStyleClass () {
	// Build existing objects
	Collection<StyleClass> values = 
		getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	// Return resulting values
	return values;
    }

    /**
     * Which style class is returned when there are several is arbitrary.
     */
    public StyleClass getOneStyleClass () {
	// Build collection of objects
	Collection<StyleClass> all = getStyleClass();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasStyleClass () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)
		);
    }

    /**
     * Each value must resolve to a StyleClass bean. An empty property counts as valid.
     */
    public boolean isStyleClassValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(StyleClass.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per unresolvable or wrong-class style class.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup so it is available on every path.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(StyleClass.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_STYLE_CLASS,
				anObj, 
				StyleClass.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_STYLE_CLASS,
			    anObj, 
			    StyleClass.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_STYLE_CLASS,
			anObj, 
			StyleClass.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every tooltip with this popup.
     */
    public void setTooltip (PopupComponent pTooltip) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		);
    }

    /**
     * An empty collection clears the tooltips.
     */
    public void setTooltip (Collection<PopupComponent> pTooltip) {
	// Remove existing values
	removeTooltip();
	// Add new values
	for (PopupComponent aux : pTooltip)
	    addTooltip(aux);
    }

    public void addTooltip (PopupComponent pTooltip) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		);
    }

    public void removeTooltip (PopupComponent pTooltip) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    public Collection<PopupComponent> getTooltip () {
	// Build existing objects
	Collection<PopupComponent> values = 
		getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	// Return resulting values
	return values;
    }

    /**
     * Which tooltip is returned when there are several is arbitrary.
     */
    public PopupComponent getOneTooltip () {
	// Build collection of objects
	Collection<PopupComponent> all = getTooltip();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasTooltip () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)
		);
    }

    /**
     * Each tooltip must resolve to a PopupComponent bean.
     */
    public boolean isTooltipValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOOLTIP);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports each tooltip that fails to resolve to a PopupComponent.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOOLTIP);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block for use in the catch.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(PopupComponent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOOLTIP,
				anObj, 
				PopupComponent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOOLTIP,
			    anObj, 
			    PopupComponent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOOLTIP,
			anObj, 
			PopupComponent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every width value with this one.
     */
    public void setWidth (Measure pWidth) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_WIDTH);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		);
    }

    /**
     * An empty collection clears width.
     */
    public void setWidth (Collection<Measure> pWidth) {
	// Remove existing values
	removeWidth();
	// Add new values
	for (Measure aux : pWidth)
	    addWidth(aux);
    }

    public void addWidth (Measure pWidth) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		);
    }

    public void removeWidth (Measure pWidth) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    public Collection<Measure> getWidth () {
	// Build existing objects
	Collection<Measure> values = 
		getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	// Return resulting values
	return values;
    }

    /**
     * Which width is returned when there are several is arbitrary.
     */
    public Measure getOneWidth () {
	// Build collection of objects
	Collection<Measure> all = getWidth();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasWidth () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH)
		);
    }

    /**
     * Each width must resolve to a Measure bean.
     */
    public boolean isWidthValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_WIDTH);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad width.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_WIDTH);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_WIDTH,
				anObj, 
				Measure.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_WIDTH,
			    anObj, 
			    Measure.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_WIDTH,
			anObj, 
			Measure.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Visible is treated as single-valued: there is no add or collection setter, and this setter
     * replaces whatever is there.
     */
    public void setVisible (Boolean pVisible) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_VISIBLE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
		);
    }

    /**
     * Returns null when the property is absent. The value is read through asLiteral, so a
     * non-literal object here is not filtered out the way the collection getters filter it. The
     * value is converted as XSD.BOOLEAN whatever datatype it carries.
     */
    public Boolean getVisible () {
	// Build existing object
	Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
	// Return resulting value
	return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every visible triple, however many there are.
     */
    public void removeVisible () {
	// Remove existing value
	removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True for any visible triple, whether or not it is a literal.
     */
    public boolean hasVisible () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE)
		);
    }

    /**
     * Several values are all checked even though the accessors treat visible as single-valued.
     * Each value must be an XSD.BOOLEAN literal with a valid form.
     */
    public boolean isVisibleValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VISIBLE);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports each bad visible value, checking in order: no type, wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VISIBLE);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    // An untyped boolean literal.
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.BOOLEAN.equals(anObj.asLiteral().getDatatype())) {
		    // Only XSD.BOOLEAN is accepted.
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    // The text is not a valid boolean form.
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_VISIBLE,
			anObj,
			XSD.BOOLEAN,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Children is single-valued: setting it replaces any existing children node.
     */
    public void setChildren (Children pChildren) {
	// Remove existing values
	removeTriples(R2bHelper.P_UI_CHILDREN);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
		);
    }

    /**
     * When several children nodes exist, which one is returned is arbitrary. Returns null when
     * there are none or none of them resolves.
     */
    public Children getChildren () {
	// Build existing object
	Collection<Children> aux1 = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
	// Return resulting value
	return aux1.isEmpty() ? null : aux1.iterator().next();
    }

    /**
     * Removes every children triple.
     */
    public void removeChildren () {
	// Remove existing value
	removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN)
		);
    }

    /**
     * Each value must resolve to a Children bean. An empty property counts as valid.
     */
    public boolean isChildrenValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_CHILDREN);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Children.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports every children value that is not a resolvable Children bean.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_CHILDREN);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Children.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_CHILDREN,
				anObj, 
				Children.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_CHILDREN,
			    anObj, 
			    Children.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_CHILDREN,
			anObj, 
			Children.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every ctrl-key handler with this one.
     */
    public void setOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		);
    }

    /**
     * An empty collection clears the handlers.
     */
    public void setOnCtrlKey (Collection<CtrlKeyEvent> pOnCtrlKey) {
	// Remove existing values
	removeOnCtrlKey();
	// Add new values
	for (CtrlKeyEvent aux : pOnCtrlKey)
	    addOnCtrlKey(aux);
    }

    public void addOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		);
    }

    public void removeOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public Collection<CtrlKeyEvent> getOnCtrlKey () {
	// Build existing objects
	Collection<CtrlKeyEvent> values = 
		getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public CtrlKeyEvent getOneOnCtrlKey () {
	// Build collection of objects
	Collection<CtrlKeyEvent> all = getOnCtrlKey();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnCtrlKey () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY)
		);
    }

    /**
     * Each handler must resolve to a CtrlKeyEvent bean.
     */
    public boolean isOnCtrlKeyValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(CtrlKeyEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad ctrl-key handler.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block for the catch path.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(CtrlKeyEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CTRL_KEY,
				anObj, 
				CtrlKeyEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CTRL_KEY,
			    anObj, 
			    CtrlKeyEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CTRL_KEY,
			anObj, 
			CtrlKeyEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every tooltip text holder with this one.
     */
    public void setTooltipText (ContentHolder pTooltipText) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		);
    }

    /**
     * An empty collection clears the tooltip text.
     */
    public void setTooltipText (Collection<ContentHolder> pTooltipText) {
	// Remove existing values
	removeTooltipText();
	// Add new values
	for (ContentHolder aux : pTooltipText)
	    addTooltipText(aux);
    }

    public void addTooltipText (ContentHolder pTooltipText) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		);
    }

    public void removeTooltipText (ContentHolder pTooltipText) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public Collection<ContentHolder> getTooltipText () {
	// Build existing objects
	Collection<ContentHolder> values = 
		getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	// Return resulting values
	return values;
    }

    /**
     * Which holder is returned when there are several is arbitrary.
     */
    public ContentHolder getOneTooltipText () {
	// Build collection of objects
	Collection<ContentHolder> all = getTooltipText();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasTooltipText () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT)
		);
    }

    /**
     * Each value must resolve to a ContentHolder bean.
     */
    public boolean isTooltipTextValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(ContentHolder.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports each tooltip text value that does not resolve to a ContentHolder.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(ContentHolder.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOOLTIP_TEXT,
				anObj, 
				ContentHolder.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOOLTIP_TEXT,
			    anObj, 
			    ContentHolder.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOOLTIP_TEXT,
			anObj, 
			ContentHolder.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every mold with one XSD.STRING literal.
     */
    public void setMold (String pMold) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_MOLD);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		);
    }

    /**
     * An empty collection clears mold.
     */
    public void setMold (Collection<String> pMold) {
	// Remove existing values
	removeMold();
	// Add new values
	for (String aux : pMold)
	    addMold(aux);
    }

    public void addMold (String pMold) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		);
    }

    public void removeMold (String pMold) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Non-literals are skipped. Duplicate strings collapse into one entry.
     */
    public Collection<String> getMold () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which mold is returned when there are several is arbitrary.
     */
    public String getOneMold () {
	// Build collection of objects
	Collection<String> all = getMold();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasMold () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD)
		);
    }

    /**
     * Each mold must be an XSD.STRING literal with a valid form. An empty property counts as
     * valid.
     */
    public boolean isMoldValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_MOLD);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad mold value.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_MOLD);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_MOLD,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every value holder with this one.
     */
    public void setValue (ContentHolder pValue) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_VALUE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VALUE, pValue)
		);
    }

    /**
     * An empty collection clears the value.
     */
    public void setValue (Collection<ContentHolder> pValue) {
	// Remove existing values
	removeValue();
	// Add new values
	for (ContentHolder aux : pValue)
	    addValue(aux);
    }

    public void addValue (ContentHolder pValue) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VALUE, pValue)
		);
    }

    public void removeValue (ContentHolder pValue) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * The name getValue is taken by this accessor for the value property. The superclass methods
     * getValue(property) and getValues(...) used elsewhere in this class are different methods.
     */
    public Collection<ContentHolder> getValue () {
	// Build existing objects
	Collection<ContentHolder> values = 
		getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	// Return resulting values
	return values;
    }

    /**
     * Which holder is returned when there are several is arbitrary.
     */
    public ContentHolder getOneValue () {
	// Build collection of objects
	Collection<ContentHolder> all = getValue();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasValue () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE)
		);
    }

    /**
     * Each value must resolve to a ContentHolder bean.
     */
    public boolean isValueValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VALUE);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(ContentHolder.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports every value holder that fails to resolve or has the wrong class.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VALUE);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(ContentHolder.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_VALUE,
				anObj, 
				ContentHolder.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_VALUE,
			    anObj, 
			    ContentHolder.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_VALUE,
			anObj, 
			ContentHolder.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every sclass with one XSD.STRING literal.
     */
    public void setSclass (String pSclass) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_SCLASS);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		);
    }

    /**
     * An empty collection clears sclass.
     */
    public void setSclass (Collection<String> pSclass) {
	// Remove existing values
	removeSclass();
	// Add new values
	for (String aux : pSclass)
	    addSclass(aux);
    }

    public void addSclass (String pSclass) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		);
    }

    public void removeSclass (String pSclass) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Non-literals are skipped. Duplicates collapse into one entry.
     */
    public Collection<String> getSclass () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which value is returned when there are several is arbitrary.
     */
    public String getOneSclass () {
	// Build collection of objects
	Collection<String> all = getSclass();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasSclass () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS)
		);
    }

    /**
     * Each sclass must be an XSD.STRING literal with a valid form.
     */
    public boolean isSclassValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_SCLASS);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad sclass value.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_SCLASS);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_SCLASS,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Parent is single-valued: setting it replaces any existing parent link. Only this row's own
     * triple is written. The container side is not updated here.
     */
    public void setParent (Container pParent) {
	// Remove existing values
	removeTriples(R2bHelper.P_UI_PARENT);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_UI_PARENT, pParent)
		);
    }

    /**
     * Returns null when there is no parent or the parent does not resolve. With several parents,
     * which one is returned is arbitrary.
     */
    public Container getParent () {
	// Build existing object
	Collection<Container> aux1 = getValues(Container.class, R2bHelper.P_UI_PARENT);
	// Return resulting value
	return aux1.isEmpty() ? null : aux1.iterator().next();
    }

    /**
     * Removes only this row's parent triples.
     */
    public void removeParent () {
	// Remove existing value
	removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT)
		);
    }

    /**
     * Each parent must resolve to a Container bean.
     */
    public boolean isParentValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_PARENT);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Container.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports every parent value that does not resolve to a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_PARENT);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Container.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_PARENT,
				anObj, 
				Container.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_PARENT,
			    anObj, 
			    Container.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_PARENT,
			anObj, 
			Container.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every double-click handler with this one.
     */
    public void setOnDoubleClick (MouseEvent pOnDoubleClick) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		);
    }

    /**
     * An empty collection clears the handlers.
     */
    public void setOnDoubleClick (Collection<MouseEvent> pOnDoubleClick) {
	// Remove existing values
	removeOnDoubleClick();
	// Add new values
	for (MouseEvent aux : pOnDoubleClick)
	    addOnDoubleClick(aux);
    }

    public void addOnDoubleClick (MouseEvent pOnDoubleClick) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		);
    }

    public void removeOnDoubleClick (MouseEvent pOnDoubleClick) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public Collection<MouseEvent> getOnDoubleClick () {
	// Build existing objects
	Collection<MouseEvent> values = 
		getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public MouseEvent getOneOnDoubleClick () {
	// Build collection of objects
	Collection<MouseEvent> all = getOnDoubleClick();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnDoubleClick () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK)
		);
    }

    /**
     * Each handler must resolve to a MouseEvent bean.
     */
    public boolean isOnDoubleClickValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad double-click handler.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK,
				anObj, 
				MouseEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_DOUBLE_CLICK,
			    anObj, 
			    MouseEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_DOUBLE_CLICK,
			anObj, 
			MouseEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Wrap is single-valued and stored as an XSD.BOOLEAN literal. Setting it replaces any earlier
     * value.
     */
    public void setWrap (Boolean pWrap) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZC_WRAP);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZC_WRAP, pWrap, XSD.BOOLEAN)
		);
    }

    /**
     * Returns null when wrap is absent. The value is read through asLiteral with no literal check
     * first.
     */
    public Boolean getWrap () {
	// Build existing object
	Element aux = getValue(R2bHelper.P_CZC_WRAP);
	// Return resulting value
	return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every wrap triple.
     */
    public void removeWrap () {
	// Remove existing value
	removeTriples(R2bHelper.P_CZC_WRAP);
    }

    public boolean hasWrap () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_WRAP)
		);
    }

    /**
     * Each wrap value must be an XSD.BOOLEAN literal with a valid form.
     */
    public boolean isWrapValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_CZC_WRAP);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad wrap value.
     */
    public Collection<InvalidityReason> getWrapInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZC_WRAP);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.BOOLEAN.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_CZC_WRAP,
			anObj,
			XSD.BOOLEAN,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every user-defined property link with this one.
     */
    public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
	// Remove existing values
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		);
    }

    /**
     * An empty collection clears them all.
     */
    public void setUserDefinedProperty (Collection<UserDefinedProperty> pUserDefinedProperty) {
	// Remove existing values
	removeUserDefinedProperty();
	// Add new values
	for (UserDefinedProperty aux : pUserDefinedProperty)
	    addUserDefinedProperty(aux);
    }

    public void addUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		);
    }

    public void removeUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
	// Remove existing value
	removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty () {
	// Remove all existing values
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty () {
	// Build existing objects
	Collection<UserDefinedProperty> values = 
		getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	// Return resulting values
	return values;
    }

    /**
     * Which one is returned when there are several is arbitrary.
     */
    public UserDefinedProperty getOneUserDefinedProperty () {
	// Build collection of objects
	Collection<UserDefinedProperty> all = getUserDefinedProperty();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasUserDefinedProperty () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)
		);
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(UserDefinedProperty.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * Reports each value that does not resolve to a UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(UserDefinedProperty.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				anObj, 
				UserDefinedProperty.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			    anObj, 
			    UserDefinedProperty.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			anObj, 
			UserDefinedProperty.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every top value with this single Measure.
     */
    public void setTop (Measure pTop) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_TOP);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOP, pTop)
		);
    }

    /**
     * An empty collection clears top.
     */
    public void setTop (Collection<Measure> pTop) {
	// Remove existing values
	removeTop();
	// Add new values
	for (Measure aux : pTop)
	    addTop(aux);
    }

    public void addTop (Measure pTop) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOP, pTop)
		);
    }

    public void removeTop (Measure pTop) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_TOP);
    }

    public Collection<Measure> getTop () {
	// Build existing objects
	Collection<Measure> values = 
		getValues(Measure.class, R2bHelper.P_AZC_TOP);
	// Return resulting values
	return values;
    }

    /**
     * Which measure is returned when there are several is arbitrary.
     */
    public Measure getOneTop () {
	// Build collection of objects
	Collection<Measure> all = getTop();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasTop () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP)
		);
    }

    /**
     * Each top value must resolve to a Measure bean.
     */
    public boolean isTopValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOP);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad top value.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_TOP);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOP,
				anObj, 
				Measure.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOP,
			    anObj, 
			    Measure.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOP,
			anObj, 
			Measure.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Stored as an XSD.INT literal, replacing every earlier z-index.
     */
    public void setZIndex (Integer pZIndex) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_Z_INDEX);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		);
    }

    /**
     * An empty collection clears the z-index.
     */
    public void setZIndex (Collection<Integer> pZIndex) {
	// Remove existing values
	removeZIndex();
	// Add new values
	for (Integer aux : pZIndex)
	    addZIndex(aux);
    }

    /**
     * Typed as XSD.INT so a later removeZIndex(Integer) can match it.
     */
    public void addZIndex (Integer pZIndex) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		);
    }

    /**
     * Matches on both the number and the XSD.INT datatype.
     */
    public void removeZIndex (Integer pZIndex) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Each literal is converted as XSD.INT and cast to Integer. Non-literals are skipped, and
     * equal numbers collapse into one entry.
     */
    public Collection<Integer> getZIndex () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
	// Convert to collection of objects
	Collection<Integer> values = new HashSet<Integer> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(Integer)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.INT
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which number is returned when there are several is arbitrary.
     */
    public Integer getOneZIndex () {
	// Build collection of objects
	Collection<Integer> all = getZIndex();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasZIndex () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX)
		);
    }

    /**
     * Each value must be an XSD.INT literal with a valid form.
     */
    public boolean isZIndexValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_Z_INDEX);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.INT.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad z-index value.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_Z_INDEX);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.INT.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_Z_INDEX,
			anObj,
			XSD.INT,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every height value with this single Measure.
     */
    public void setHeight (Measure pHeight) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_HEIGHT);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		);
    }

    /**
     * An empty collection clears height.
     */
    public void setHeight (Collection<Measure> pHeight) {
	// Remove existing values
	removeHeight();
	// Add new values
	for (Measure aux : pHeight)
	    addHeight(aux);
    }

    public void addHeight (Measure pHeight) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		);
    }

    public void removeHeight (Measure pHeight) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    public Collection<Measure> getHeight () {
	// Build existing objects
	Collection<Measure> values = 
		getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	// Return resulting values
	return values;
    }

    /**
     * Which measure is returned when there are several is arbitrary.
     */
    public Measure getOneHeight () {
	// Build collection of objects
	Collection<Measure> all = getHeight();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasHeight () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT)
		);
    }

    /**
     * Each height must resolve to a Measure bean.
     */
    public boolean isHeightValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_HEIGHT);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad height.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_HEIGHT);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(Measure.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_HEIGHT,
				anObj, 
				Measure.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_HEIGHT,
			    anObj, 
			    Measure.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_HEIGHT,
			anObj, 
			Measure.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every size handler with this one.
     */
    public void setOnSize (SizeEvent pOnSize) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_SIZE);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		);
    }

    /**
     * An empty collection clears the size handlers.
     */
    public void setOnSize (Collection<SizeEvent> pOnSize) {
	// Remove existing values
	removeOnSize();
	// Add new values
	for (SizeEvent aux : pOnSize)
	    addOnSize(aux);
    }

    public void addOnSize (SizeEvent pOnSize) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		);
    }

    public void removeOnSize (SizeEvent pOnSize) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    public Collection<SizeEvent> getOnSize () {
	// Build existing objects
	Collection<SizeEvent> values = 
		getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public SizeEvent getOneOnSize () {
	// Build collection of objects
	Collection<SizeEvent> all = getOnSize();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnSize () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE)
		);
    }

    /**
     * Each handler must resolve to a SizeEvent bean.
     */
    public boolean isOnSizeValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_SIZE);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(SizeEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad size handler.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_SIZE);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(SizeEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_SIZE,
				anObj, 
				SizeEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_SIZE,
			    anObj, 
			    SizeEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_SIZE,
			anObj, 
			SizeEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Focus is single-valued and stored as an XSD.BOOLEAN literal.
     */
    public void setFocus (Boolean pFocus) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_FOCUS);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
		);
    }

    /**
     * Returns null when focus is absent. The value is read through asLiteral with no literal check
     * first.
     */
    public Boolean getFocus () {
	// Build existing object
	Element aux = getValue(R2bHelper.P_AZC_FOCUS);
	// Return resulting value
	return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeFocus () {
	// Remove existing value
	removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * This reports only whether a focus triple exists, not whether the value is true.
     */
    public boolean hasFocus () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS)
		);
    }

    /**
     * Each focus value must be an XSD.BOOLEAN literal with a valid form.
     */
    public boolean isFocusValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad focus value.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_FOCUS);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.BOOLEAN.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_FOCUS,
			anObj,
			XSD.BOOLEAN,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every click handler with this one.
     */
    public void setOnClick (MouseEvent pOnClick) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		);
    }

    /**
     * An empty collection clears the click handlers.
     */
    public void setOnClick (Collection<MouseEvent> pOnClick) {
	// Remove existing values
	removeOnClick();
	// Add new values
	for (MouseEvent aux : pOnClick)
	    addOnClick(aux);
    }

    public void addOnClick (MouseEvent pOnClick) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		);
    }

    public void removeOnClick (MouseEvent pOnClick) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    public Collection<MouseEvent> getOnClick () {
	// Build existing objects
	Collection<MouseEvent> values = 
		getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public MouseEvent getOneOnClick () {
	// Build collection of objects
	Collection<MouseEvent> all = getOnClick();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnClick () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK)
		);
    }

    /**
     * Each handler must resolve to a MouseEvent bean.
     */
    public boolean isOnClickValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad click handler.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_CLICK);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(MouseEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CLICK,
				anObj, 
				MouseEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CLICK,
			    anObj, 
			    MouseEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CLICK,
			anObj, 
			MouseEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every drop handler with this one.
     */
    public void setOnDrop (DropEvent pOnDrop) {
	// Remove existing values
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		);
    }

    /**
     * An empty collection clears the drop handlers.
     */
    public void setOnDrop (Collection<DropEvent> pOnDrop) {
	// Remove existing values
	removeOnDrop();
	// Add new values
	for (DropEvent aux : pOnDrop)
	    addOnDrop(aux);
    }

    public void addOnDrop (DropEvent pOnDrop) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		);
    }

    public void removeOnDrop (DropEvent pOnDrop) {
	// Remove existing value
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop () {
	// Remove all existing values
	removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    public Collection<DropEvent> getOnDrop () {
	// Build existing objects
	Collection<DropEvent> values = 
		getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	// Return resulting values
	return values;
    }

    /**
     * Which handler is returned when there are several is arbitrary.
     */
    public DropEvent getOneOnDrop () {
	// Build collection of objects
	Collection<DropEvent> all = getOnDrop();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasOnDrop () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP)
		);
    }

    /**
     * Each handler must resolve to a DropEvent bean.
     */
    public boolean isOnDropValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(DropEvent.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad drop handler.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_CZE_ON_DROP);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read outside the try block.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(DropEvent.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_DROP,
				anObj, 
				DropEvent.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_DROP,
			    anObj, 
			    DropEvent.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_DROP,
			anObj, 
			DropEvent.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every valign value. It uses the same AlignTypeEnum as align.
     */
    public void setValign (AlignTypeEnum pValign) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_VALIGN);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VALIGN, pValign)
		);
    }

    /**
     * An empty collection clears valign.
     */
    public void setValign (Collection<AlignTypeEnum> pValign) {
	// Remove existing values
	removeValign();
	// Add new values
	for (AlignTypeEnum aux : pValign)
	    addValign(aux);
    }

    public void addValign (AlignTypeEnum pValign) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_VALIGN, pValign)
		);
    }

    public void removeValign (AlignTypeEnum pValign) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
    }

    public void removeValign () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_VALIGN);
    }

    public Collection<AlignTypeEnum> getValign () {
	// Build existing objects
	Collection<AlignTypeEnum> values = 
		getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
	// Return resulting values
	return values;
    }

    /**
     * Which value is returned when there are several is arbitrary.
     */
    public AlignTypeEnum getOneValign () {
	// Build collection of objects
	Collection<AlignTypeEnum> all = getValign();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasValign () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN)
		);
    }

    /**
     * Each value must resolve to an AlignTypeEnum bean.
     */
    public boolean isValignValid () {
	// Build existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VALIGN);
	boolean result = true;
	// Check that the object is an instance of the correct class
	for (Element aux : pValue) {
	    try {
		RdfBean obj = getSpace().get(aux);
		if (obj != null) {
		    if (!(AlignTypeEnum.class.isAssignableFrom(obj.getClass()))) {
			result = false;
		    }
		}
		else {
		    result = false;
		}
	    }
	    catch (Exception e) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One violation per bad valign value.
     */
    public Collection<InvalidityReason> getValignInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_VALIGN);
	// Declare violation
	ObjectPropertyRangeViolation aux = null;
	for (Element anObj : pValue) {
	    // Read before the lookup.
	    Collection<Element> types = getModel().getTypes(anObj);
	    try {
		RdfBean obj = getSpace().get(anObj);
		if (obj != null) {
		    if (!(AlignTypeEnum.class.isAssignableFrom(obj.getClass()))) {
			aux = new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_VALIGN,
				anObj, 
				AlignTypeEnum.class,
				types
				);
			validityResult.add(aux);
		    }
		}
		else {
		    aux = new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_VALIGN,
			    anObj, 
			    AlignTypeEnum.class, 
			    types
			    );
		    validityResult.add(aux);
		}
	    }
	    catch (Exception e) {
		aux = new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_VALIGN,
			anObj, 
			AlignTypeEnum.class, 
			types
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Stored as an XSD.INT literal, replacing every earlier hflex value.
     */
    public void setHflex (Integer pHflex) {
	// Remove existing values
	removeTriples(R2bHelper.P_AZC_HFLEX);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		);
    }

    /**
     * An empty collection clears hflex.
     */
    public void setHflex (Collection<Integer> pHflex) {
	// Remove existing values
	removeHflex();
	// Add new values
	for (Integer aux : pHflex)
	    addHflex(aux);
    }

    public void addHflex (Integer pHflex) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		);
    }

    /**
     * Matches on both the number and the XSD.INT datatype.
     */
    public void removeHflex (Integer pHflex) {
	// Remove existing value
	removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex () {
	// Remove all existing values
	removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Each literal is converted as XSD.INT and cast to Integer. Non-literals are skipped, and
     * duplicates collapse into one entry.
     */
    public Collection<Integer> getHflex () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	// Convert to collection of objects
	Collection<Integer> values = new HashSet<Integer> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(Integer)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.INT
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which number is returned when there are several is arbitrary.
     */
    public Integer getOneHflex () {
	// Build collection of objects
	Collection<Integer> all = getHflex();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasHflex () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX)
		);
    }

    /**
     * Each value must be an XSD.INT literal with a valid form.
     */
    public boolean isHflexValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.INT.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad hflex value.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_AZC_HFLEX);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.INT.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_AZC_HFLEX,
			anObj,
			XSD.INT,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * Replaces every description with one XSD.STRING literal.
     */
    public void setDescription (String pDescription) {
	// Remove existing values
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
    }

    /**
     * An empty collection clears the description.
     */
    public void setDescription (Collection<String> pDescription) {
	// Remove existing values
	removeDescription();
	// Add new values
	for (String aux : pDescription)
	    addDescription(aux);
    }

    public void addDescription (String pDescription) {
	// Add new value
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
    }

    public void removeDescription (String pDescription) {
	// Remove existing value
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription () {
	// Remove all existing values
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literals are skipped. Duplicates collapse into one entry.
     */
    public Collection<String> getDescription () {
	// Build existing objects
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	// Convert to collection of objects
	Collection<String> values = new HashSet<String> (literals.size());
	// Go through the literals
	for (Element aux : literals)
	    // Check that they are literals
	    if (aux.isLiteral())
			// And last extract their Java equivalent
			values.add(
				(String)getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING
				)
			);
	// Return resulting values
	return values;
    }

    /**
     * Which description is returned when there are several is arbitrary.
     */
    public String getOneDescription () {
	// Build collection of objects
	Collection<String> all = getDescription();
	// Return null if empty
	if (all.isEmpty())
	    return null;
	// Return first value otherwise
	return all.iterator().next();
    }

    public boolean hasDescription () {
	// Check if there is any triple concerning this property
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)
		);
    }

    /**
     * Each description must be an XSD.STRING literal with a valid form.
     */
    public boolean isDescriptionValid () {
	// Build existing literals
	Collection<Element> pValue = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	// Check that the literal is of the exact data type
	for (Element aux : pValue) {
	    if (aux.isLiteral()) {
		if (!aux.asLiteral().hasDatatype()
			||
			!XSD.STRING.equals(aux.asLiteral().getDatatype())
			||
			!getDtMappings().isValid(aux.asLiteral())) {
		    result = false;
		}
	    }
	    else {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Return result
	return result;
    }

    /**
     * One reason per bad description.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons () {
	// Build collection of result
	Collection<InvalidityReason> validityResult = 
		new HashSet<InvalidityReason> (3);
	// Retrieve existing objects
	Collection<Element> pValue = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	// Declare violation
	LiteralRangeViolation aux = null;
	// Iterate over values
	for (Element anObj : pValue) {
	    // Build literal violation
	    LiteralRangeViolationType causeVio = null;
	    // If it is a literal...
	    if (anObj.isLiteral()) {
		// ...and if it has no type
		if (!anObj.asLiteral().hasDatatype()) {
		    causeVio = LiteralRangeViolationType.NO_TYPE;
		}
		// ...or is of bad type
        	else if (!XSD.STRING.equals(anObj.asLiteral().getDatatype())) {
		    causeVio = LiteralRangeViolationType.WRONG_TYPE;
		}
		// ...and corresponded to an invalid lexical representation
		else if (
			!getDtMappings().isValid(anObj.asLiteral())
			) {
		    causeVio = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
	    }
	    // If it is not a literal
	    else {
		causeVio = LiteralRangeViolationType.NOT_A_LITERAL;
	    }
	    if (causeVio != null) {
		aux = new LiteralRangeViolation(
			R2bHelper.P_COMMONS_DESCRIPTION,
			anObj,
			XSD.STRING,
			causeVio
			);
		validityResult.add(aux);
	    }
	}
	return validityResult;
    }

    /**
     * No property of this row is restricted. The returned set is the shared empty set, so it
     * cannot be modified.
     */
    protected Collection<URIRef> getRestrictedProperties () { return Collections.emptySet(); }

    /**
     * True only if every property check passes. Properties with no values pass. The && chain stops
     * at the first failing property, so the checks after it never run. When adding a property, add
     * its check both here and in getValidity.
     */
    public boolean isValid () {
	return  isStyleValid() &&
		isOnRightClickValid() &&
		isContextValid() &&
		isOnOKValid() &&
		isPopupValid() &&
		isLeftValid() &&
		isOnMoveValid() &&
		isAlignValid() &&
		isDraggableValid() &&
		isVflexValid() &&
		isOnCancelValid() &&
		isNameValid() &&
		isStyleClassValid() &&
		isTooltipValid() &&
		isWidthValid() &&
		isVisibleValid() &&
		isChildrenValid() &&
		isOnCtrlKeyValid() &&
		isTooltipTextValid() &&
		isMoldValid() &&
		isValueValid() &&
		isSclassValid() &&
		isParentValid() &&
		isOnDoubleClickValid() &&
		isWrapValid() &&
		isUserDefinedPropertyValid() &&
		isTopValid() &&
		isZIndexValid() &&
		isHeightValid() &&
		isOnSizeValid() &&
		isFocusValid() &&
		isOnClickValid() &&
		isOnDropValid() &&
		isValignValid() &&
		isHflexValid() &&
		isDescriptionValid();
    }

    /**
     * Unlike isValid, this runs every property check and collects all the reasons found. The
     * result is empty when the row is valid.
     */
    public Validity getValidity () {
	Validity validity = new Validity();
	// Each block appends the reasons for one property. The order only sets the order in which
	// reasons are added.
	for (InvalidityReason reason : getStyleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnRightClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getContextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnOKInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getPopupInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getLeftInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnMoveInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getAlignInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getDraggableInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getVflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnCancelInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getNameInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getStyleClassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getTooltipInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getWidthInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getVisibleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getChildrenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getTooltipTextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getMoldInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getValueInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getSclassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getParentInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getWrapInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getTopInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getZIndexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getHeightInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnSizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getFocusInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getOnDropInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getValignInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getHflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (InvalidityReason reason : getDescriptionInvalidityReasons())
	    validity.addInvalidityReason(reason);
	return validity;
    }
}
