/*
 * Joins components through object properties (children, parent, tooltip, target components, title)
 * and checks that reading them back yields beans of the expected interfaces with the same
 * identities. The read-back beans are built by the space from the stored nodes, so the assertions
 * compare identities rather than objects.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.ChildrenImpl;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.components.Popup;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.components.api.GetValue;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InputBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetValueWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J2: components joined to each other, read back as beans. */
public class JoinComponentsTest {
    private final RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

    @Test
    public void joinedComponentsReadBackAsBeans() {
        WindowWrapper window = new WindowWrapper(space);
        InputBoxWrapper input = new InputBoxWrapper(space);
        ButtonWrapper button = new ButtonWrapper(space);
        PopupWrapper popup = new PopupWrapper(space);
        ChildrenImpl children = new ChildrenImpl(space);
        children.add(input);
        children.add(button);
        // The window's children list and each child's parent link are separate properties, so the
        // list and both setParent calls are written independently.
        window.setChildren(children);
        input.setParent(window);
        button.setParent(window);
        button.setTooltip(popup);

        // Children come back in the order they were added, each as a bean of its component
        // interface, the input box as a TextBox.
        List<Child> elements = window.getChildren().getElements();
        assertEquals(2, elements.size());
        assertTrue(elements.get(0) instanceof TextBox);
        assertTrue(elements.get(1) instanceof Button);
        assertEquals(input.getIdentity(), elements.get(0).getIdentity());
        assertTrue(input.getParent() instanceof Window);
        assertEquals(window.getIdentity(), button.getParent().getIdentity());
        assertTrue(button.getOneTooltip() instanceof Popup);
        assertEquals(popup.getIdentity(), button.getOneTooltip().getIdentity());

        AddSClassWrapper command = new AddSClassWrapper(space);
        command.addOnComponent(button);
        command.addOnComponent(input);
        List<Object> targets = new ArrayList<Object>();
        // getOnComponent keeps insertion order, so the targets read back as button then input.
        for (Component c : command.getOnComponent()) {
            targets.add(c.getIdentity());
        }
        assertEquals(List.of(button.getIdentity(), input.getIdentity()), targets);

        GetValueWrapper value = new GetValueWrapper(space);
        value.setOnComponent(input);
        // The title holds a GetValue command instead of a string, and reading it back gives a bean
        // whose own onComponent still points at the input.
        window.setTitle(value);
        assertTrue(window.getOneTitle() instanceof GetValue);
        assertEquals(input.getIdentity(), ((GetValue) window.getOneTitle()).getOneOnComponent().getIdentity());
    }
}
