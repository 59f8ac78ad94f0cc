/*
 * Converts AUPSegment objects between binary and XML forms; a segment holds five lists of
 * CDROpeningClosure and RSAAllocation items. initialise builds one list marshaller per attribute,
 * three over the CDR opening-closure marshaller and two over the RSA allocation marshaller, and
 * every other method depends on those fields. Binary output writes the five lists in declaration
 * order with no tags, so unmarshall must read them back in exactly that order. XML output writes a
 * named element only for each non-null list, and fromXml accepts those elements by name in any
 * order.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPSegment;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AUPSegmentMarshaller extends ClassMarshaller {
	public static final AUPSegmentMarshaller instance = new AUPSegmentMarshaller(AUPSegment.class,
			false,
			false);

	/**
	 * These names are the XML element names and the keys matched in attributeFromXml; the binary
	 * form does not use them.
	 */
	public static enum Attributes {
		manualCDRs,
		manualRSAs,
		computedImplicitCDRs,
		computedMergedCDRs,
		computedImplicitRSAs
	}

	public AttributeMarshaller<Attributes> _manualCDRs;
	public AttributeMarshaller<Attributes> _manualRSAs;
	public AttributeMarshaller<Attributes> _computedImplicitCDRs;
	public AttributeMarshaller<Attributes> _computedMergedCDRs;
	public AttributeMarshaller<Attributes> _computedImplicitRSAs;

	protected AUPSegmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Each attribute gets its own ListTypeMarshaller instance, even where the item marshaller
		// is shared.
		_manualCDRs = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(CDROpeningClosureMarshaller.instance.getTypeMarshaller()));
		_manualRSAs = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RSAAllocationMarshaller.instance.getTypeMarshaller()));
		_computedImplicitCDRs = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(CDROpeningClosureMarshaller.instance.getTypeMarshaller()));
		_computedMergedCDRs = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(CDROpeningClosureMarshaller.instance.getTypeMarshaller()));
		_computedImplicitRSAs = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(RSAAllocationMarshaller.instance.getTypeMarshaller()));
	}
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AUPSegment value = AUPSegment.class.cast(o);

		// The binary record is positional: manual CDRs, manual RSAs, computed implicit CDRs,
		// computed merged CDRs, then computed implicit RSAs. Reordering these lines without the
		// same change in unmarshall would read each list into the wrong field. Because three lists
		// share one item type, a swap among those three would not fail.
		_manualCDRs.marshall(value.getManualCDRs(), stream, context);
		_manualRSAs.marshall(value.getManualRSAs(), stream, context);
		_computedImplicitCDRs.marshall(value.getComputedImplicitCDRs(), stream, context);
		_computedMergedCDRs.marshall(value.getComputedMergedCDRs(), stream, context);
		_computedImplicitRSAs.marshall(value.getComputedImplicitRSAs(), stream, context);
	}

	@Override
	public AUPSegment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AUPSegment value = new AUPSegment();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the five lists, in the order marshall wrote them, into an AUPSegment supplied by the
	 * caller; the public unmarshall passes a new one.
	 */
	protected void unmarshall(AUPSegment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		value.setManualCDRs(_manualCDRs.unmarshall(stream, context));
		value.setManualRSAs(_manualRSAs.unmarshall(stream, context));
		value.setComputedImplicitCDRs(_computedImplicitCDRs.unmarshall(stream, context));
		value.setComputedMergedCDRs(_computedMergedCDRs.unmarshall(stream, context));
		value.setComputedImplicitRSAs(_computedImplicitRSAs.unmarshall(stream, context));
	}


	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AUPSegment value = AUPSegment.class.cast(o);

		// Null lists are skipped entirely, so after fromXml the matching field is simply not set.
		if (value.getManualCDRs() != null) {
			stream.startNode(Attributes.manualCDRs.name());
			_manualCDRs.toXml(value.getManualCDRs(), stream, context);
			stream.endNode();
		}

		if (value.getManualRSAs() != null) {
			stream.startNode(Attributes.manualRSAs.name());
			_manualRSAs.toXml(value.getManualRSAs(), stream, context);
			stream.endNode();
		}

		if (value.getComputedImplicitCDRs() != null) {
			stream.startNode(Attributes.computedImplicitCDRs.name());
			_computedImplicitCDRs.toXml(value.getComputedImplicitCDRs(), stream, context);
			stream.endNode();
		}

		if (value.getComputedMergedCDRs() != null) {
			stream.startNode(Attributes.computedMergedCDRs.name());
			_computedMergedCDRs.toXml(value.getComputedMergedCDRs(), stream, context);
			stream.endNode();
		}

		if (value.getComputedImplicitRSAs() != null) {
			stream.startNode(Attributes.computedImplicitRSAs.name());
			_computedImplicitRSAs.toXml(value.getComputedImplicitRSAs(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AUPSegment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AUPSegment value = new AUPSegment();

		// Child order in XML does not matter because each element is routed by name. A repeated
		// element is parsed again and its setter called again, so the last one wins.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AUPSegment value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// A name that is not one of the five constants leaves attribute null, so the catch
			// drops the valueOf exception. The check below then throws "No attribute <name> in
			// class AUPSegment". A failure while parsing the list of a known element is rethrown
			// as is.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute) {
			case manualCDRs:
				value.setManualCDRs(_manualCDRs.fromXml(stream, context));
				result = true;
				break;
			case manualRSAs:
				value.setManualRSAs(_manualRSAs.fromXml(stream, context));
				result = true;
				break;
			case computedImplicitCDRs:
				value.setComputedImplicitCDRs(_computedImplicitCDRs.fromXml(stream, context));
				result = true;
				break;
			case computedMergedCDRs:
				value.setComputedMergedCDRs(_computedMergedCDRs.fromXml(stream, context));
				result = true;
				break;
			case computedImplicitRSAs:
				value.setComputedImplicitRSAs(_computedImplicitRSAs.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AUPSegment");
		}

		return result;
	}
}
