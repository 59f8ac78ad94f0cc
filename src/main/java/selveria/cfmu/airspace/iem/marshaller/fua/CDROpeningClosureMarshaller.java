/*
 * Converts CDROpeningClosure objects to and from a positional binary stream and an XML tree, one
 * attribute at a time. initialise creates one AttributeMarshaller per attribute, backed by string,
 * boolean, long, enum, array or nested-type marshallers; these fields are null until it runs, so
 * it must precede any marshalling call. In binary form, marshall writes the attributes in a fixed
 * order and unmarshall reads them back in the same order, with a boolean presence flag ahead of
 * each of the four primitive attributes that carry a null indicator. In XML form, toXml writes one
 * child element per present attribute, named after its Attributes constant, and fromXml dispatches
 * each child by that name through attributeFromXml, so element order does not matter there.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.CDRCategory;
import selveria.cfmu.airspace.iem.fua.CDROpeningClosure;
import selveria.cfmu.airspace.iem.fua.CDRStatus;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class CDROpeningClosureMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; its attribute marshallers exist only after initialise has been called on
	 * it.
	 */
	public static final CDROpeningClosureMarshaller instance = new CDROpeningClosureMarshaller(CDROpeningClosure.class, false, false);

	/**
	 * The constant names are also the XML element names: toXml writes them with name() and
	 * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML format.
	 */
	public static enum Attributes
	{
		segmentUUID, flRange, period, remark, category, excludeFromPublication, itemId, confirmed, status, irUUIDs, srcRsaUUIDs, p3;
	}

	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _segmentUUID;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _flRange;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _period;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _remark;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _category;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _excludeFromPublication;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _itemId;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _confirmed;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _status;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _irUUIDs;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _srcRsaUUIDs;
	public AttributeMarshaller<CDROpeningClosureMarshaller.Attributes> _p3;

	/**
	 * Protected so that a subclass can pass its own type; the flags are forwarded to
	 * ClassMarshaller unchanged.
	 */
	protected CDROpeningClosureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		this._segmentUUID = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._flRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
		this._period = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
		this._remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Category and status wrap their enum marshallers in EnumTypeMarshaller, while irUUIDs and
		// srcRsaUUIDs below wrap StringTypeMarshaller in ArrayTypeMarshaller, one string per
		// element.
		this._category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CDRCategoryMarshaller.instance));
		this._excludeFromPublication = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		this._itemId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		this._confirmed = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		this._status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CDRStatusMarshaller.instance));
		this._irUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		this._srcRsaUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		this._p3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/**
	 * Reference-typed attributes are handed directly to their AttributeMarshaller, which deals
	 * with null, while each flagged primitive writes its presence flag first and its value only
	 * when present.
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		CDROpeningClosure value = CDROpeningClosure.class.cast(object);
		this._segmentUUID.marshall(value.getSegmentUUID(), stream, context);
		this._flRange.marshall(value.getFlRange(), stream, context);
		this._period.marshall(value.getPeriod(), stream, context);
		this._remark.marshall(value.getRemark(), stream, context);
		this._category.marshall(value.getCategory(), stream, context);

		// Example: with itemId unset, the stream gets only the flag false for it; with itemId 42
		// it gets true followed by the long 42, and unmarshall must read the flag before deciding
		// whether a long follows.
		boolean excludeFromPublicationNotNull = !value.isExcludeFromPublicationNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(excludeFromPublicationNotNull, stream, context);
		if (excludeFromPublicationNotNull)
			this._excludeFromPublication.marshall(value.getExcludeFromPublication(), stream, context);

		boolean itemIdNotNull = !value.isItemIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(itemIdNotNull, stream, context);
		if (itemIdNotNull)
			this._itemId.marshall(value.getItemId(), stream, context);

		boolean confirmedNotNull = !value.isConfirmedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(confirmedNotNull, stream, context);
		if (confirmedNotNull)
			this._confirmed.marshall(value.getConfirmed(), stream, context);

		// These three come after the confirmed flag and before the p3 flag; unmarshall reads them
		// at exactly this point.
		this._status.marshall(value.getStatus(), stream, context);
		this._irUUIDs.marshall(value.getIrUUIDs(), stream, context);
		this._srcRsaUUIDs.marshall(value.getSrcRsaUUIDs(), stream, context);

		boolean p3NotNull = !value.isP3Null();
		BooleanTypeMarshaller.instance.marshallPrimitive(p3NotNull, stream, context);
		if (p3NotNull)
			this._p3.marshall(value.getP3(), stream, context);
	}

	@Override
	public CDROpeningClosure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A fresh object is created here and filled in by the protected overload below.
		CDROpeningClosure value = new CDROpeningClosure();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the fields in exactly the sequence marshall wrote them; adding, removing or reordering
	 * a field on one side without the other makes every later field read from the wrong position.
	 */
	protected void unmarshall(CDROpeningClosure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setSegmentUUID((String) this._segmentUUID.unmarshall(stream, context));
		value.setFlRange((FlightLevelRange) this._flRange.unmarshall(stream, context));
		value.setPeriod((DateTimePeriod) this._period.unmarshall(stream, context));
		value.setRemark((String) this._remark.unmarshall(stream, context));
		value.setCategory((CDRCategory) this._category.unmarshall(stream, context));

		// When the flag is false the setter is skipped, so the attribute stays as the newly
		// constructed object had it.
		boolean excludeFromPublicationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (excludeFromPublicationNotNull)
			value.setExcludeFromPublication(this._excludeFromPublication.unmarshallBoolean(stream, context));

		boolean itemIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (itemIdNotNull)
			value.setItemId(this._itemId.unmarshallLong(stream, context));

		boolean confirmedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (confirmedNotNull)
			value.setConfirmed(this._confirmed.unmarshallBoolean(stream, context));

		value.setStatus((CDRStatus) this._status.unmarshall(stream, context));
		value.setIrUUIDs((String[]) (String[]) this._irUUIDs.unmarshall(stream, context));
		value.setSrcRsaUUIDs((String[]) (String[]) this._srcRsaUUIDs.unmarshall(stream, context));

		boolean p3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (p3NotNull)
			value.setP3(this._p3.unmarshallBoolean(stream, context));
	}

	/**
	 * An element is written only for non-null reference attributes and for primitives whose null
	 * indicator is not set; example: an object with only segmentUUID and itemId 7 set yields just
	 * the segmentUUID and itemId children.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		CDROpeningClosure value = CDROpeningClosure.class.cast(object);
		if (value.getSegmentUUID() != null)
		{
			stream.startNode(Attributes.segmentUUID.name());
			this._segmentUUID.toXml(value.getSegmentUUID(), stream, context);
			stream.endNode();
		}
		if (value.getFlRange() != null)
		{
			stream.startNode(Attributes.flRange.name());
			this._flRange.toXml(value.getFlRange(), stream, context);
			stream.endNode();
		}
		if (value.getPeriod() != null)
		{
			stream.startNode(Attributes.period.name());
			this._period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getRemark() != null)
		{
			stream.startNode(Attributes.remark.name());
			this._remark.toXml(value.getRemark(), stream, context);
			stream.endNode();
		}
		if (value.getCategory() != null)
		{
			stream.startNode(Attributes.category.name());
			this._category.toXml(value.getCategory(), stream, context);
			stream.endNode();
		}

		// The primitive attributes are checked through their is...Null methods instead of a null
		// test and are written by BooleanTypeMarshaller or LongTypeMarshaller directly rather than
		// through their attribute marshallers.
		if (!value.isExcludeFromPublicationNull())
		{
			stream.startNode(Attributes.excludeFromPublication.name());
			BooleanTypeMarshaller.instance.toXml(value.getExcludeFromPublication(), false, stream, context);
			stream.endNode();
		}

		if (!value.isItemIdNull())
		{
			stream.startNode(Attributes.itemId.name());
			LongTypeMarshaller.instance.toXml(value.getItemId(), false, stream, context);
			stream.endNode();
		}

		if (!value.isConfirmedNull())
		{
			stream.startNode(Attributes.confirmed.name());
			BooleanTypeMarshaller.instance.toXml(value.getConfirmed(), false, stream, context);
			stream.endNode();
		}

		if (value.getStatus() != null)
		{
			stream.startNode(Attributes.status.name());
			this._status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}

		if (value.getIrUUIDs() != null)
		{
			stream.startNode(Attributes.irUUIDs.name());
			this._irUUIDs.toXml(value.getIrUUIDs(), stream, context);
			stream.endNode();
		}
		if (value.getSrcRsaUUIDs() != null)
		{
			stream.startNode(Attributes.srcRsaUUIDs.name());
			this._srcRsaUUIDs.toXml(value.getSrcRsaUUIDs(), stream, context);
			stream.endNode();
		}

		if (!value.isP3Null())
		{
			stream.startNode(Attributes.p3.name());
			BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public CDROpeningClosure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Attributes with no matching child element are left unset; if an element name appears
		// twice, the later setter call replaces the earlier value.
		CDROpeningClosure value = new CDROpeningClosure();
		while (stream.hasMoreChildren())
		{
			// moveDown positions the stream on the child so attributeFromXml sees its name and
			// content, and moveUp returns to the parent before the next hasMoreChildren check.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * Either returns true or throws; an unknown element name is never skipped silently, so a
	 * caller loop like fromXml stops at the first unrecognised child.
	 */
	protected boolean attributeFromXml(CDROpeningClosure value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		CDROpeningClosureMarshaller.Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an element name that is not an
			// Attributes constant. That exception is caught below and reported with the node name.
			// An IllegalArgumentException raised by the nested readers is passed on to the caller.
			attribute = CDROpeningClosureMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case segmentUUID:
					value.setSegmentUUID((String) this._segmentUUID.fromXml(stream, context));
					result = true;
					break;
				case flRange:
					value.setFlRange((FlightLevelRange) this._flRange.fromXml(stream, context));
					result = true;
					break;
				case period:
					value.setPeriod((DateTimePeriod) this._period.fromXml(stream, context));
					result = true;
					break;
				case remark:
					value.setRemark((String) this._remark.fromXml(stream, context));
					result = true;
					break;
				case category:
					value.setCategory((CDRCategory) this._category.fromXml(stream, context));
					result = true;
					break;
				case excludeFromPublication:
					value.setExcludeFromPublication(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case itemId:
					value.setItemId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case confirmed:
					value.setConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case status:
					value.setStatus((CDRStatus) this._status.fromXml(stream, context));
					result = true;
					break;
				case irUUIDs:
					value.setIrUUIDs((String[]) (String[]) this._irUUIDs.fromXml(stream, context));
					result = true;
					break;
				case srcRsaUUIDs:
					value.setSrcRsaUUIDs((String[]) (String[]) this._srcRsaUUIDs.fromXml(stream, context));
					result = true;
					break;
				case p3:
					value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				// Every constant has its own case, so this branch is not reached for a
				// successfully parsed name.
				default:
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A null attribute means valueOf itself failed, so the exception is dropped and result
			// stays false, which produces the clearer message below; otherwise the error came from
			// reading a known attribute and is rethrown unchanged.
			if (attribute != null)
			{
				throw e;
			}
		}

		if (!result)
		{
			// getNodeName still returns the child's name because moveUp has not run yet; example:
			// an element named foo yields "No attribute foo in class CDROpeningClosure".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CDROpeningClosure");
		}

		return result;
	}
}
