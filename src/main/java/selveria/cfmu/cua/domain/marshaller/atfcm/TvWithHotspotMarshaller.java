/*
 * Converts TvWithHotspot objects to and from a positional binary stream and an XML tree, through
 * one shared instance. initialise builds a string marshaller for the id and an array marshaller
 * whose elements go through HotspotsPerDurationMarshaller's type marshaller; both fields stay null
 * until it runs. The binary methods write and read the id first and then the array, with no
 * presence flag at this level. In XML each non-null attribute becomes a child node named after its
 * Attributes constant. fromXml reads those children in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.HotspotsPerDuration;
import selveria.cfmu.cua.domain.atfcm.TvWithHotspot;

/**
 * Marshaller class for {@link TvWithHotspot}
 */
public class TvWithHotspotMarshaller extends ClassMarshaller
{
	public enum Attributes
	{
		tvId,
		listOfHotspotsPerDuration
	}

	/** marshaller instance */
	public static final TvWithHotspotMarshaller instance = new TvWithHotspotMarshaller(TvWithHotspot.class, false, false);

	/** marshaller definitions */
	public AttributeMarshaller<Attributes> _tvId;
	public AttributeMarshaller<Attributes> _listOfHotspotsPerDuration;

	/** protected constructor */
	@SuppressWarnings("unchecked")
	protected TvWithHotspotMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/** not for public use */
	@Override
	public void initialise()
	{
		super.initialise();

		_tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Each array element is handled by the type marshaller taken from
		// HotspotsPerDurationMarshaller.instance, so the element format is defined by that class
		// and not here.
		_listOfHotspotsPerDuration = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<HotspotsPerDuration>(HotspotsPerDurationMarshaller.instance.getTypeMarshaller()));
	}

	/** not for public use */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		TvWithHotspot value = TvWithHotspot.class.cast(o);

		_tvId.marshall(value.getTvId(), stream, context);
		// The array is written after the id and passed on as it is, even when null; unmarshall
		// must read in this same order.
		_listOfHotspotsPerDuration.marshall(value.getListOfHotspotsPerDuration(), stream, context);
	}

	/** not for public use */
	@Override
	public TvWithHotspot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		TvWithHotspot value = new TvWithHotspot();

		unmarshall(value, stream, context);

		return value;
	}

	/** not for public use */
	protected void unmarshall(TvWithHotspot value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setTvId((String) _tvId.unmarshall(stream, context));
		// The cast to HotspotsPerDuration[] relies on the array marshaller that initialise built
		// for this element type.
		value.setListOfHotspotsPerDuration((HotspotsPerDuration[]) _listOfHotspotsPerDuration.unmarshall(stream, context));
	}

	/** not for public use */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		TvWithHotspot value = TvWithHotspot.class.cast(o);

		if (value.getTvId() != null) {
			stream.startNode(Attributes.tvId.name());
			this._tvId.toXml(value.getTvId(), stream, context);
			stream.endNode();
		}

		// A null array produces no node, so after an XML round trip the field is left as a new
		// TvWithHotspot has it.
		if (value.getListOfHotspotsPerDuration() != null) {
			stream.startNode(Attributes.listOfHotspotsPerDuration.name());
			this._listOfHotspotsPerDuration.toXml(value.getListOfHotspotsPerDuration(), stream, context);
			stream.endNode();
		}
	}

	/** not for public use */
	@Override
	public TvWithHotspot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		TvWithHotspot value = new TvWithHotspot();

		// Each child is entered and left in a pair so the cursor returns to this node for the next
		// test; if a name repeats, the later value replaces the earlier one.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/** not for public use */
	protected boolean attributeFromXml(TvWithHotspot value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{

			// valueOf throws IllegalArgumentException for an unknown node name, which ends in the
			// "No attribute" error below. Any IllegalArgumentException raised while reading a
			// known attribute is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute)
			{

				case tvId:
					value.setTvId((String) _tvId.fromXml(stream, context));
					result = true;
					break;

				case listOfHotspotsPerDuration:
					value.setListOfHotspotsPerDuration((HotspotsPerDuration[]) _listOfHotspotsPerDuration.fromXml(stream, context));
					result = true;
					break;

				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// check if valid attribute
		if (! result) {
			// For a child named "foo" this throws "No attribute foo in class TvWithHotspot", so a
			// normal return is always true.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithHotspot");
		}

		return result;
	}
}
