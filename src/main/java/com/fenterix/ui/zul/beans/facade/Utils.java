/*
 * Builds short display labels for component commands. Each label is the command type's local name
 * followed by the names of the components the command acts on, in parentheses. getStyleLabel also
 * adds the style class name in brackets for commands that carry one.
 */
package com.fenterix.ui.zul.beans.facade;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.components.api.AddContentSClassContentStyleComponentRemoveContentSClassUnion;
import com.fenterix.ui.zul.beans.components.api.AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion;
import com.fenterix.ui.zul.beans.components.api.AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion;

public class Utils {

    public static String getSimpleLabel(ComponentCommand command) {
        StringBuilder sb = new StringBuilder();
        sb.append(command.getOneAssociatedType().getLocalName());
        sb.append('(');
        // A null or empty component collection gives empty parentheses, for example "Type()".
        if (command.getOnComponent() != null && !command.getOnComponent().isEmpty()) {
            for (Component component : command.getOnComponent()) {
                sb.append(component.getOneName());
                sb.append(", ");
            }
            // Each name is followed by ", ", so the last two characters are cut; names a and b
            // give "Type(a, b)".
            if (sb.length() > 0)
                sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(')');
        return sb.toString();
    }

    public static String getStyleLabel(ComponentCommand command) {
        StringBuilder sb = new StringBuilder();
        sb.append(command.getOneAssociatedType().getLocalName());
        // The checks are not exclusive: when a command matches more than one interface, the last
        // match sets c, even to null. So the plain style class wins over the content one, which in
        // turn wins over the odd-row one.
        StyleClass c = null;
        if (command instanceof AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion) {
            c = ((AddOddRowSClassOddRowComponentRemoveOddRowSClassUnion) command).getOneOddRowStyleClass();
        }
        if (command instanceof AddContentSClassContentStyleComponentRemoveContentSClassUnion) {
            c = ((AddContentSClassContentStyleComponentRemoveContentSClassUnion) command).getOneContentStyleClass();
        }
        if (command instanceof AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion) {
            c = ((AddSClassConditionalStyleClassEntryHtmlBasedComponentRemoveSClassUnion) command).getOneStyleClass();
        }
        // With a style class named s and one component x, the label reads "Type[s](x)"; without a
        // style class, the brackets are left out.
        if (c != null) {
            sb.append("[");
            sb.append(c.getOneName());
            sb.append("]");
        }
        sb.append('(');
        if (command.getOnComponent() != null && !command.getOnComponent().isEmpty()) {
            for (Component component : command.getOnComponent()) {
                sb.append(component.getOneName());
                sb.append(", ");
            }
            if (sb.length() > 0)
                sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(')');
        return sb.toString();
    }
}
