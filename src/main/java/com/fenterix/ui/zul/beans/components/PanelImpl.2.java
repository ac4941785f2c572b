package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.MaximizeEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZIndexEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Panel bean whose properties live as triples in the RDF model, with this bean's identity as
 * subject and an R2bHelper predicate per property. Each property has the same accessor set: set
 * replaces, add appends, remove deletes, get reads, and the isValid and InvalidityReasons checks
 * verify that every stored object resolves to a bean of the expected type.
 */
public class PanelImpl extends AbstractRdfBean implements Panel
{
	
	/**
	 * Reports one range violation per onZIndex value that cannot be resolved in the space,
	 * resolves to null, or resolves to a bean that is not a ZIndexEvent. Returns an empty set when
	 * there are no values or all of them pass.
	 */
	@Override
	public Collection<InvalidityReason> getOnZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_Z_INDEX );
		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before the lookup, so the reason still carries them when the lookup
			// throws.
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// The check uses the runtime class of the resolved bean, so any subtype of
					// ZIndexEvent passes.
					ok = ZIndexEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
			}
		}
		return reasons;
	}
	
	
		
	/**
	 * Clears every existing tooltip triple first, so afterwards exactly one tooltip value remains.
	 */
	@Override
	public void setTooltip( PopupComponent pTooltip )
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) 
		);
	}

	
	/**
	 * Clears first and then adds each element, so an empty collection leaves the panel with no
	 * tooltip.
	 */
	@Override
	public void setTooltip( Collection<PopupComponent> pTooltip )
	{		
		this.removeTooltip();
		
		for (PopupComponent aux : pTooltip) 
			this.addTooltip(aux);
	}

	
	/**
	 * Appends without removing anything, so repeated calls build up a multi-valued property.
	 */
	@Override
	public void addTooltip( PopupComponent pTooltip )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) 
		);
	}

	
	@Override
	public void removeTooltip( PopupComponent pTooltip )
	{
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	
	@Override
	public void removeTooltip()
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	
	@Override
	public Collection<PopupComponent> getTooltip( )
	{
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	
	/**
	 * Returns null when there is no tooltip. With several tooltips, the one returned is simply the
	 * first the getValues collection yields.
	 */
	@Override
	public PopupComponent getOneTooltip( )
	{
		Collection<PopupComponent> aux = this.getTooltip();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Matches on subject and predicate alone, so this is true even when the stored object is not a
	 * valid PopupComponent.
	 */
	@Override
	public boolean hasTooltip( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP) );
	}

	
	/**
	 * True when there are no values at all. Otherwise it stops at the first value that is
	 * unresolvable, null or of the wrong type.
	 */
	@Override
	public boolean isTooltipValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = PopupComponent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			// Only the first failure matters here. Use getTooltipInvalidityReasons to list every
			// offending value.
			if (!ok)
				break;
		}
		
		return ok;
	}


	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons( )
	{
		// Reasons go into a HashSet, so reasons that compare equal are collapsed into one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = PopupComponent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replace semantics: all onClose triples are removed before the single new one is added.
	 */
	@Override
	public void setOnClose( CloseEvent pOnClose )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) 
		);
	}

	
	/**
	 * An empty collection simply clears onClose.
	 */
	@Override
	public void setOnClose( Collection<CloseEvent> pOnClose )
	{		
		this.removeOnClose();
		
		for (CloseEvent aux : pOnClose) 
			this.addOnClose(aux);
	}

	
	/**
	 * Adds another onClose value and keeps the existing ones.
	 */
	@Override
	public void addOnClose( CloseEvent pOnClose )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) 
		);
	}

	
	@Override
	public void removeOnClose( CloseEvent pOnClose )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	
	@Override
	public void removeOnClose()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	
	@Override
	public Collection<CloseEvent> getOnClose( )
	{
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	
	/**
	 * Returns null when there is no onClose value.
	 */
	@Override
	public CloseEvent getOneOnClose( )
	{
		Collection<CloseEvent> aux = this.getOnClose();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Checks presence only, not type.
	 */
	@Override
	public boolean hasOnClose( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLOSE) );
	}

	
	/**
	 * An empty property counts as valid. A lookup exception or a null bean makes the value
	 * invalid.
	 */
	@Override
	public boolean isOnCloseValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CLOSE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = CloseEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Collects a violation for every onClose value that is not a resolvable CloseEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CLOSE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = CloseEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Parent is single-valued through this setter, because existing parent triples are removed
	 * first.
	 */
	public void setParent( Container pParent )
	{
		this.removeTriples(R2bHelper.P_UI_PARENT);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_PARENT, pParent) 
		);
	}

	
	/**
	 * Returns null when no parent exists. Otherwise it returns the first value the model yields as
	 * a Container.
	 */
	@Override
	public Container getParent( )
	{
		Collection<Container> aux = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Removes every parent triple, whatever their objects are.
	 */
	public void removeParent( )
	{
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	
	public boolean hasParent( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT) );
	}

	
	/**
	 * Same rule as the other checks: no parent means valid, and any unresolvable or non-Container
	 * value fails.
	 */
	public boolean isParentValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_UI_PARENT);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = Container.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * One violation per parent value that does not resolve to a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_UI_PARENT);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = Container.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces all user-defined properties with this single one.
	 */
	@Override
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) 
		);
	}

	
	/**
	 * Clears first, so the result holds exactly the given elements, or nothing when the collection
	 * is empty.
	 */
	@Override
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{		
		this.removeUserDefinedProperty();
		
		for (UserDefinedProperty aux : pUserDefinedProperty) 
			this.addUserDefinedProperty(aux);
	}

	
	/**
	 * Appends. Earlier user-defined properties stay in place.
	 */
	@Override
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) 
		);
	}

	
	@Override
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	
	@Override
	public void removeUserDefinedProperty()
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty( )
	{
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	/**
	 * Returns null when none are stored.
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty( )
	{
		Collection<UserDefinedProperty> aux = this.getUserDefinedProperty();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Presence check only, with no type check.
	 */
	@Override
	public boolean hasUserDefinedProperty( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY) );
	}

	
	/**
	 * Stops at the first value that fails to resolve to a UserDefinedProperty. An empty property
	 * is valid.
	 */
	@Override
	public boolean isUserDefinedPropertyValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = UserDefinedProperty.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Lists a violation for every user-defined property value that fails the type check.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replace semantics: removes every onSize triple, then adds the new one.
	 */
	@Override
	public void setOnSize( SizeEvent pOnSize )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) 
		);
	}

	
	/**
	 * An empty collection leaves no onSize value.
	 */
	@Override
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{		
		this.removeOnSize();
		
		for (SizeEvent aux : pOnSize) 
			this.addOnSize(aux);
	}

	
	/**
	 * Adds an onSize value alongside any that already exist.
	 */
	@Override
	public void addOnSize( SizeEvent pOnSize )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) 
		);
	}

	
	@Override
	public void removeOnSize( SizeEvent pOnSize )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	
	@Override
	public void removeOnSize()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	
	@Override
	public Collection<SizeEvent> getOnSize( )
	{
		return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	
	/**
	 * Returns null when there is no onSize value.
	 */
	@Override
	public SizeEvent getOneOnSize( )
	{
		Collection<SizeEvent> aux = this.getOnSize();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * True as soon as any onSize triple exists, whatever its object is.
	 */
	@Override
	public boolean hasOnSize( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE) );
	}

	
	/**
	 * An empty property is valid. Otherwise the check stops at the first value that is not a
	 * resolvable SizeEvent.
	 */
	@Override
	public boolean isOnSizeValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_SIZE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = SizeEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * One violation per onSize value that is not a resolvable SizeEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_SIZE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = SizeEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces all onMaximize values with this single one.
	 */
	@Override
	public void setOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize) 
		);
	}

	
	/**
	 * Clears first, so an empty collection removes onMaximize entirely.
	 */
	@Override
	public void setOnMaximize( Collection<MaximizeEvent> pOnMaximize )
	{		
		this.removeOnMaximize();
		
		for (MaximizeEvent aux : pOnMaximize) 
			this.addOnMaximize(aux);
	}

	
	/**
	 * Appends without clearing.
	 */
	@Override
	public void addOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize) 
		);
	}

	
	@Override
	public void removeOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize);
	}

	
	@Override
	public void removeOnMaximize()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	
	@Override
	public Collection<MaximizeEvent> getOnMaximize( )
	{
		return this.getValues(MaximizeEvent.class, R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	
	/**
	 * Returns null when there is no onMaximize value.
	 */
	@Override
	public MaximizeEvent getOneOnMaximize( )
	{
		Collection<MaximizeEvent> aux = this.getOnMaximize();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Presence check only, with no type check.
	 */
	@Override
	public boolean hasOnMaximize( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MAXIMIZE) );
	}

	
	/**
	 * An empty property is valid. A lookup exception or a null bean fails the check.
	 */
	@Override
	public boolean isOnMaximizeValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_MAXIMIZE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = MaximizeEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Lists a violation for every onMaximize value that is not a resolvable MaximizeEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnMaximizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_MAXIMIZE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = MaximizeEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Title is replaced. Earlier title triples are removed before the new one is added.
	 */
	@Override
	public void setTitle( ContentHolder pTitle )
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TITLE, pTitle) 
		);
	}

	
	/**
	 * Clears first, then adds each ContentHolder, so an empty collection leaves no title.
	 */
	@Override
	public void setTitle( Collection<ContentHolder> pTitle )
	{		
		this.removeTitle();
		
		for (ContentHolder aux : pTitle) 
			this.addTitle(aux);
	}

	
	/**
	 * Adds a title and keeps any existing ones.
	 */
	@Override
	public void addTitle( ContentHolder pTitle )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TITLE, pTitle) 
		);
	}

	
	@Override
	public void removeTitle( ContentHolder pTitle )
	{
		this.removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	
	@Override
	public void removeTitle()
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
	}

	
	@Override
	public Collection<ContentHolder> getTitle( )
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	
	/**
	 * Returns null when there is no title.
	 */
	@Override
	public ContentHolder getOneTitle( )
	{
		Collection<ContentHolder> aux = this.getTitle();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * True as soon as any title triple exists, even one whose object is not a ContentHolder.
	 */
	@Override
	public boolean hasTitle( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TITLE) );
	}

	
	/**
	 * An empty title is valid. The check stops at the first value that does not resolve to a
	 * ContentHolder.
	 */
	@Override
	public boolean isTitleValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TITLE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = ContentHolder.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


}
