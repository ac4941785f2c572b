/*
 * Tests the GeneralZulFacade lookups that climb and descend a component tree built from wrappers:
 * finding the model that feeds a component, collecting tree item renderers in walk order, and
 * finding the tree above an item. Parent links and children lists are separate properties, so each
 * test sets both sides by hand before any lookup.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenterix.pfui.beans.ui.ChildrenImpl;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.TreeItemRenderer;
import com.fenterix.ui.zul.beans.facade.GeneralZulFacade;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListItemRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenGridWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenTreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeItemRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetValueWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J7: walking a component tree. */
public class FacadeTest {
    private final RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

    /**
     * Maps beans to their identities so that wrappers and the interface views returned by the
     * facade can be compared by node rather than by object.
     */
    private static List<Element> identities(Iterable<? extends RdfBean> beans) {
        List<Element> ids = new ArrayList<Element>();
        for (RdfBean b : beans) {
            ids.add(b.getIdentity());
        }
        return ids;
    }

    /**
     * Builds a children list in the order given; each member is cast to Child, so passing a bean
     * that is not a Child throws ClassCastException.
     */
    private ChildrenImpl children(RdfBean... members) {
        ChildrenImpl children = new ChildrenImpl(space);
        for (RdfBean m : members) {
            children.add((com.fenterix.pfui.beans.ui.Child) m);
        }
        return children;
    }

    @Test
    public void modelIsFoundAboveHeadersAndProviderlessRenderers() {
        GetValueWrapper outerModel = new GetValueWrapper(space);
        GetValueWrapper innerModel = new GetValueWrapper(space);
        ModelDrivenGridWrapper outer = new ModelDrivenGridWrapper(space);
        outer.setModelProvider(outerModel);
        ListItemRendererWrapper inner = new ListItemRendererWrapper(space);
        inner.setModelProvider(innerModel);
        inner.setParent(outer);
        ListHeaderWrapper header = new ListHeaderWrapper(space);
        header.setParent(inner);
        // The header has no provider of its own, and the lookup is expected to skip the inner
        // renderer's provider and return the grid's outerModel, while the renderer itself still
        // resolves to innerModel.
        assertEquals(outerModel.getIdentity(), GeneralZulFacade.getModelFromComponent(header).getIdentity());
        assertEquals(innerModel.getIdentity(), GeneralZulFacade.getModelFromComponent(inner).getIdentity());

        // A renderer without a provider falls back to the nearest ancestor that has one, here the
        // grid.
        ListItemRendererWrapper providerless = new ListItemRendererWrapper(space);
        providerless.setParent(outer);
        assertEquals(outerModel.getIdentity(), GeneralZulFacade.getModelFromComponent(providerless).getIdentity());
    }

    @Test
    public void treeItemsAreWalkedDepthFirstAndTheTreeIsFound() {
        ModelDrivenTreeWrapper tree = new ModelDrivenTreeWrapper(space);
        TreeItemRendererWrapper r1 = new TreeItemRendererWrapper(space);
        TreeItemRendererWrapper r2 = new TreeItemRendererWrapper(space);
        TreeItemRendererWrapper r3 = new TreeItemRendererWrapper(space);
        tree.setChildren(children(r1, r2));
        r1.setChildren(children(r3));
        // The walk asks every container for its children list, so the leaves hold empty ones.
        r2.setChildren(children());
        r3.setChildren(children());
        r1.setParent(tree);
        r2.setParent(tree);
        r3.setParent(r1);

        List<TreeItemRenderer> items = new ArrayList<TreeItemRenderer>(GeneralZulFacade.getAllTreeITemsFromTree((Container) tree));
        // The walk is depth first with children in list order: r1, then its child r3, then r2.
        assertEquals(List.of(r1.getIdentity(), r3.getIdentity(), r2.getIdentity()), identities(items));
        assertEquals(tree.getIdentity(), GeneralZulFacade.getTree(r3).getIdentity());
        // An item with no parent has no tree above it, so getTree returns null.
        assertNull(GeneralZulFacade.getTree(new TreeItemRendererWrapper(space)));
    }
}
