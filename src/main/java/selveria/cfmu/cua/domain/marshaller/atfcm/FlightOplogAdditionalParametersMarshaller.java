/*
 * Converts FlightOplogAdditionalParameters objects to and from binary and XML using two attribute
 * marshallers: iobt as a DateTime and adepId as a String. initialise must run before any other
 * method, because it creates those marshallers and they are null until then. The binary form
 * writes the two attributes in a fixed order with no names, so unmarshall must read them back in
 * that same order. The XML form writes one child node for each non-null attribute, named after its
 * Attributes constant, and fromXml reads children by name in any order.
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.FlightOplogAdditionalParameters;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class FlightOplogAdditionalParametersMarshaller extends ClassMarshaller{

	/**
	 * The shared instance, marked neither abstract nor final for the ClassMarshaller base.
	 */
	public static final FlightOplogAdditionalParametersMarshaller instance = new FlightOplogAdditionalParametersMarshaller(FlightOplogAdditionalParameters.class,
		false,
		false);

	public static enum Attributes {
		iobt,
		adepId
	    }

	public AttributeMarshaller<Attributes> _iobt;
	public AttributeMarshaller<Attributes> _adepId;

	protected FlightOplogAdditionalParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// iobt uses the type marshaller obtained from DateTimeMarshaller, not the
		// DateTimeMarshaller instance itself.
		this._iobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		this._adepId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}


	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		FlightOplogAdditionalParameters value =FlightOplogAdditionalParameters.class.cast(o);
		// Values are passed even when null, unlike toXml, which skips null ones.
		this._iobt.marshall(value.getIobt(),stream, context);
		this._adepId.marshall(value.getAdepId(),stream, context);
	}

	@Override
	public FlightOplogAdditionalParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlightOplogAdditionalParameters value = new FlightOplogAdditionalParameters();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an object that already exists, which lets a subclass marshaller reuse it for inherited
	 * fields; reads follow the write order in marshall.
	 */
	protected void unmarshall(final FlightOplogAdditionalParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setIobt((DateTime)this._iobt.unmarshall(stream, context));
		value.setAdepId((String)this._adepId.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FlightOplogAdditionalParameters value =FlightOplogAdditionalParameters.class.cast(o);

		if (value.getIobt()!= null)
		{
			stream.startNode(Attributes.iobt.name());
			this._iobt.toXml(value.getIobt(), stream, context);
			stream.endNode();
		}
		if (value.getAdepId()!= null)
		{
			stream.startNode(Attributes.adepId.name());
			this._adepId.toXml(value.getAdepId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlightOplogAdditionalParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FlightOplogAdditionalParameters  value =new FlightOplogAdditionalParameters();
		// Each child element is visited once. A repeated node name overwrites the earlier value,
		// and an unknown name stops the whole read with an exception.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true when the current node names a known attribute and sets it; otherwise it throws,
	 * so it never returns false.
	 */
	protected boolean attributeFromXml(final FlightOplogAdditionalParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown node name. That exception is
			// caught and turned into the single error below. Any IllegalArgumentException from a
			// nested fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case iobt:
				value.setIobt((DateTime)this._iobt.fromXml(stream, context));
				result = true;
				break;
			case adepId:
				value.setAdepId((String)this._adepId.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// do not do anything, but keep result value false and throw an error if necessary
		}

		// For a node named eobt, valueOf fails, attribute stays null, and this throws "No
		// attribute eobt in class FlightOplogAdditionalParameters".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightOplogAdditionalParameters");
		}
		return result;
	}
}
