/*
 * Converts FmpCoordinationText objects to and from two encodings. In the binary stream the three
 * fields are written and read back in one fixed order, with no names. In XML each non-null field
 * becomes a child element named after its Attributes constant. The shared instance must have
 * initialise called before any conversion, because the per-field marshallers are only created
 * there. Reading XML builds a fresh object and passes each child element to attributeFromXml,
 * which picks the field to set by the element's name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.FmpCoordinationText;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshaller for object
 * <code>selveria.cfmu.cua.domain.atfcm.FmpCoordinationText</code>.
 */
public class FmpCoordinationTextMarshaller
extends ClassMarshaller
{
	/**
	 * The only instance created in this code. It is registered as a type that is neither abstract
	 * nor final.
	 */
	public static final FmpCoordinationTextMarshaller instance = new FmpCoordinationTextMarshaller(FmpCoordinationText.class, false, false);
	
	/**
	 * The constant names are also the XML element names, both when writing and when matching on
	 * read, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		trafficVolumeSetId,
		fmpText,
		modified
	}
	
	/**
	 * These stay null until initialise runs, and every conversion method dereferences them, so
	 * calling one earlier throws NullPointerException.
	 */
	public AttributeMarshaller<Attributes>	_trafficVolumeSetId;
	public AttributeMarshaller<Attributes>	_fmpText;
	public AttributeMarshaller<Attributes>	_modified;
	
	/**
	 * Protected constructor for singleton class.
	 */
	protected FmpCoordinationTextMarshaller(final Class<?> type,
			final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		// The superclass setup runs before the field marshallers are assigned.
		super.initialise();
		_trafficVolumeSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_fmpText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The nested DateAndHms value is handed to the type marshaller obtained from
		// DateAndHmsMarshaller, so its encoding is defined there, not in this class.
		_modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller)
	 */
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		final FmpCoordinationText value = FmpCoordinationText.class.cast(o);

		// The binary form carries no field tags. This write order must match the read order in the
		// protected unmarshall exactly, or each value would be read into the wrong field.
		_trafficVolumeSetId.marshall(value.getTrafficVolumeSetId(), stream, context);
		_fmpText.marshall(value.getFmpText(), stream, context);
		_modified.marshall(value.getModified(), stream, context);
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller)
	 */
	@Override
	public FmpCoordinationText unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		final FmpCoordinationText value = new FmpCoordinationText();
		unmarshall(value, stream, context);
		return(value);
	}

	/**
	 * Fills an instance the caller has already created. The public unmarshall creates one with the
	 * no-argument constructor and delegates here.
	 */
	protected void unmarshall(final FmpCoordinationText value, final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		value.setTrafficVolumeSetId((String) _trafficVolumeSetId.unmarshall(stream, context));
		value.setFmpText((String) _fmpText.unmarshall(stream, context));
		value.setModified((DateAndHms) _modified.unmarshall(stream, context));
	}
	
	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller)
	 */
	@Override
	public void toXml(final Object o, final XmlMarshaller stream,
			final XmlMarshallingContext context)
	{
		final FmpCoordinationText value = FmpCoordinationText.class.cast(o);
		
		// A null field writes no element at all, so on reading it back the field keeps whatever
		// the no-argument constructor set.
		if (value.getTrafficVolumeSetId() != null) {
			stream.startNode(Attributes.trafficVolumeSetId.name());
			_trafficVolumeSetId.toXml(value.getTrafficVolumeSetId(), stream, context);
			stream.endNode();
		}
		if (value.getFmpText() != null) {
			stream.startNode(Attributes.fmpText.name());
			_fmpText.toXml(value.getFmpText(), stream, context);
			stream.endNode();
		}
		if (value.getModified() != null) {
			stream.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), stream, context);
			stream.endNode();
		}
	}

	/* (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.TypeMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller)
	 */
	@Override
	public FmpCoordinationText fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		final FmpCoordinationText value = new FmpCoordinationText();
		// Children may arrive in any order and each is handled on its own. A repeated element
		// calls its setter again, and an element with no children yields an object holding only
		// constructor defaults.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return(value);
	}
	
	protected boolean attributeFromXml(final FmpCoordinationText value, final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		boolean result = false;
		// valueOf throws IllegalArgumentException for an unknown element name. An
		// IllegalArgumentException from a field's fromXml or setter is passed on to the caller.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case trafficVolumeSetId:
				value.setTrafficVolumeSetId((String) _trafficVolumeSetId.fromXml(stream, context));
				result = true;
				break;
			case fmpText:
				value.setFmpText((String) _fmpText.fromXml(stream, context));
				result = true;
				break;
			case modified:
				value.setModified((DateAndHms) _modified.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch(final IllegalArgumentException e) {
			// attribute is still null only when valueOf itself failed. That case falls through
			// with result false to the named error below.
			if (attribute != null) {
				throw e;
			}
		}
		// result is true on every path that reaches this return, so the method never returns
		// false. A caller learns of failure only through an exception.
		if (result) return(result);
		// For example, an element named foo gives "No attribute foo in class FmpCoordinationText".
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FmpCoordinationText");
	}
}
