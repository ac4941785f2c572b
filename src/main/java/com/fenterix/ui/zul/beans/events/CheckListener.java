/*
 * Interface for a UI component that is also an RDF bean and listens for uncheck events. It manages
 * a multi-valued OnUnckeck property of UncheckEvent beans, with set, add, remove, get-one and has
 * methods. The valid and invalidity-reasons methods report whether each stored value is a
 * well-typed UncheckEvent.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface CheckListener extends Component, CheckListenerRadioCheckListenerUnion,RdfBean {

	public Collection<UncheckEvent> getOnUnckeck();

	public void addOnUnckeck(final UncheckEvent pOnUnckeck);

	public void removeOnUnckeck(final UncheckEvent pOnUnckeck);

	public void removeOnUnckeck();

	public void setOnUnckeck(final Collection<UncheckEvent> pOnUnckeck);

	public void setOnUnckeck(final UncheckEvent pOnUnckeck);

	public UncheckEvent getOneOnUnckeck();

	public boolean hasOnUnckeck();

	public boolean isOnUnckeckValid();

	public Collection<InvalidityReason> getOnUnckeckInvalidityReasons();


}
