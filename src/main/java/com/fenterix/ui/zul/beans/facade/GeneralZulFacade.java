/*
 * Static helpers walk a component tree to find the content holder that supplies a component's
 * model, the tree-item renderers below a container, or the enclosing model-driven tree. All three
 * recurse. getModelFromComponent and getTree climb through Child.getParent until they find a match
 * or reach a non-Child. getAllTreeITemsFromTree descends through the children depth-first.
 */
package com.fenterix.ui.zul.beans.facade;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.Column;
import com.fenterix.ui.zul.beans.components.Footer;
import com.fenterix.ui.zul.beans.components.ListFooter;
import com.fenterix.ui.zul.beans.components.ListHeader;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenTree;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.TreeCol;
import com.fenterix.ui.zul.beans.components.TreeFooter;
import com.fenterix.ui.zul.beans.components.TreeItemRenderer;
import com.fenterix.ui.zul.beans.components.api.ModelComponent;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;

public class GeneralZulFacade {

	public static ContentHolder getModelFromComponent(Component c) {
		return getModelFromComponent(c, false);
	}

	/**
	 * skipHeader is set when the walk starts at a header, footer or column. The first
	 * ModelComponent above that start is passed over (the flag flips back to false), and the next
	 * one supplies the model. A renderer with no model provider of its own defers to its parent,
	 * while any other ModelComponent returns its provider even when that provider is null.
	 */
	private static ContentHolder getModelFromComponent(Component c, boolean skipHeader) {
		if (c instanceof ListHeader || c instanceof ListFooter || c instanceof TreeCol || c instanceof TreeFooter
				|| c instanceof Column || c instanceof Footer) {
			return getModelFromComponent(((Child) c).getParent(), true);
		}
		if (c instanceof ModelComponent) {
			if (!skipHeader) {
				ContentHolder candidate = ((ModelComponent) c).getOneModelProvider();
				if (candidate == null
						&& (c instanceof ListItemRenderer || c instanceof RowRenderer || c instanceof TreeItemRenderer))
					return getModelFromComponent(((Child) c).getParent(), skipHeader);
				return candidate;
			}
			skipHeader = !skipHeader;
		}
		if (c instanceof Child) {
			return getModelFromComponent(((Child) c).getParent(), skipHeader);
		}
		return null;
	}

	public static Collection<TreeItemRenderer> getAllTreeITemsFromTree(Container component) {
		Collection<TreeItemRenderer> result = new ArrayList<TreeItemRenderer>();
		// The walk is depth-first, and a child that is both a renderer and a container is added
		// before its own descendants.
		for (Child c : component.getChildren().getElements()) {
			if (c instanceof TreeItemRenderer) {
				result.add((TreeItemRenderer) c);
			}
			if (c instanceof Container) {
				result.addAll(getAllTreeITemsFromTree((Container) c));
			}
		}
		return result;
	}

	public static ModelDrivenTree getTree(Child component) {
		if (component instanceof ModelDrivenTree)
			return (ModelDrivenTree) component;
		// A null parent fails instanceof, so a chain that ends without a ModelDrivenTree returns
		// null.
		if (component.getParent() instanceof Child) {
			return getTree((Child) component.getParent());
		}
		return null;
	}
}
