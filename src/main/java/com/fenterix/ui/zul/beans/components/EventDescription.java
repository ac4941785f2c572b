package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Describes one event; every property is a multi-valued ContentHolder, including dates and colors,
 * so no type is checked at this level.
 */
public interface EventDescription extends Child, RdfBean {
	/**
	 * Foreground color is held as content and is not parsed into a color here.
	 */
	public Collection<ContentHolder> getForegroundColor();

	public void addForegroundColor(ContentHolder foregroundColor);

	public void removeForegroundColor(ContentHolder foregroundColor);

	public void removeForegroundColor();

	public void setForegroundColor(Collection<ContentHolder> foregroundColors);

	public void setForegroundColor(ContentHolder foregroundColor);

	/**
	 * Return one element of foregroundColor.
	 *
	 * @return a single value of foregroundColor.
	 */
	public ContentHolder getOneForegroundColor();

	/**
	 * Whether the foregroundColor property has at least one value assigned to
	 * it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasForegroundColor();

	/**
	 * Whether all the foregroundColor values are valid.
	 *
	 * @return true, if all the values of foregroundColor are valid, false
	 *         otherwise.
	 */
	public boolean isForegroundColorValid();

	/**
	 * Reasons the foregroundColor values fail validation.
	 */
	public Collection<InvalidityReason> getForegroundColorInvalidityReasons();

	/**
	 * Earliest end is held as content; nothing in this interface orders it against startDate or
	 * endDate.
	 */
	public Collection<ContentHolder> getEarliestEnd();

	public void addEarliestEnd(ContentHolder earliestEnd);

	public void removeEarliestEnd(ContentHolder earliestEnd);

	public void removeEarliestEnd();

	public void setEarliestEnd(Collection<ContentHolder> earliestEnds);

	public void setEarliestEnd(ContentHolder earliestEnd);

	/**
	 * Return one element of earliestEnd.
	 *
	 * @return a single value of earliestEnd.
	 */
	public ContentHolder getOneEarliestEnd();

	/**
	 * Whether the earliestEnd property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasEarliestEnd();

	/**
	 * Whether all the earliestEnd values are valid.
	 *
	 * @return true, if all the values of earliestEnd are valid, false otherwise.
	 */
	public boolean isEarliestEndValid();

	/**
	 * Reasons the earliestEnd values fail validation.
	 */
	public Collection<InvalidityReason> getEarliestEndInvalidityReasons();

	/**
	 * End date is content, not a date type.
	 */
	public Collection<ContentHolder> getEndDate();

	public void addEndDate(ContentHolder endDate);

	public void removeEndDate(ContentHolder endDate);

	public void removeEndDate();

	public void setEndDate(Collection<ContentHolder> endDates);

	public void setEndDate(ContentHolder endDate);

	/**
	 * Return one element of endDate.
	 *
	 * @return a single value of endDate.
	 */
	public ContentHolder getOneEndDate();

	/**
	 * Whether the endDate property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasEndDate();

	/**
	 * Whether all the endDate values are valid.
	 *
	 * @return true, if all the values of endDate are valid, false otherwise.
	 */
	public boolean isEndDateValid();

	/**
	 * Reasons the endDate values fail validation.
	 */
	public Collection<InvalidityReason> getEndDateInvalidityReasons();

	/**
	 * Duration is kept apart from the dates, and this interface does not require it to agree with
	 * them.
	 */
	public Collection<ContentHolder> getDuration();

	public void addDuration(ContentHolder duration);

	public void removeDuration(ContentHolder duration);

	public void removeDuration();

	public void setDuration(Collection<ContentHolder> durations);

	public void setDuration(ContentHolder duration);

	/**
	 * Return one element of duration.
	 *
	 * @return a single value of duration.
	 */
	public ContentHolder getOneDuration();

	/**
	 * Whether the duration property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasDuration();

	/**
	 * Whether all the duration values are valid.
	 *
	 * @return true, if all the values of duration are valid, false otherwise.
	 */
	public boolean isDurationValid();

	/**
	 * Reasons the duration values fail validation.
	 */
	public Collection<InvalidityReason> getDurationInvalidityReasons();

	/**
	 * Icon URL held as content.
	 */
	public Collection<ContentHolder> getIconUrl();

	public void addIconUrl(ContentHolder iconUrl);

	public void removeIconUrl(ContentHolder iconUrl);

	public void removeIconUrl();

	public void setIconUrl(Collection<ContentHolder> iconUrls);

	public void setIconUrl(ContentHolder iconUrl);

	/**
	 * Return one element of iconUrl.
	 *
	 * @return a single value of iconUrl.
	 */
	public ContentHolder getOneIconUrl();

	/**
	 * Whether the iconUrl property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasIconUrl();

	/**
	 * Whether all the iconUrl values are valid.
	 *
	 * @return true, if all the values of iconUrl are valid, false otherwise.
	 */
	public boolean isIconUrlValid();

	/**
	 * Reasons the iconUrl values fail validation.
	 */
	public Collection<InvalidityReason> getIconUrlInvalidityReasons();

	/**
	 * Start date held as content.
	 */
	public Collection<ContentHolder> getStartDate();

	public void addStartDate(ContentHolder startDate);

	public void removeStartDate(ContentHolder startDate);

	public void removeStartDate();

	public void setStartDate(Collection<ContentHolder> startDates);

	public void setStartDate(ContentHolder startDate);

	/**
	 * Return one element of startDate.
	 *
	 * @return a single value of startDate.
	 */
	public ContentHolder getOneStartDate();

	/**
	 * Whether the startDate property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasStartDate();

	/**
	 * Whether all the startDate values are valid.
	 *
	 * @return true, if all the values of startDate are valid, false otherwise.
	 */
	public boolean isStartDateValid();

	/**
	 * Reasons the startDate values fail validation.
	 */
	public Collection<InvalidityReason> getStartDateInvalidityReasons();

	/**
	 * Latest start held as content, with no check against startDate here.
	 */
	public Collection<ContentHolder> getLatestStart();

	public void addLatestStart(ContentHolder latestStart);

	public void removeLatestStart(ContentHolder latestStart);

	public void removeLatestStart();

	public void setLatestStart(Collection<ContentHolder> latestStarts);

	public void setLatestStart(ContentHolder latestStart);

	/**
	 * Return one element of latestStart.
	 *
	 * @return a single value of latestStart.
	 */
	public ContentHolder getOneLatestStart();

	/**
	 * Whether the latestStart property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasLatestStart();

	/**
	 * Whether all the latestStart values are valid.
	 *
	 * @return true, if all the values of latestStart are valid, false otherwise.
	 */
	public boolean isLatestStartValid();

	/**
	 * Reasons the latestStart values fail validation.
	 */
	public Collection<InvalidityReason> getLatestStartInvalidityReasons();

	public Collection<ContentHolder> getWikiUrl();

	public void addWikiUrl(ContentHolder wikiUrl);

	public void removeWikiUrl(ContentHolder wikiUrl);

	public void removeWikiUrl();

	public void setWikiUrl(Collection<ContentHolder> wikiUrls);

	public void setWikiUrl(ContentHolder wikiUrl);

	/**
	 * Return one element of wikiUrl.
	 *
	 * @return a single value of wikiUrl.
	 */
	public ContentHolder getOneWikiUrl();

	/**
	 * Whether the wikiUrl property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasWikiUrl();

	/**
	 * Whether all the wikiUrl values are valid.
	 *
	 * @return true, if all the values of wikiUrl are valid, false otherwise.
	 */
	public boolean isWikiUrlValid();

	/**
	 * Reasons the wikiUrl values fail validation.
	 */
	public Collection<InvalidityReason> getWikiUrlInvalidityReasons();

	/**
	 * Main text of the event.
	 */
	public Collection<ContentHolder> getText();

	public void addText(ContentHolder text);

	public void removeText(ContentHolder text);

	public void removeText();

	public void setText(Collection<ContentHolder> texts);

	public void setText(ContentHolder text);

	/**
	 * Return one element of text.
	 *
	 * @return a single value of text.
	 */
	public ContentHolder getOneText();

	/**
	 * Whether the text property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasText();

	/**
	 * Whether all the text values are valid.
	 *
	 * @return true, if all the values of text are valid, false otherwise.
	 */
	public boolean isTextValid();

	/**
	 * Reasons the text values fail validation.
	 */
	public Collection<InvalidityReason> getTextInvalidityReasons();

	public Collection<ContentHolder> getWikiSection();

	public void addWikiSection(ContentHolder wikiSection);

	public void removeWikiSection(ContentHolder wikiSection);

	public void removeWikiSection();

	public void setWikiSection(Collection<ContentHolder> wikiSections);

	public void setWikiSection(ContentHolder wikiSection);

	/**
	 * Return one element of wikiSection.
	 *
	 * @return a single value of wikiSection.
	 */
	public ContentHolder getOneWikiSection();

	/**
	 * Whether the wikiSection property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasWikiSection();

	/**
	 * Whether all the wikiSection values are valid.
	 *
	 * @return true, if all the values of wikiSection are valid, false otherwise.
	 */
	public boolean isWikiSectionValid();

	/**
	 * Reasons the wikiSection values fail validation.
	 */
	public Collection<InvalidityReason> getWikiSectionInvalidityReasons();

	public Collection<ContentHolder> getLinkUrl();

	public void addLinkUrl(ContentHolder linkUrl);

	public void removeLinkUrl(ContentHolder linkUrl);

	public void removeLinkUrl();

	public void setLinkUrl(Collection<ContentHolder> linkUrls);

	public void setLinkUrl(ContentHolder linkUrl);

	/**
	 * Return one element of linkUrl.
	 *
	 * @return a single value of linkUrl.
	 */
	public ContentHolder getOneLinkUrl();

	/**
	 * Whether the linkUrl property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasLinkUrl();

	/**
	 * Whether all the linkUrl values are valid.
	 *
	 * @return true, if all the values of linkUrl are valid, false otherwise.
	 */
	public boolean isLinkUrlValid();

	/**
	 * Reasons the linkUrl values fail validation.
	 */
	public Collection<InvalidityReason> getLinkUrlInvalidityReasons();

	/**
	 * A property named like the interface itself; its values are ContentHolders, not nested
	 * EventDescription beans.
	 */
	public Collection<ContentHolder> getEventDescription();

	public void addEventDescription(ContentHolder eventDescription);

	public void removeEventDescription(ContentHolder eventDescription);

	public void removeEventDescription();

	public void setEventDescription(Collection<ContentHolder> eventDescriptions);

	public void setEventDescription(ContentHolder eventDescription);

	/**
	 * Return one element of eventDescription.
	 *
	 * @return a single value of eventDescription.
	 */
	public ContentHolder getOneEventDescription();

	/**
	 * Whether the eventDescription property has at least one value assigned to
	 * it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasEventDescription();

	/**
	 * Whether all the eventDescription values are valid.
	 *
	 * @return true, if all the values of eventDescription are valid, false
	 *         otherwise.
	 */
	public boolean isEventDescriptionValid();

	/**
	 * Reasons the eventDescription values fail validation.
	 */
	public Collection<InvalidityReason> getEventDescriptionInvalidityReasons();

	public Collection<ContentHolder> getBackgroundColor();

	public void addBackgroundColor(ContentHolder backgroundColor);

	public void removeBackgroundColor(ContentHolder backgroundColor);

	public void removeBackgroundColor();

	public void setBackgroundColor(Collection<ContentHolder> backgroundColors);

	public void setBackgroundColor(ContentHolder backgroundColor);

	/**
	 * Return one element of backgroundColor.
	 *
	 * @return a single value of backgroundColor.
	 */
	public ContentHolder getOneBackgroundColor();

	/**
	 * Whether the backgroundColor property has at least one value assigned to
	 * it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasBackgroundColor();

	/**
	 * Whether all the backgroundColor values are valid.
	 *
	 * @return true, if all the values of backgroundColor are valid, false
	 *         otherwise.
	 */
	public boolean isBackgroundColorValid();

	/**
	 * Reasons the backgroundColor values fail validation.
	 */
	public Collection<InvalidityReason> getBackgroundColorInvalidityReasons();

	public Collection<ContentHolder> getImageUrl();

	public void addImageUrl(ContentHolder imageUrl);

	public void removeImageUrl(ContentHolder imageUrl);

	public void removeImageUrl();

	public void setImageUrl(Collection<ContentHolder> imageUrls);

	public void setImageUrl(ContentHolder imageUrl);

	/**
	 * Return one element of imageUrl.
	 *
	 * @return a single value of imageUrl.
	 */
	public ContentHolder getOneImageUrl();

	/**
	 * Whether the imageUrl property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasImageUrl();

	/**
	 * Whether all the imageUrl values are valid.
	 *
	 * @return true, if all the values of imageUrl are valid, false otherwise.
	 */
	public boolean isImageUrlValid();

	/**
	 * Reasons the imageUrl values fail validation.
	 */
	public Collection<InvalidityReason> getImageUrlInvalidityReasons();

}
