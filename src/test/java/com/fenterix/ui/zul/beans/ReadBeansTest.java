/*
 * Checks how the bean space turns model nodes into wrapper beans: a node copied in from another
 * space, or written as raw triples, resolves to the wrapper class registered for its most specific
 * type. It also checks that every class the helper registers has a constructor of the expected
 * shape.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Model;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.WindowImpl;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HtmlBasedComponentWrapper;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** J3: beans built from the nodes of a model. */
public class ReadBeansTest {
    private final R2bWHelper helper = new R2bWHelper();
    private final RdfBeanSpace space = new RdfBeanSpace(helper);

    @Test
    public void nodesResolveToTheMostSpecificRegisteredWrapper() {
        // The window is built in a separate space so that copyInto has a distinct target to write
        // its triples to.
        WindowImpl window = new WindowImpl(new RdfBeanSpace(helper));
        window.setStyle("color: red");
        window.setSclass("dialog");
        assertTrue(window.copyInto(space));

        RdfBean copy = space.get(window.getIdentity());
        assertEquals(WindowWrapper.class, copy.getClass());
        assertEquals("color: red", ((WindowWrapper) copy).getOneStyle());
        assertEquals("dialog", ((WindowWrapper) copy).getOneSclass());
        // Asking for a type the node carries gives that type's wrapper, while asking for a type it
        // lacks gives null.
        assertTrue(space.get(window.getIdentity(), R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponentWrapper);
        assertNull(space.get(window.getIdentity(), R2bHelper.C_CZC_BUTTON));

        Element header = new BlankNode();
        space.getModel().add(new BasicTriple(header, Model.RDF_TYPE, R2bHelper.C_CZC_LIST_HEADER));
        space.getModel().add(new BasicTriple(header, R2bHelper.P_AZC_MAX_LENGTH, new Literal("12", XSD.INT)));
        // The header node is typed and given a maxLength literal as raw triples; get then builds a
        // ListHeaderWrapper that reads "12" as the int 12.
        ListHeaderWrapper listHeader = space.get(header);
        assertEquals(Integer.valueOf(12), listHeader.getOneMaxLength());
        listHeader.setMaxLength(20);
        // A fresh get sees the new value, so the setter wrote through to the shared model.
        assertEquals(Integer.valueOf(20), ((ListHeaderWrapper) space.get(header)).getOneMaxLength());
    }

    @Test
    public void everyRegisteredClassLoadsWithTheSpaceConstructor() throws Exception {
        Set<Class<? extends RdfBean>> classes = new HashSet<Class<? extends RdfBean>>();
        // Reads every public URIRef constant of R2bHelper, keeps those the helper maps to a bean
        // class, and checks each class has a constructor taking the space and an ElementContainer
        // for list types or an Element for the rest; getConstructor throws NoSuchMethodException
        // if one is missing.
        for (Field f : R2bHelper.class.getFields()) {
            Class<? extends RdfBean> c = f.getType() == URIRef.class ? helper.getBeanClass((URIRef) f.get(null)) : null;
            if (c != null) {
                classes.add(c);
                c.getConstructor(RdfBeanSpace.class, helper.isList((URIRef) f.get(null))
                        ? com.fenterix.sw.elements.ElementContainer.class : Element.class);
            }
        }
        assertEquals(648, classes.size());
    }
}
