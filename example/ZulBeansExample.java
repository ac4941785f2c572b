/*
 * Builds a small screen as beans in one RdfBeanSpace, reads it back, and then shows validation and
 * labelling. A window gets a text box, a button with a tooltip and a list box with one header.
 * Each child link is recorded twice: in the container's ChildrenImpl and in the child's own
 * parent. The window title is a GetValueWrapper bean that points at the text box, not a fixed
 * string. A bad tabindex literal is then added to the button to produce invalidity reasons, and a
 * style-class command over two components is built so it can be labelled.
 */
import com.fenterix.pfui.beans.ui.ChildrenImpl;
import com.fenterix.style.beans.StyleClassImpl;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.facade.Utils;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InputBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetValueWrapper;

/**
 * Describes a small screen in a bean space, reads it back, resolves and validates a bean, and
 * labels a command. Run after the build: java -cp target/classes example/ZulBeansExample.java
 */
public class ZulBeansExample {

    public static void main(String[] args) {
        // Every bean below is created in this one space, which is what lets the identity lookup
        // further down find the button again.
        RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

        // The screen: a window holding a text box (an InputBox), a button with a tooltip, and a list box with a header.
        WindowWrapper window = new WindowWrapper(space);
        window.setName("main");
        window.setStyle("width: 400px");
        window.setSclass("dialog");
        InputBoxWrapper textBox = new InputBoxWrapper(space);
        textBox.setName("name1");
        ButtonWrapper button = new ButtonWrapper(space);
        button.setName("name2");
        button.setTabindex(2);
        PopupWrapper popup = new PopupWrapper(space);
        popup.setName("help");
        button.setTooltip(popup);
        ListBoxWrapper listBox = new ListBoxWrapper(space);
        listBox.setName("list");
        ListHeaderWrapper header = new ListHeaderWrapper(space);
        header.setName("column1");
        // The header's parent and the list box's children are set by two separate calls, so the
        // link exists in both directions.
        header.setParent(listBox);
        ChildrenImpl listChildren = new ChildrenImpl(space);
        listChildren.add(header);
        listBox.setChildren(listChildren);

        ChildrenImpl children = new ChildrenImpl(space);
        children.add(textBox);
        children.add(button);
        children.add(listBox);
        window.setChildren(children);
        // The window's children collection and each child's parent are set apart from each other,
        // and the loop below reads both.
        textBox.setParent(window);
        button.setParent(window);
        listBox.setParent(window);

        // The window's title is the value of the text box.
        GetValueWrapper title = new GetValueWrapper(space);
        title.setOnComponent(textBox);
        window.setTitle(title);

        System.out.println("Screen:");
        // The cast relies on the title being the GetValueWrapper set just above.
        System.out.println("  window " + window.getOneName() + " style=" + window.getOneStyle() + " sclass="
                + window.getOneSclass() + " title=value of " + ((GetValueWrapper) window.getOneTitle()).getOneOnComponent().getOneName());
        for (com.fenterix.pfui.beans.ui.Child child : window.getChildren().getElements()) {
            System.out.println("    child " + child.getOneName() + " (" + child.getClass().getSimpleName()
                    + "), parent " + child.getParent().getOneName());
        }
        // get(0) needs at least one element, and the list box's children hold exactly one header.
        System.out.println("      list header " + listBox.getChildren().getElements().get(0).getOneName());

        System.out.println("Values:");
        System.out.println("  button tabindex=" + button.getOneTabindex() + " tooltip=" + button.getOneTooltip().getOneName());

        // The space rebuilds a bean from the button's identity alone; the printout shows which
        // class it picked, and the cast to Button throws if that class is not a Button.
        RdfBean resolved = space.get(button.getIdentity());
        System.out.println("Resolved bean: " + resolved.getClass().getSimpleName() + ", a Button: "
                + (resolved instanceof Button) + ", tabindex " + ((Button) resolved).getOneTabindex());

        // A harmless mistake: a tabindex that is not a valid xsd:int.
        button.add(R2bHelper.P_AZC_TABINDEX, new Literal("two", XSD.INT));
        // The literal is typed xsd:int, but its text is not a valid int, so the button's validity
        // output below reports on it.
        System.out.println("Validity: button valid=" + button.isValid());
        // getValidity gathers every reason it finds instead of only answering true or false like
        // isValid.
        System.out.println("  reasons " + button.getValidity().getInvalidityReasons());

        StyleClassImpl warn = new StyleClassImpl(space);
        warn.setName("warn");
        AddSClassWrapper command = new AddSClassWrapper(space);
        // The command gets two onComponent values, the button and the text box, alongside a single
        // style class.
        command.addOnComponent(button);
        command.addOnComponent(textBox);
        command.setStyleClass(warn);
        System.out.println("Labels:");
        System.out.println("  " + Utils.getSimpleLabel(command));
        System.out.println("  " + Utils.getStyleLabel(command));
    }
}
