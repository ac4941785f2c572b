/*
 * Presents an upload event, stored as RDF triples in a model, as a typed bean with six object
 * properties: content type capturer, capture target component, format capturer, file name
 * capturer, commands to execute and uploaded file. Every accessor reads or writes triples whose
 * subject is this bean's identity and whose predicate is the property's constant from R2bHelper.
 * Validation resolves each stored value through the bean space and checks that its Java class fits
 * the expected range type. For the three capturer properties it also caps the count at one.
 * isValid answers yes or no by short-circuiting, while getValidity gathers every reason across all
 * six properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UploadEventImpl extends AbstractRdfBean implements UploadEvent  {
	/**
	 * The two RDF classes this bean belongs to. The set is wrapped as unmodifiable because the
	 * same static instance is handed to every caller of getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
		R2bHelper.C_CZE_UPLOAD_EVENT,
		R2bHelper.C_UI_EVENT
	})));
	
	/**
	 * The single type reported by getOneAssociatedType, chosen from the two in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_UPLOAD_EVENT;
	
	/**
	 * Wraps an existing resource: the given element becomes the subject of every triple this bean
	 * reads or writes.
	 */
	public UploadEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the space and leaves the identity to the superclass constructor.
	 */
	public UploadEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setContentTypeCapturer(ContentHolder pContentTypeCapturer) {
		// Existing values are removed before the new triple is added, so the property ends with
		// exactly this one value. Reversing the two steps would delete the value just written.
		removeTriples(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
		getModel().add(newTriple(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, pContentTypeCapturer));
	}

	@Override
	public void setContentTypeCapturer(Collection<ContentHolder> pContentTypeCapturer) {
		// Replaces rather than merges: all old values go first, then each element is added. An
		// empty collection therefore leaves the property with no values at all.
		removeContentTypeCapturer();
		for (ContentHolder aux : pContentTypeCapturer) {
			addContentTypeCapturer(aux);
		}
	}

	@Override
	public void addContentTypeCapturer(ContentHolder pContentTypeCapturer) {
		// Adds without clearing, so repeated calls can leave several values. Both
		// isContentTypeCapturerValid and its reasons method report that as a cardinality problem.
		getModel().add(newTriple(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, pContentTypeCapturer));
	}

	@Override
	public void removeContentTypeCapturer(ContentHolder pContentTypeCapturer) {
		removeTriple(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, pContentTypeCapturer);
	}

	@Override
	public void removeContentTypeCapturer() {
		removeTriples(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
	}
	@Override
	public Collection<ContentHolder> getContentTypeCapturer() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
	}
	@Override
	public ContentHolder getOneContentTypeCapturer() {
		// Returns the first element in the collection's iteration order. With several stored
		// values, this code does not fix which one comes back. With none, the result is null.
		Collection<ContentHolder> all = getContentTypeCapturer();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasContentTypeCapturer() {
		// Matches on subject and predicate only, so it is true for any stored object, including
		// one that fails the range check below.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER));
	}

	@Override
	public boolean isContentTypeCapturerValid() {
		// A value passes only if the bean space resolves it to a non-null bean whose class is
		// assignable to ContentHolder. A null result or any exception from the lookup counts as a
		// failure, and the loop stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// The count check runs only after every value passed the type check. For example, two
		// valid holders give a size of 2 and a result of false. Zero values give true, so an
		// absent property counts as valid.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentTypeCapturerInvalidityReasons() {
		// Mirrors isContentTypeCapturerValid but does not stop early: it records one range
		// violation per bad value and then a cardinality reason. For example, three values with
		// one unresolvable give one ObjectPropertyRangeViolation plus InvalidCardinality(EXACT, 1,
		// 3).
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
		for (Element value : values) {
			// The types are read before the lookup, so the violation can report them even when
			// getSpace().get throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, value, ContentHolder.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, value, ContentHolder.class, types));
			}
		}
		int aux = values.size();
		// Only counts above one are reported. An empty property yields no reason, which matches
		// the boolean check even though the cardinality is recorded as EXACT 1.
		if (aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER, Cardinality.EXACT, 1, aux));
		return reasons;
	}

	@Override
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		// Same clear-then-add order as the other single-value setters, leaving exactly one value.
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
	}

	@Override
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		// Clears all values first, then adds each element, so the call replaces the whole value
		// set.
		for (ContentHolder aux : pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux);
		}
	}

	@Override
	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
	}

	@Override
	public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
	}

	@Override
	public void removeCaptureTargetComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}
	@Override
	public Collection<ContentHolder> getCaptureTargetComponentInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}
	@Override
	public ContentHolder getOneCaptureTargetComponentInto() {
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		// Returns the first value in iteration order, or null when there is none.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasCaptureTargetComponentInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	@Override
	public boolean isCaptureTargetComponentIntoValid() {
		// Only the range type is checked for this property. No count limit applies, so any number
		// of valid holders passes.
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		// Collects range violations only. There is no cardinality reason here, which keeps it
		// consistent with isCaptureTargetComponentIntoValid.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setFormatCapturer(ContentHolder pFormatCapturer) {
		// Removes all format capturer triples before adding, so exactly one value remains.
		removeTriples(R2bHelper.P_CZE_FORMAT_CAPTURER);
		getModel().add(newTriple(R2bHelper.P_CZE_FORMAT_CAPTURER, pFormatCapturer));
	}

	@Override
	public void setFormatCapturer(Collection<ContentHolder> pFormatCapturer) {
		removeFormatCapturer();
		for (ContentHolder aux : pFormatCapturer) {
			addFormatCapturer(aux);
		}
	}

	@Override
	public void addFormatCapturer(ContentHolder pFormatCapturer) {
		// Appending can push the count above one, which the format validators then flag.
		getModel().add(newTriple(R2bHelper.P_CZE_FORMAT_CAPTURER, pFormatCapturer));
	}

	@Override
	public void removeFormatCapturer(ContentHolder pFormatCapturer) {
		removeTriple(R2bHelper.P_CZE_FORMAT_CAPTURER, pFormatCapturer);
	}

	@Override
	public void removeFormatCapturer() {
		removeTriples(R2bHelper.P_CZE_FORMAT_CAPTURER);
	}
	@Override
	public Collection<ContentHolder> getFormatCapturer() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_FORMAT_CAPTURER);
	}
	@Override
	public ContentHolder getOneFormatCapturer() {
		Collection<ContentHolder> all = getFormatCapturer();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasFormatCapturer() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_FORMAT_CAPTURER));
	}

	@Override
	public boolean isFormatCapturerValid() {
		// Same rule as the content type capturer: every value must resolve to a ContentHolder
		// bean, and after that at most one value may exist.
		Collection<Element> values = getValues(R2bHelper.P_CZE_FORMAT_CAPTURER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// Zero or one value passes. Two or more fail once the type checks have succeeded.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFormatCapturerInvalidityReasons() {
		// Gathers one range violation per bad value, plus InvalidCardinality when the size exceeds
		// one. For example, two valid holders give a single InvalidCardinality(EXACT, 1, 2).
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_FORMAT_CAPTURER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FORMAT_CAPTURER, value, ContentHolder.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FORMAT_CAPTURER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FORMAT_CAPTURER, value, ContentHolder.class, types));
			}
		}
		int aux = values.size();
		if (aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_CZE_FORMAT_CAPTURER, Cardinality.EXACT, 1, aux));
		return reasons;
	}

	@Override
	public void setFileNameCapturer(ContentHolder pFileNameCapturer) {
		// Clear-then-add keeps a single file name capturer after the call.
		removeTriples(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
		getModel().add(newTriple(R2bHelper.P_CZE_FILE_NAME_CAPTURER, pFileNameCapturer));
	}

	@Override
	public void setFileNameCapturer(Collection<ContentHolder> pFileNameCapturer) {
		removeFileNameCapturer();
		for (ContentHolder aux : pFileNameCapturer) {
			addFileNameCapturer(aux);
		}
	}

	@Override
	public void addFileNameCapturer(ContentHolder pFileNameCapturer) {
		// Appends without clearing, so a second call produces two values, and the file name
		// validators reject that.
		getModel().add(newTriple(R2bHelper.P_CZE_FILE_NAME_CAPTURER, pFileNameCapturer));
	}

	@Override
	public void removeFileNameCapturer(ContentHolder pFileNameCapturer) {
		removeTriple(R2bHelper.P_CZE_FILE_NAME_CAPTURER, pFileNameCapturer);
	}

	@Override
	public void removeFileNameCapturer() {
		removeTriples(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
	}
	@Override
	public Collection<ContentHolder> getFileNameCapturer() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_FILE_NAME_CAPTURER);
	}
	@Override
	public ContentHolder getOneFileNameCapturer() {
		Collection<ContentHolder> all = getFileNameCapturer();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasFileNameCapturer() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_FILE_NAME_CAPTURER));
	}

	@Override
	public boolean isFileNameCapturerValid() {
		// Range check first, stopping at the first failure, then a limit of at most one value.
		Collection<Element> values = getValues(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFileNameCapturerInvalidityReasons() {
		// Each unresolvable value or wrong-class bean contributes its own violation. The count
		// reason is appended only above one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FILE_NAME_CAPTURER, value, ContentHolder.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FILE_NAME_CAPTURER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_FILE_NAME_CAPTURER, value, ContentHolder.class, types));
			}
		}
		int aux = values.size();
		if (aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_CZE_FILE_NAME_CAPTURER, Cardinality.EXACT, 1, aux));
		return reasons;
	}

	/**
	 * This property is handled as single-valued: there is no add or collection setter, and setting
	 * always clears before adding.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
	}

	public CommandList getCommandsToExecute() {
		Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		// Returns the first CommandList value found, or null when the property is absent.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeCommandsToExecute() {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	public boolean hasCommandsToExecute() {
		// True whenever any triple with this predicate exists, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	public boolean isCommandsToExecuteValid() { 
		// The only requirement is that each value resolves to a CommandList bean. No count limit
		// is enforced.
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		// Violations name CommandList as the expected range, and the element's model types are
		// attached to each one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CommandList.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setUploadedFile(ContentHolder pUploadedFile) {
		// Clears before adding, so at most one uploaded file triple is written through this
		// setter.
		removeTriples(R2bHelper.P_CZE_UPLOADED_FILE);
		getModel().add(newTriple(R2bHelper.P_CZE_UPLOADED_FILE, pUploadedFile));
	}

	@Override
	public ContentHolder getUploadedFile() {
		Collection<ContentHolder> values = getValues(ContentHolder.class, R2bHelper.P_CZE_UPLOADED_FILE);
		// Null when no value is stored. Otherwise it is the first value in iteration order.
		return values.isEmpty() ? null : values.iterator().next();
	}

	@Override
	public void removeUploadedFile() {
		removeTriples(R2bHelper.P_CZE_UPLOADED_FILE);
	}

	@Override
	public boolean hasUploadedFile() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_UPLOADED_FILE));
	}

	@Override
	public boolean isUploadedFileValid() { 
		// Type check only, with no count limit, in the same way as the capture target and commands
		// properties.
		Collection<Element> values = getValues(R2bHelper.P_CZE_UPLOADED_FILE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUploadedFileInvalidityReasons() {
		// One range violation per value that is unresolvable, throws on lookup, or resolves to a
		// non-ContentHolder bean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_UPLOADED_FILE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_UPLOADED_FILE, value, ContentHolder.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_UPLOADED_FILE, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_UPLOADED_FILE, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Lists exactly the three properties whose validators also limit the value count to one.
	 * getRestrictedProperties returns this list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_CZE_FILE_NAME_CAPTURER, 
		R2bHelper.P_CZE_FORMAT_CAPTURER, 
		R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER
	});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Checks the properties in order and stops at the first invalid one, so later properties are
	 * not even looked up.
	 */
	public boolean isValid() {
		return isContentTypeCapturerValid()
				&& isCaptureTargetComponentIntoValid()
				&& isFormatCapturerValid()
				&& isFileNameCapturerValid()
				&& isCommandsToExecuteValid()
				&& isUploadedFileValid()
				;
	}

	public Validity getValidity() {
		// Unlike isValid, this queries all six properties. Each reasons method applies the same
		// tests as its boolean counterpart, so a bean that passes isValid produces a Validity with
		// no reasons added.
		Validity validity = new Validity();
		for (InvalidityReason reason : getContentTypeCapturerInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFormatCapturerInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFileNameCapturerInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUploadedFileInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}


}
