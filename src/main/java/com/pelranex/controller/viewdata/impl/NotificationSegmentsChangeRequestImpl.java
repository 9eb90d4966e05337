/*
 * Collects pending on/off values for notification segments, keyed by segment type, so a caller can
 * record toggles and later read or apply them together. Both addChange overloads end in one map
 * put, so a later call for the same type replaces the earlier value instead of adding a second
 * entry.
 */
package com.pelranex.controller.viewdata.impl;

import com.mirego.scratch.core.logging.SCRATCHLogger;
import com.pelranex.controller.viewdata.NotificationSegmentType;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

public class NotificationSegmentsChangeRequestImpl implements NotificationSegmentsChangeRequest {

	private static final String TAG = NotificationSegmentsChangeRequestImpl.class.getName();
	
	/**
	 * Holds at most one value per segment type. Values come from primitive booleans, so no stored
	 * value is null and a non-null lookup means an entry exists.
	 */
	private final Map<NotificationSegmentType, Boolean> changes;

	public NotificationSegmentsChangeRequestImpl() {
		changes = new HashMap<>();
	}

	/**
	 * The view data's title is used only in the log message; the entry is keyed by its type.
	 */
	@Override
	public void addChange(NotificationSegmentViewData notificationSegmentViewData, boolean newIsSegmentActivatedValue) {
		SCRATCHLogger.d(TAG, "Adding new value " + newIsSegmentActivatedValue + " for view data " + notificationSegmentViewData.getTitle());
		addChange(notificationSegmentViewData.getType(), newIsSegmentActivatedValue);
	}

	@Override
	public void addChange(NotificationSegmentType notificationSegmentType, boolean newIsSegmentActivatedValue) {
		SCRATCHLogger.d(TAG, "Adding new value " + newIsSegmentActivatedValue + " to segment " + notificationSegmentType.name());
		changes.put(notificationSegmentType, newIsSegmentActivatedValue);
	}

	/**
	 * Returns the backing map itself, not a copy, so changes made through it alter this request.
	 */
	public Map<NotificationSegmentType, Boolean> getAllChanges() {
		return changes;
	}

	@Override
	public boolean hasChangeRequestForSegmentType(NotificationSegmentType notificationSegmentType) {
		Boolean newValue = changes.get(notificationSegmentType);
		return newValue != null;
	}
	
	/**
	 * Returns FALSE both when the type was set to false and when it has no entry; call
	 * hasChangeRequestForSegmentType to tell the two apart.
	 */
	@Override
	public Boolean newValueForSegmentType(@Nonnull NotificationSegmentType notificationSegmentType) {
		return hasChangeRequestForSegmentType(notificationSegmentType) ? changes.get(notificationSegmentType) : Boolean.FALSE;
	}

	public void removeChangeRequestForSegmentType(NotificationSegmentType notificationSegmentType) {
		if (hasChangeRequestForSegmentType(notificationSegmentType)) {
			SCRATCHLogger.d(TAG, "Removing value for segment " + notificationSegmentType.name());
			changes.remove(notificationSegmentType);
		}
	}

	public int size() {
		return changes.size();
	}

	/**
	 * Two requests are equal when their maps hold the same type-to-value pairs, whatever the order
	 * they were added in.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NotificationSegmentsChangeRequestImpl that = (NotificationSegmentsChangeRequestImpl) o;
		return Objects.equals(changes, that.changes);
	}

	@Override
	public int hashCode() {
		return Objects.hash(changes);
	}

	@Override
	public String toString() {
		return "NotificationSegmentsChangeRequestImpl{" +
				"changes=" + changes +
				'}';
	}

}
