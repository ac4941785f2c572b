package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class SetHflexImpl extends AbstractRdfBean implements SetHflex {

    /**
     * These are the rdf types this bean answers to. The set is wrapped unmodifiable so callers of
     * getAssociatedTypes cannot change the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    R2bHelper.C_AZC_SET_HFLEX,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_VAR_HAS_USING,
                    R2bHelper.C_VAR_COMMAND
                )
            )
        );
        
    /**
     * This is the single representative type, the setHflex class itself, returned where only one
     * type is needed.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_HFLEX;
      
    /**.
     * Constructor de clase.
     * 
     * @param pBeanSpace RdfBeanSpace en el que se encuentra la instancia.
     * @param pIdentity Instancia identificadora, no necesariamente para un 
     *        nodo libre.
     */    
    public SetHflexImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        // The identity is kept by the superclass. Per the doc above, it need not be a blank node.
        super(pBeanSpace, pIdentity);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

        
    /**.
     * Constructor de clase.
     * 
     * @param pBeanSpace RdfBeanSpace en el que se encuentra la instancia.
     */    
    public SetHflexImpl(final RdfBeanSpace pBeanSpace) {
        // No identity is supplied here, so the superclass decides how the instance is identified.
        super(pBeanSpace);
    }
    
    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pOnComponent el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public void setOnComponent(final Component pOnComponent) {
        // All existing on-component triples are removed before the new one is added. This keeps
        // the property single-valued after the call, rather than adding a further value.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Remueve todas las tripletas que apunte al objeto y luego
     * añade las tripletas con los objetos especificados
     * 
     * @param pOnComponent el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clearing first makes this a replace. An empty collection leaves the property with no
        // values at all.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Añade una tripleta con el objeto especificado
     * 
     * @param pOnComponent el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public void addOnComponent(final Component pOnComponent) {
        // This adds alongside any existing values without removing them first. Adding the same
        // component twice depends on how the model handles a duplicate triple.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Remueve una tripleta con el objeto especificado
     * 
     * @param pOnComponent el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public void removeOnComponent(final Component pOnComponent) {
        // This removes only the triple whose object is this component. Other on-component values
        // stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Remueve todas las tripletas donde se especifica el objeto.
     * 
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Obtiene todos los RdfBean que aparecen contextualizados por
     * la propiedad 
     * azc:setHflex uiOnComponent Component
     * 
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public Collection<Component> getOnComponent() {
        // The values are resolved as Component beans by the superclass.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
 
     
    /**
     * Obtiene arbitrariamente un RdfBean que aparece contextualizado por
     * la propiedad azc:setHflex uiOnComponent Component. Si no hay
     * una propiedad devuelve null.
     * 
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public Component getOneOnComponent() {
        // The collection order decides which value comes back. With several values, the one
        // returned is not guaranteed to be the first added.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad
     * asociada fueses azc:setHflex uiOnComponent Component
     * 
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public boolean hasOnComponent() {
        // This matches subject and predicate only, so any object, even one that fails validation,
        // makes this return true.
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
  
  


    /**
     * Retorna si todas las propiedades azc:setHflex
     * uiOnComponent Component son validas.
     * un valor es valido si en el dataset hay un nodo 
     * (consultando tambien inferencia) en el que se cumple.
     * que este nodo esta asociado a ese rdfType.
     * aunque tiene mas tipos que ese no repercute en la validez del nodo.
     * para un objeto a ser valido debe cumplirse una de las siguientes condiciones. 
     * si el objeto de la propiedad se refiere a un uri:
     * existe el objeto en el dataset (consultando tambien inferencia) pero no 
     * pertenece exclusivamente a el rango.
     * si en cambio el objeto es un literal valido:
     * el objeto debe ser un literal, y su tipo ser uno del listado valido para el rango.
     * de lo contrario el literal debe cumplirse segun las reglas del dtMapping.
     * 
     * @see com.fenterix.pfui.beans.ui.Component
     */
    @Override
    public boolean isOnComponentValid() {
        // The values are raw elements rather than typed beans. A value that cannot be resolved
        // into a Component can therefore still be seen, and it fails the check instead of being
        // silently skipped.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result =
                        Component.class.isAssignableFrom(
                                (aux.getClass()));
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // The loop stops at the first invalid value. An empty value set therefore leaves the
            // result true, so an absent property is valid.
            if (!result) {
                break;
            }
        }
        // This second pass runs only when every value already resolved to a Component. It then
        // fails the whole check as soon as one value, looked up as the html-based-component class,
        // does not come back as an HtmlBasedComponent. So a value can pass the range test above and
        // still make the property invalid here.
        if(result){
            for(Element value : values){
                if(!(getSpace().get(value,R2bHelper.C_AZC_HTML_BASED_COMPONENT) 
                    instanceof HtmlBasedComponent)){
                    result= false;
                    break;
                }
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A HashSet is used, so equal reasons collapse into one entry. The capacity of 3 is only
        // an initial size, not a limit on how many reasons can be collected.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the bean lookup so that every violation raised for this
            // value, including one from a caught exception, can report the rdf types the node had
            // in the model.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(
                            (aux.getClass()))) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value, Component.class, types));
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value, Component.class, types));
            }
        }
        // This loop scans every value, including ones already reported as range violations above.
        // At most one AllValuesFromViolation is added after the loop, however many values do not
        // match HtmlBasedComponent. This keeps the reasons in step with the second pass of
        // isOnComponentValid.
        for (Element value : values) {
            if (!(getSpace().get(value,R2bHelper.C_AZC_HTML_BASED_COMPONENT) 
                instanceof HtmlBasedComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(
                R2bHelper.P_UI_ON_COMPONENT,
                HtmlBasedComponent.class));
        }
        return reasons;
    }


    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pIcon el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setIcon(final String pIcon) {
        // Old icon values are removed first so that exactly one remains. The new value is typed as
        // xsd:string through the DTMappings module.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Remueve todas las tripletas que apunte al objeto y luego
     * añade las tripletas con los objetos especificados
     * 
     * @param pIcon el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setIcon(final Collection<String> pIcon) {
        // This is a replace: an empty collection clears the icon entirely.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Añade una tripleta con el objeto especificado
     * 
     * @param pIcon el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void addIcon(final String pIcon) {
        getModel().add(
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }


    /**
     * Remueve todas las tripletas donde se especifica dicho objeto.
     * 
     * @param pIcon un objeto cualquiera, el cual sera mapeado a xsd:string.
     */
    @Override
    public void removeIcon(final String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Remueve todas las tripletas donde se especifica.
     * 
     */
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Obtiene todos los datos que aparecen contextualizados por
     * la propiedad 
     * azc:setHflex VarIcon xsd:string.
     * Los datos seran obtenidos como xsd:string y mapeados
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si la propiedad no existe se devolvera una 
     * coleccion vacia. Se usara en caso de poder haber mas de una
     * ocurrencia.  
     */
    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // The result is a set, so two literals that map to the same Java string appear once. The
        // size of the returned collection can therefore be smaller than the number of triples.
        Collection<String> values =  new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal objects are skipped silently here. They are reported only by the
            // validity methods.
            if (literal.isLiteral()) {
                values.add(
                    (String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Obtiene arbitrariamente un dato que aparece contextualizado
     * por la propiedad azc:setHflex VarIcon xsd:string.
     * El dato sera obtenido como xsd:string y mapeado
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si no hay una propiedad devuelve null.
     */
    @Override
    public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon is returned when there are several is not
        // defined.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad asociada
     * fuese azc:setHflex VarIcon.
     */
    @Override
    public boolean hasIcon() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
  
    /**
     * Retorna si todas las propiedades azc:setHflex
     * VarIcon xsd:string son validas.
     * Un valor es valido si el objeto de la propiedad es
     * un literal, cuyo tipo es xsd:string, 
     * y ademas respeta la regla lexica segun el modulo DTMappings.
     */
    public boolean isIconValid() {
        // A value is valid only when it is a literal, carries a datatype, has xsd:string as that
        // datatype, and passes the DTMappings lexical rule. A plain literal with no datatype
        // fails.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(
            value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_ICON,
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // Only the first failing condition is recorded for each literal, in this
                    // order: no datatype, then wrong datatype, then bad lexical form. A single
                    // literal therefore yields at most one reason.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_ICON,
                                value, XSD.STRING, type));
                    }
                }
        }
        return reasons;
    }


    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pUsing el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void setUsing(final ContentHolder pUsing) {
        // The old using values are removed first so that the property holds just this one
        // ContentHolder.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Remueve todas las tripletas que apunte al objeto y luego
     * añade las tripletas con los objetos especificados
     * 
     * @param pUsing el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void setUsing(final Collection<ContentHolder> pUsing) {
        // This is a replace. An empty collection leaves no using triples.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * Añade una tripleta con el objeto especificado
     * 
     * @param pUsing el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void addUsing(final ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Remueve una tripleta con el objeto especificado
     * 
     * @param pUsing el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void removeUsing(final ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /**
     * Remueve todas las tripletas donde se especifica el objeto.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Obtiene todos los RdfBean que aparecen contextualizados por
     * la propiedad 
     * azc:setHflex VarUsing varbean:ContentHolder
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
 
     
    /**
     * Obtiene arbitrariamente un RdfBean que aparece contextualizado por
     * la propiedad azc:setHflex VarUsing varbean:ContentHolder. Si no hay
     * una propiedad devuelve null.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad
     * asociada fueses azc:setHflex VarUsing varbean:ContentHolder
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public boolean hasUsing() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }
  
  


    /**
     * Retorna si todas las propiedades azc:setHflex
     * VarUsing varbean:ContentHolder son validas.
     * un valor es valido si en el dataset hay un nodo 
     * (consultando tambien inferencia) en el que se cumple.
     * que este nodo esta asociado a ese rdfType.
     * aunque tiene mas tipos que ese no repercute en la validez del nodo.
     * para un objeto a ser valido debe cumplirse una de las siguientes condiciones. 
     * si el objeto de la propiedad se refiere a un uri:
     * existe el objeto en el dataset (consultando tambien inferencia) pero no 
     * pertenece exclusivamente a el rango.
     * si en cambio el objeto es un literal valido:
     * el objeto debe ser un literal, y su tipo ser uno del listado valido para el rango.
     * de lo contrario el literal debe cumplirse segun las reglas del dtMapping.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public boolean isUsingValid() {
        // This resolves each value through the bean space and requires a ContentHolder subtype.
        // Unlike on-component, there is no extra HtmlBasedComponent pass here.
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result =
                        ContentHolder.class.isAssignableFrom(
                                (aux.getClass()));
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
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            // The types are captured before the lookup so that reasons raised from the catch
            // branch can still carry them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            (aux.getClass()))) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING,
                        value, ContentHolder.class, types));
            }
        }
        
        return reasons;
    }


    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pIgnoreInExecution el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:boolean segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        // The boolean is stored as xsd:boolean, replacing every earlier value.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(
            newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    

    /**
     * Obtiene arbitrariamente un dato que aparece contextualizado
     * por la propiedad azc:setHflex VarIgnoreInExecution xsd:boolean.
     * El dato sera obtenido como xsd:boolean y mapeado
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si no hay una propiedad devuelve null.
     */
    @Override
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // This reads one value via getValue. It assumes the object is a literal, because asLiteral
        // is called without an isLiteral check as getIcon does. If there are several values, which
        // one is read rests on getValue.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
 
     

    /**
     * Remueve todas las tripletas donde se especifica.
     * 
     */
    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad asociada
     * fuese azc:setHflex VarIgnoreInExecution.
     */
    @Override
    public boolean hasIgnoreInExecution() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
  
    /**
     * Retorna si todas las propiedades azc:setHflex
     * VarIgnoreInExecution xsd:boolean son validas.
     * Un valor es valido si el objeto de la propiedad es
     * un literal, cuyo tipo es xsd:boolean, 
     * y ademas respeta la regla lexica segun el modulo DTMappings.
     */
    public boolean isIgnoreInExecutionValid() {
        // The same literal rule as icon applies, but the required datatype is xsd:boolean.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(
            value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                            value, XSD.BOOLEAN, 
                            LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // This records one reason per literal, in the same order as the icon check,
                    // with xsd:boolean as the expected range.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                                value, XSD.BOOLEAN, type));
                    }
                }
        }
        return reasons;
    }

    
    
    

    
    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pLabel el dato con el que se construira la tripleta.
     *  El mismo sera mapeado a un xsd:string segun las 
     *  reglas dadas en el modulo DTMappings
     */
    @Override
    public void setLabel(final String pLabel) {
        // The label is set as a single xsd:string value. There are no add or remove-one methods
        // for it.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

  


    /**
     * Obtiene arbitrariamente un dato que aparece contextualizado
     * por la propiedad azc:setHflex VarLabel xsd:string.
     * El dato sera obtenido como xsd:string y mapeado
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si no hay una propiedad devuelve null.
     */
    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // This assumes the label object is a literal. A null here means no label triple was found.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
 
     

    /**
     * Remueve todas las tripletas donde se especifica.
     * 
     */
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad asociada
     * fuese azc:setHflex VarLabel.
     */
    @Override
    public boolean hasLabel() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
  
    /**
     * Retorna si todas las propiedades azc:setHflex
     * VarLabel xsd:string son validas.
     * Un valor es valido si el objeto de la propiedad es
     * un literal, cuyo tipo es xsd:string, 
     * y ademas respeta la regla lexica segun el modulo DTMappings.
     */
    public boolean isLabelValid() {
        // Same rule as icon: a literal typed xsd:string that passes the DTMappings lexical check.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(
            value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // This records at most one reason per literal, checking no datatype, then
                    // wrong datatype, then lexical form.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_LABEL,
                                value, XSD.STRING, type));
                    }
                }
        }
        return reasons;
    }

    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pDescription el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setDescription(final String pDescription) {
        // Old descriptions are cleared first, so one xsd:string value remains.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Remueve todas las tripletas que apunte al objeto y luego
     * añade las tripletas con los objetos especificados
     * 
     * @param pDescription el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setDescription(final Collection<String> pDescription) {
        // This is a replace. An empty collection removes all descriptions.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Añade una tripleta con el objeto especificado
     * 
     * @param pDescription el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:string segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void addDescription(final String pDescription) {
        getModel().add(
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
   


  


    /**
     * Remueve todas las tripletas donde se especifica dicho objeto.
     * 
     * @param pDescription un objeto cualquiera, el cual sera mapeado a xsd:string.
     */
    @Override
    public void removeDescription(final String pDescription) {
        // This removes only the description triple whose literal matches this string as
        // xsd:string.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Remueve todas las tripletas donde se especifica.
     * 
     */
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Obtiene todos los datos que aparecen contextualizados por
     * la propiedad 
     * azc:setHflex CommonsDescription xsd:string.
     * Los datos seran obtenidos como xsd:string y mapeados
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si la propiedad no existe se devolvera una 
     * coleccion vacia. Se usara en caso de poder haber mas de una
     * ocurrencia.  
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // This is a set, so duplicate mapped strings collapse into one entry. Non-literal objects
        // are skipped.
        Collection<String> values =  new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Obtiene arbitrariamente un dato que aparece contextualizado
     * por la propiedad azc:setHflex CommonsDescription xsd:string.
     * El dato sera obtenido como xsd:string y mapeado
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si no hay una propiedad devuelve null.
     */
    @Override
    public String getOneDescription() {
        // The choice among several descriptions follows HashSet order and is not defined.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad asociada
     * fuese azc:setHflex CommonsDescription.
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
  
    /**
     * Retorna si todas las propiedades azc:setHflex
     * CommonsDescription xsd:string son validas.
     * Un valor es valido si el objeto de la propiedad es
     * un literal, cuyo tipo es xsd:string, 
     * y ademas respeta la regla lexica segun el modulo DTMappings.
     */
    public boolean isDescriptionValid() {
        // Valid only if every description is a literal with the xsd:string datatype and a form
        // accepted by DTMappings. No values means valid.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
            || !XSD.STRING.equals(
            value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION,
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // The checks here mirror isDescriptionValid in the same order, yielding at
                    // most one reason per literal.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_COMMONS_DESCRIPTION,
                                value, XSD.STRING, type));
                    }
                }
        }
        return reasons;
    }


    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pOnContentHolder el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // This makes on-content-holder single-valued by clearing the old triples first.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Remueve todas las tripletas que apunte al objeto y luego
     * añade las tripletas con los objetos especificados
     * 
     * @param pOnContentHolder el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        // This replaces all values. An empty collection leaves the property empty.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Añade una tripleta con el objeto especificado
     * 
     * @param pOnContentHolder el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Remueve una tripleta con el objeto especificado
     * 
     * @param pOnContentHolder el beanRdf con el que se construira la tripleta.
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        // This removes only the triple pointing to this holder. Other holders remain.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Remueve todas las tripletas donde se especifica el objeto.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Obtiene todos los RdfBean que aparecen contextualizados por
     * la propiedad 
     * azc:setHflex VarOnContentHolder varbean:ContentHolder
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
 
     
    /**
     * Obtiene arbitrariamente un RdfBean que aparece contextualizado por
     * la propiedad azc:setHflex VarOnContentHolder varbean:ContentHolder. Si no hay
     * una propiedad devuelve null.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
        // Which holder is returned when there are several depends on collection order.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad
     * asociada fueses azc:setHflex VarOnContentHolder varbean:ContentHolder
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
  
  


    /**
     * Retorna si todas las propiedades azc:setHflex
     * VarOnContentHolder varbean:ContentHolder son validas.
     * un valor es valido si en el dataset hay un nodo 
     * (consultando tambien inferencia) en el que se cumple.
     * que este nodo esta asociado a ese rdfType.
     * aunque tiene mas tipos que ese no repercute en la validez del nodo.
     * para un objeto a ser valido debe cumplirse una de las siguientes condiciones. 
     * si el objeto de la propiedad se refiere a un uri:
     * existe el objeto en el dataset (consultando tambien inferencia) pero no 
     * pertenece exclusivamente a el rango.
     * si en cambio el objeto es un literal valido:
     * el objeto debe ser un literal, y su tipo ser uno del listado valido para el rango.
     * de lo contrario el literal debe cumplirse segun las reglas del dtMapping.
     * 
     * @see com.fenterix.var.beans.ContentHolder
     */
    @Override
    public boolean isOnContentHolderValid() {
        // This follows the same rule as isUsingValid: each value must resolve to a ContentHolder
        // subtype. Failures and exceptions count as invalid, and the loop stops at the first one.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result =
                        ContentHolder.class.isAssignableFrom(
                                (aux.getClass()));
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
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // The types are gathered first so that every violation, including one from the catch
            // branch, can report them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            (aux.getClass()))) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value, ContentHolder.class, types));
            }
        }
        
        return reasons;
    }


    
    

    /**
     * Remueve todas las tripletas que apunte al objeto y luego.
     * añade la tripleta con el objeto especificado
     * 
     * @param pApplyToAllRenderers el dato con el que se construira la tripleta. 
     * El mismo sera mapeado a un xsd:boolean segun las 
     * reglas dadas en el modulo DTMappings
     */
    @Override
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        // The flag is stored as xsd:boolean, replacing any earlier value.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(
            newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    

    /**
     * Obtiene arbitrariamente un dato que aparece contextualizado
     * por la propiedad azc:setHflex UiApplyToAllRenderers xsd:boolean.
     * El dato sera obtenido como xsd:boolean y mapeado
     * a un dato Java respetando las normas del modulo DTMappings.
     * Si no hay una propiedad devuelve null.
     */
    @Override
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // This assumes a literal object. It returns null when the property is absent.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
 
     

    /**
     * Remueve todas las tripletas donde se especifica.
     * 
     */
    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Retorna si existe alguna tripleta en la cual la propiedad asociada
     * fuese azc:setHflex UiApplyToAllRenderers.
     */
    @Override
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
  
    /**
     * Retorna si todas las propiedades azc:setHflex
     * UiApplyToAllRenderers xsd:boolean son validas.
     * Un valor es valido si el objeto de la propiedad es
     * un literal, cuyo tipo es xsd:boolean, 
     * y ademas respeta la regla lexica segun el modulo DTMappings.
     */
    public boolean isApplyToAllRenderersValid() {
        // Each value must be a literal typed xsd:boolean that passes the DTMappings lexical rule.
        // The loop stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
            || !XSD.BOOLEAN.equals(
            value.asLiteral().getDatatype())
            || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                            value, XSD.BOOLEAN, 
                            LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // This records one reason per literal, checking no datatype, then wrong
                    // datatype, then lexical form.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                                value, XSD.BOOLEAN, type));
                    }
                }
        }
        return reasons;
    }


  /**
   * This list holds only the three object-valued properties: on-component, using and
   * on-content-holder. The literal properties (icon, ignore-in-execution, label, description,
   * apply-to-all-renderers) are not listed. The field is mutable and not final, but it is backed
   * by a fixed-size list.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_USING,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
              );
  
  /**
   * This returns the shared static list rather than a copy, so callers see the same instance on
   * every call.
   */
  @Override
  protected Collection<URIRef> getRestrictedProperties() {
     return RESTRICTED_PROPERTIES;
  }

  /**
   * Devuelve si la instancia es valida o no, es decir
   * si todas las propiedades
   * no tienen ninguna contradiccion.
   * Una contradiccion es un valor para la propiedad
   * que no es compatible con el rango de la misma.
   * @return true si la instancia actual es valida.
   */
  public boolean isValid() {
      // The checks short-circuit in this order, so a later property is not examined once an
      // earlier one fails. Every per-property check returns true when that property has no values.
      return isOnComponentValid()
      && isIconValid()
      && isUsingValid()
      && isIgnoreInExecutionValid()
      && isLabelValid()
      && isDescriptionValid()
      && isOnContentHolderValid()
      && isApplyToAllRenderersValid()
      ;
  }
  
  @Override
  public Validity getValidity() {
      // Unlike isValid, this collects reasons from all eight properties without stopping early.
      // Each reason the per-property methods return is passed on unchanged.
      Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
      return validity;
  }  
  


}
