package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 *<p>
 * Class for generating the representation of the SetAutodrop in Java.
 * The representation of the SetAutodrop is generated based on information included
 * in its ontology representation.
 * </p>
*/
public class SetAutodropImpl extends AbstractRdfBean
    implements
        SetAutodrop
{
	/**
	 * <p>
	 * Constructor of the class.
	 * </p>
	 *
	 * @param pBeanSpace
	 * @param pIdentity
	 */
	public SetAutodropImpl(
		RdfBeanSpace pBeanSpace,
		Element pIdentity
	)
	{
		super(
			pBeanSpace,
			pIdentity
		);
	}


	/**
	 * <p>
	 * Constructor of the class.
	 * </p>
	 *
	 * @param pBeanSpace
	 */
	public SetAutodropImpl(
		RdfBeanSpace pBeanSpace
	)
	{
		super(pBeanSpace);
	}


	/**
	 * The types this bean answers for. The set is wrapped unmodifiable because it is a shared
	 * static returned straight to callers. ONE_ASSOCIATED_TYPE must stay one of its members.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
			new HashSet<URIRef>(
				Arrays.asList(
					new URIRef[]
					{
				        R2bHelper.C_AZC_SET_AUTODROP,
						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_UI_COMPONENT_COMMAND,
						R2bHelper.C_VAR_HAS_USING,
						R2bHelper.C_VAR_COMMAND,

					}
				)
			)
		);

	/**
	 * <p>
	 * Returns the {@link URIRef}s of the types associated with the SetAutodrop.
	 * </p>
	 *
	 * @return the types of the SetAutodrop
	 */
	public Set<URIRef> getAssociatedTypes(
	)
	{
		// The same shared instance goes to every caller. Callers cannot add to it, because any
		// attempt to change it throws.
		return ASSOCIATED_TYPES;
	}


	/**
	 * This is the single main type. It must also appear in ASSOCIATED_TYPES so that the main type
	 * and the full type set stay consistent.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
		R2bHelper.C_AZC_SET_AUTODROP;

	/**
	 * <p>
	 * Returns the main type of the SetAutodrop.
	 * </p>
	 */
	@Override
	public URIRef getOneAssociatedType(
	)
	{
		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method attribute a single value for the autodrop's onComponent.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The@{code getOnComponentInvalidityReasons} method can
	 * also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @param pOnComponent
	 */
	public void setOnComponent(
			Component pOnComponent
	)
	{
		// All existing onComponent triples are dropped before the new one is added. Afterwards the
		// property holds exactly one value, however many it held before.
		removeTriples(
			R2bHelper.P_UI_ON_COMPONENT
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method pass a collection of elements for attribution as onComponent.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @param pOnComponent
	 */
	public void setOnComponent(
			Collection<Component> pOnComponent
	)
	{
		// The property is cleared first, so the new collection replaces the old values rather than
		// merging with them. An empty collection leaves the property with no values at all.
		this.removeOnComponent();
		for (Component aux : pOnComponent)
		{
			this.addOnComponent(aux);
		}
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method adds a vaule to the onComponent collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @param pOnComponent
	 */
	public void addOnComponent(
			Component pOnComponent
	)
	{
		// Adds without removing anything. Earlier values stay, so repeated calls build up a
		// multi-valued property.
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method Removes a single element from the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @param pOnComponent
	 */
	public void removeOnComponent(
			Component pOnComponent
	)
	{
		// Removes only the triple whose object is this component. Other onComponent values are
		// kept.
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent);
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 */
	public void removeOnComponent(
	)
	{
		this.removeTriples(
			R2bHelper.P_UI_ON_COMPONENT
		);
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method returns all the elements inside the onComponent collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @return
	 * The list of components.
	 */
	@Override
	public Collection<Component> getOnComponent(
	)
	{
		// Values come back typed as Component beans. The check methods below read the raw elements
		// instead, so they can also see values that do not resolve to a Component.
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method returns the first found element inside the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @return
	 * A component found inside the collection.
	 */
	public Component getOneOnComponent(
	)
	{
		// Picks whichever element the collection's iterator gives first. When several values
		// exist, callers should not rely on which one that is.
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty())
		{
			// An empty property yields null rather than an exception.
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method tells if there is or not one or more components inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one component, false otherwise.
	 */
	public boolean hasOnComponent(
	)
	{
		// Only the subject and predicate are matched. The answer is true whenever any onComponent
		// triple exists, whether or not its value is a valid Component.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method verifies if all the elements inside the collection are valid components
	 * and that all of them are autodrop components.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnComponentValid} method. The @{code getOnComponentInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @return
	 * Returns whether all the onComponent properties are valid or not.
	 */
	public boolean isOnComponentValid(
	)
	{
		// An empty property counts as valid, because both passes below then leave result at true.
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			try
			{
				// Each value must resolve in the bean space to a bean whose class is a Component.
				// A null bean or any exception during lookup both count as out of range.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result =
						Component.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
			{
				// The range pass stops at the first bad value. One failure is enough to decide the
				// boolean answer.
				break;
			}
		}
		//Check representation
		if (result)
		{
			for (Element value: values)
			{
				// The lookup here asks for the value under the autodrop component type. Only an
				// AutodropComponent result passes the check; any other result fails.
				if (!(this.getSpace().get(value, R2bHelper.C_AZC_AUTODROP_COMPONENT) instanceof AutodropComponent))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link OnComponent} of SetAutodrop.
	 * This method returns the elements which make onComponent not valid.
	 * On this specific case, this property refers to the on components wich the command will be applied to.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(
	)
	{
		// This method must agree with isOnComponentValid: its result should be empty exactly when
		// that method returns true. The initial capacity of 3 is only a sizing hint, not a limit.
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		//Check range
		boolean result = true;
		// Unlike the boolean check, this loop never breaks. Every out-of-range value gets its own
		// reason, so callers see them all.
		for (Element value: values)
		{
			// The value's declared types are read before the lookup. A violation raised when the
			// lookup throws can therefore still report them.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					if (
							!Component.class.isAssignableFrom(aux.getClass())
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types
							)
						);
					}
				}
				else
				{
					// A value with no bean in the space is reported the same way as a value whose
					// bean has the wrong class.
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				// Any failure during lookup is turned into a range violation and not passed on, so
				// collecting reasons never throws for a bad value.
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value,
						Component.class,
						types
					)
				);
			}
		}
		//Check representation
		for (Element value: values)
		{
			if (!(this.getSpace().get(
				value,
				R2bHelper.C_AZC_AUTODROP_COMPONENT
			) instanceof AutodropComponent))
			{
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values are not autodrop
		// components. It names the property, not the offending values.
		if (!result)
		{
			reasons.add(
				new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					AutodropComponent.class
				)
			);
		}
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method attribute a single value for the autodrop's icon.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The@{code getIconInvalidityReasons} method can
	 * also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pIcon
	 */
	public void setIcon(
			String pIcon
	)
	{
		// Removing before adding keeps the icon single-valued after this call. The literal is
		// tagged as an xsd:string, which is the datatype isIconValid requires.
		this.removeTriples(
			R2bHelper.P_VAR_ICON
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_ICON,
					pIcon,
					XSD.STRING
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method pass a collection of values for attribution as icon.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pIcon
	 */
	public void setIcon(
			Collection<String> pIcon
	)
	{
		// Replaces all icons. Passing an empty collection removes every icon.
		this.removeIcon();
		for (String aux : pIcon)
		{
			this.addIcon(aux);
		}
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method adds a vaule to the icon collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pIcon
	 */
	public void addIcon(
			String pIcon
	)
	{
		// The xsd:string tag must match the check in isIconValid. A literal added under another
		// datatype would later be reported as WRONG_TYPE.
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_ICON,
					pIcon,
					XSD.STRING
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method Removes a single element from the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pIcon
	 */
	public void removeIcon(
			String pIcon
	)
	{
		// The datatype is part of the match. An icon stored with the same text but another
		// datatype is not removed.
		this.removeTriple(R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING);
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 */
	public void removeIcon(
	)
	{
		this.removeTriples(
			R2bHelper.P_VAR_ICON
		);

	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method returns all the elements inside the icon collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The icons properties in the collection.
	 */
	public Collection<String> getIcon(
	)
	{
		// Values that are not literals are skipped silently here, even though isIconValid rejects
		// them. hasIcon can therefore return true while this method returns an empty set.
		Collection<Element> literals =
			this.getValues(R2bHelper.P_VAR_ICON);
		// The result is a HashSet, so two triples with the same text give one entry, and the order
		// is not defined.
		Collection<String> values =
			new HashSet<String>(literals.size());
		for (Element literal: literals)
		{
			if (literal.isLiteral())
			{
				values.add(
					(String)
						this.getDtMappings().toJava(
							literal.asLiteral().getValue(),
							XSD.STRING
						)
				);
			}
		}
		return values;
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method returns the first found icon inside the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The found icon inside the collection.
	 */
	public String getOneIcon(
	)
	{
		// Because getIcon returns a HashSet, the icon returned here is arbitrary when more than
		// one exists.
		Collection<String> all = this.getIcon();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method tells if there is or not one or more icon inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one string, false otherwise.
	 */
	public boolean hasIcon(
	)
	{
		// Counts any icon triple, including non-literal or wrongly typed ones that getIcon would
		// leave out.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_VAR_ICON));
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method verifies if all the elements inside the collection have the correct dataType.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIconValid} method. The @{code getIconInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the icon properties are valid or not.
	 */
	public boolean isIconValid(
	)
	{
		// An icon passes only if it is a literal, has a datatype, that datatype is xsd:string, and
		// the lexical form is accepted by the datatype mappings. An empty property is valid.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(
							value.
								asLiteral().
								getDatatype()
						) ||
						!getDtMappings().isValid(
							value.
								asLiteral()
						)
					)
				{
					result = false;
				}
			if (!result)
			{
				// Stops at the first failing value.
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link Icon} of SetAutodrop.
	 * This method returns the elements which make icon not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons(
	)
	{
		// Each value gets at most one reason: the first check it fails, in this order. Not a
		// literal, then no datatype, then wrong datatype, then a lexical form the datatype
		// mappings reject.
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_VAR_ICON);
		//Check range
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				// The check stays null when the literal passes every test, and then no reason is
				// added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
					if (!XSD.STRING.equals(
							value.
							asLiteral().
							getDatatype()
						)
					)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
						if (!getDtMappings().isValid(
								value.
									asLiteral()
							)
						)
						{
							type =
								LiteralRangeViolationType.
									WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		// The result is empty exactly when isIconValid returns true.
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method attribute a single value for the autodrop's using.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pUsing
	 */
	public void setUsing(
			ContentHolder pUsing
	)
	{
		// Clears every using value before adding the single new one, so this call leaves exactly
		// one value.
		removeTriples(
			R2bHelper.P_VAR_USING
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_USING,
					pUsing
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method pass a collection of elements for attribution as using.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The @{code getUsingInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pUsing
	 */
	public void setUsing(
			Collection<ContentHolder> pUsing
	)
	{
		// Replaces all using values. An empty collection leaves none.
		this.removeUsing();
		for (ContentHolder aux : pUsing)
		{
			this.addUsing(aux);
		}
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method adds a vaule to the using collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can
	 * also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pUsing
	 */
	public void addUsing(
			ContentHolder pUsing
	)
	{
		// Appends without clearing. Earlier using values stay.
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_USING,
					pUsing
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method Removes a single element from the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pUsing
	 */
	public void removeUsing(
			ContentHolder pUsing
	)
	{
		// Removes only the triple whose object is this content holder.
		this.removeTriple(R2bHelper.P_VAR_USING,
				pUsing);
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also be
	 * useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeUsing(
	)
	{
		removeTriples(
			R2bHelper.P_VAR_USING
		);

	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method returns all the elements inside the using collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The list of Using values.
	 */
	public Collection<ContentHolder> getUsing(
	)
	{
		// Values come back typed as ContentHolder beans. The validity checks read the raw elements
		// instead.
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method returns the first found element inside the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The Using contained in the collection.
	 */
	public ContentHolder getOneUsing(
	)
	{
		// Which holder is returned when there are several depends on the collection's iteration
		// order.
		Collection<ContentHolder> all = this.getUsing();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method tells if there is or not one or more Using inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one value, false otherwise.
	 */
	public boolean hasUsing(
	)
	{
		// Matches on subject and predicate only, so it is true even when the value would fail
		// isUsingValid.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_VAR_USING));
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method verifies if all the elements inside the collection are valid ContentHolder.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isUsingValid} method. The@{code getUsingInvalidityReasons} method can also
	 * be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the using properties are valid or not.
	 */
	public boolean isUsingValid(
	)
	{
		// Same range rule as onComponent: each value must resolve to a bean whose class is a
		// ContentHolder. A missing bean or a lookup exception counts as invalid. There is no
		// second representation pass.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result =
						ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link Using} of SetAutodrop.
	 * This method returns the elements which make Using not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_VAR_USING);
		//Check range
		// Reports every bad value instead of stopping at the first, one reason per value.
		for (Element value: values)
		{
			// Types are read before the lookup so they can still be reported when the lookup
			// throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					if (
							!ContentHolder.class.isAssignableFrom(aux.getClass())
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING,
						value,
						ContentHolder.class,
						types
					)
				);
			}
		}
		// The result is empty exactly when isUsingValid returns true.
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method attribute a single value for the autodrop's ignoreInExecution.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIgnoreInExecutionValid} method. The@{code getIgnoreInExecutionInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pIgnoreInExecution
	 */
	public void setIgnoreInExecution(
			Boolean pIgnoreInExecution
	)
	{
		// The flag is stored as an xsd:boolean literal after all old values are removed. This
		// keeps the property single-valued, which getIgnoreInExecution relies on.
		removeTriples(
			R2bHelper.P_VAR_IGNORE_IN_EXECUTION
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
					pIgnoreInExecution,
					XSD.BOOLEAN
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method returns the value of the property.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIgnoreInExecutionValid} method. The@{code getIgnoreInExecutionInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The IgnoreInExecution value, or null if there is none.
	 */
	public Boolean getIgnoreInExecution(
	)
	{
		// Reads a single value. When the property is absent the result is null, not false, so
		// callers must handle three states.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null :
			(Boolean)this.getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.BOOLEAN);
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIgnoreInExecutionValid} method. The@{code getIgnoreInExecutionInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeIgnoreInExecution(
	)
	{
		removeTriples(
			R2bHelper.P_VAR_IGNORE_IN_EXECUTION
		);
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method tells if there is or not one or more IgnoreInExecution inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIgnoreInExecutionValid} method. The@{code getIgnoreInExecutionInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one value, false otherwise.
	 */
	public boolean hasIgnoreInExecution(
	)
	{
		// True whenever any triple exists for the flag, whether or not its literal is a valid
		// boolean.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method verifies if all the values are boolean literals.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isIgnoreInExecutionValid} method. The@{code getIgnoreInExecutionInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the ignoreInExecution properties are valid or not.
	 */
	public boolean isIgnoreInExecutionValid(
	)
	{
		// A value passes only as a literal tagged xsd:boolean whose lexical form the datatype
		// mappings accept.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
				if (!value.asLiteral().hasDatatype() ||
						!XSD.BOOLEAN.equals(
							value.
								asLiteral().
								getDatatype()
						) ||
						!getDtMappings().isValid(
							value.
								asLiteral()
						)
					)
				{
					result = false;
				}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link IgnoreInExecution} of SetAutodrop.
	 * This method returns the elements which make IgnoreInExecution not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		//Check range
		// Same precedence as the other literal checks: NOT_A_LITERAL, then NO_TYPE, then
		// WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. There is at most one reason per value.
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
					if (!XSD.BOOLEAN.equals(
							value.
							asLiteral().
							getDatatype()
						)
					)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
						if (!getDtMappings().isValid(
								value.
									asLiteral()
							)
						)
						{
							type =
								LiteralRangeViolationType.
									WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		// The result is empty exactly when isIgnoreInExecutionValid returns true.
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method attribute a single value for the autodrop's label.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isLabelValid} method. The@{code getLabelInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pLabel
	 */
	public void setLabel(
			String pLabel
	)
	{
		// The label is single-valued. Old values are removed first, and the new one is tagged
		// xsd:string to pass isLabelValid.
		this.removeTriples(
			R2bHelper.P_VAR_LABEL
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_LABEL,
					pLabel,
					XSD.STRING
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method returns the value of the property.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isLabelValid} method. The@{code getLabelInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The Label value, or null if there is none.
	 */
	public String getLabel(
	)
	{
		// Reads one value and converts it to a String. The result is null when no label is set.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null :
			(String) this.getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.STRING);
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isLabelValid} method. The@{code getLabelInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeLabel(
	)
	{
		removeTriples(
			R2bHelper.P_VAR_LABEL
		);
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method tells if there is or not one or more Labels inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isLabelValid} method. The@{code getLabelInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one value, false otherwise.
	 */
	public boolean hasLabel(
	)
	{
		// Matches any label triple, including ones that isLabelValid would reject.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method verifies if all the values are string literals.
	 * </p>
	 *
	 * @return
	 * Returns whether all the label properties are valid or not.
	 */
	public boolean isLabelValid(
	)
	{
		// Uses the same string rule as the icon: literal, datatype present, xsd:string, and a
		// lexical form the mappings accept.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(
							value.
								asLiteral().
								getDatatype()
						) ||
						!getDtMappings().isValid(
							value.
								asLiteral()
						)
					)
				{
					result = false;
				}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link Label} of SetAutodrop.
	 * This method returns the elements which make Label not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_VAR_LABEL);
		//Check range
		// Collects one reason per failing label, using the same order of checks as the other
		// literal properties.
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
					if (!XSD.STRING.equals(
							value.
							asLiteral().
							getDatatype()
						)
					)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
						if (!getDtMappings().isValid(
								value.
									asLiteral()
							)
						)
						{
							type =
								LiteralRangeViolationType.
									WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method attribute a single value for the autodrop's Description.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pDescription
	 */
	public void setDescription(
			String pDescription
	)
	{
		// Removes every description first, so this leaves exactly one, tagged xsd:string.
		this.removeTriples(
				R2bHelper.P_COMMONS_DESCRIPTION
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_COMMONS_DESCRIPTION,
					pDescription,
					XSD.STRING
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method pass a collection of values for attribution as description.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pDescription
	 */
	public void setDescription(
			Collection<String> pDescription
	)
	{
		// Replaces all descriptions. An empty collection leaves none.
		this.removeDescription();
		for (String aux : pDescription)
		{
			this.addDescription(aux);
		}
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method adds a vaule to the Description collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pDescription
	 */
	public void addDescription(
			String pDescription
	)
	{
		// Appends a description without touching the existing ones.
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_COMMONS_DESCRIPTION,
					pDescription,
					XSD.STRING
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method Removes a single element from the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pDescription
	 */
	public void removeDescription(
			String pDescription
	)
	{
		// Only a description with both this text and the xsd:string datatype is removed.
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription,
				XSD.STRING);
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeDescription(
	)
	{
		this.removeTriples(
			R2bHelper.P_COMMONS_DESCRIPTION
		);

	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method returns all the elements inside the Description collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The Description properties in collection.
	 */
	public Collection<String> getDescription(
	)
	{
		// Non-literal values are dropped without notice. Duplicate texts collapse because the
		// result is a HashSet.
		Collection<Element> literals =
			this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values =
			new HashSet<String>(literals.size());
		for (Element literal: literals)
		{
			if (literal.isLiteral())
			{
				values.add(
					(String)
						this.getDtMappings().toJava(
							literal.asLiteral().getValue(),
							XSD.STRING
						)
				);
			}
		}
		return values;
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method returns the first found element inside the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The Description value contained at collection.
	 */
	public String getOneDescription(
	)
	{
		// The description returned is arbitrary when several exist, because of the HashSet order.
		Collection<String> all = this.getDescription();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method tells if there is or not one or more Descriptions inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one value, false otherwise.
	 */
	public boolean hasDescription(
	)
	{
		// Can be true while getDescription is empty, if the only values are not literals.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method verifies if all the elements inside the collection have the correct datatype.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isDescriptionValid} method. The@{code getDescriptionInvalidityReasons} method
	 * can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the description properties are valid or not.
	 */
	public boolean isDescriptionValid(
	)
	{
		// Descriptions follow the same xsd:string rule as icon and label.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(
							value.
								asLiteral().
								getDatatype()
						) ||
						!getDtMappings().isValid(
							value.
								asLiteral()
						)
					)
				{
					result = false;
				}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link Description} of SetAutodrop.
	 * This method returns the elements which make Description not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		//Check range
		// Reports each failing description once, with the first check it fails.
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
					if (!XSD.STRING.equals(
							value.
							asLiteral().
							getDatatype()
						)
					)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
						if (!getDtMappings().isValid(
								value.
									asLiteral()
							)
						)
						{
							type =
								LiteralRangeViolationType.
									WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method attribute a single value for the autodrop's onContentHolder.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pOnContentHolder
	 */
	public void setOnContentHolder(
			ContentHolder pOnContentHolder
	)
	{
		// Clears all onContentHolder values before adding one, so exactly one remains.
		removeTriples(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					pOnContentHolder
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method pass a collection of elements for attribution as onContentHolder.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pOnContentHolder
	 */
	public void setOnContentHolder(
			Collection<ContentHolder> pOnContentHolder
	)
	{
		// Replaces the whole set. An empty collection clears the property.
		this.removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
		{
			this.addOnContentHolder(aux);
		}
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method adds a vaule to the onContentHolder collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pOnContentHolder
	 */
	public void addOnContentHolder(
			ContentHolder pOnContentHolder
	)
	{
		// Appends without clearing existing holders.
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					pOnContentHolder
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method Removes a single element from the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pOnContentHolder
	 */
	public void removeOnContentHolder(
			ContentHolder pOnContentHolder
	)
	{
		// Removes only the triple for this holder.
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method erases the whole collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeOnContentHolder(
	)
	{
		this.removeTriples(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);

	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method returns all the elements inside the onContentHolder collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * All the OnContentHolders contained.
	 */
	public Collection<ContentHolder> getOnContentHolder(
	)
	{
		// Returns the values resolved as ContentHolder beans. The validity checks inspect the raw
		// elements.
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method returns the first found element inside the collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The first found OnContentHolder.
	 */
	public ContentHolder getOneOnContentHolder(
	)
	{
		// Which holder is returned among several follows the iteration order and should not be
		// relied on.
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method tells if there is or not one or more OnContentHolders inside this collection.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if the collection contains at least one value, false otherwise.
	 */
	public boolean hasOnContentHolder(
	)
	{
		// Matches on subject and predicate only, regardless of whether the value is a valid
		// ContentHolder.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method verifies if all the elements inside the collection are valid ContentHolder.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isOnContentHolderValid} method. The@{code getOnContentHolderInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the onContentHolder properties are valid or not.
	 */
	public boolean isOnContentHolderValid(
	)
	{
		// Each value must resolve to a ContentHolder bean. A null bean or a lookup exception makes
		// the property invalid.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result =
						ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link OnContentHolder} of SetAutodrop.
	 * This method returns the elements which make onContentHolder not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		//Check range
		// Every bad value is reported, not just the first.
		for (Element value: values)
		{
			// Read before the lookup so the types remain available when the lookup throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					if (
							!ContentHolder.class.isAssignableFrom(aux.getClass())
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						ContentHolder.class,
						types
					)
				);
			}
		}
		return reasons;
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method attribute a single value for the autodrop's applyToAllRenderers.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isApplyToAllRenderersValid} method. The @{code getApplyToAllRenderersInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @param pApplyToAllRenderers
	 */
	public void setApplyToAllRenderers(
			Boolean pApplyToAllRenderers
	)
	{
		// Single-valued boolean. Old values are removed, then one xsd:boolean literal is added.
		this.removeTriples(
			R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
		);
		this.getModel().add(
			this.newTriple(
					R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
					pApplyToAllRenderers,
					XSD.BOOLEAN
			)
		);
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method returns the value of the property.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isApplyToAllRenderersValid} method. The @{code getApplyToAllRenderersInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * The applyToAllRenderers value, or null if there is none.
	 */
	public Boolean getApplyToAllRenderers(
	)
	{
		// Returns null when the flag is absent. Callers must tell null apart from false.
		Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null :
			(Boolean) this.getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.BOOLEAN
				);
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method deletes the contained element.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isApplyToAllRenderersValid} method. The @{code getApplyToAllRenderersInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 */
	public void removeApplyToAllRenderers(
	)
	{
		removeTriples(
			R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
		);
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method tells if there are a value or not for this property.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isApplyToAllRenderersValid} method. The @{code getApplyToAllRenderersInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * True if there are a value, false otherwise.
	 */
	public boolean hasApplyToAllRenderers(
	)
	{
		// True for any triple under this property, valid or not.
		return this.getModel().contains(
				MutablePattern.newSP(
					this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method verifies if all the values are boolean literals.
	 * It is up to the implementation what the object value actually is, and
	 * it is advised to assert the validity of the desired R2B
	 * using the {@code isApplyToAllRenderersValid} method. The @{code getApplyToAllRenderersInvalidityReasons}
	 * method can also be useful for detailed invalidity information.
	 * </p>
	 *
	 * @return
	 * Returns whether all the applyToAllRenderers properties are valid or not.
	 */
	public boolean isApplyToAllRenderersValid(
	)
	{
		// A value passes only as a literal tagged xsd:boolean with a lexical form the mappings
		// accept.
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		//Check range
		boolean result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}


	/**
	 * <p>
	 * Method for {@link ApplyToAllRenderers} of SetAutodrop.
	 * This method returns the elements which make applyToAllRenderers not valid.
	 * </p>
	 *
	 * @return
	 * The invalidity reasons.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(
	)
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		//Check range
		// Reasons follow the usual order of checks, with at most one per value.
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
					if (!XSD.BOOLEAN.equals(
							value.
							asLiteral().
							getDatatype()
						)
					)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
						if (!getDtMappings().isValid(
								value.
									asLiteral()
							)
						)
						{
							type =
								LiteralRangeViolationType.
									WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	/**
	 * These are the object properties whose values are checked by looking up beans in the space,
	 * rather than by literal datatype. The list from Arrays.asList has a fixed size.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList(
			new URIRef[]
    				{
    					R2bHelper.P_UI_ON_COMPONENT,
						R2bHelper.P_VAR_USING,
						R2bHelper.P_VAR_ON_CONTENT_HOLDER
    				}
		);

	/**
	 * <p>
	 * This method returns the properties with restricted range.
	 * </p>
	 */
	protected Collection<URIRef> getRestrictedProperties(
	)
	{
		// The shared list itself is returned. Adding to it throws, and replacing an element would
		// affect every instance.
		return RESTRICTED_PROPERTIES;
	}


	/**
	 * <p>
	 * Method for the validity of the whole set of SetAutodrop properties.
	 * This method performs the validation of the whole set of properties.
	 *</p>
	 * @return
	 * returns if the JavaBean is valid or not
	 */
	public boolean isValid(
	)
	{
		// The checks short-circuit, so the first invalid property stops the evaluation. Each check
		// accepts an empty property, so a bean with no values counts as valid.
		return
		(
			(this.isOnComponentValid()) &&
			(this.isIconValid()) &&
			(this.isUsingValid()) &&
			(this.isIgnoreInExecutionValid()) &&
			(this.isLabelValid()) &&
			(this.isDescriptionValid()) &&
			(this.isOnContentHolderValid()) &&
			(this.isApplyToAllRenderersValid())
		);
	}


	/**
	 * <p>
	 * Method for the validity of the set of SetAutodrop properties.
	 * This method generates the reasons made the whole set of properties invalid.
	 *</p>
	 *
	 * @return
	 * the reasons for the SetAutodrop to be invalid
	 */
	public Validity getValidity(
	)
	{
		// Unlike isValid, every property's reasons are gathered, so one call reports all problems
		// at once. An empty Validity means each per-property check would pass.
		Validity validity = new Validity();

		for (InvalidityReason reason :
			this.getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getUsingInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getIgnoreInExecutionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason :
			this.getApplyToAllRenderersInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
