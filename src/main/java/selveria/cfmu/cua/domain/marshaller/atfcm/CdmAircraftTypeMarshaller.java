/*
 * Converts CdmAircraftType objects, a string aircraft type plus a StatusYesNo discrepancy flag, to
 * and from a binary stream and XML. There is no parent data, so the binary layout is just
 * aircraftType followed by aircraftTypeDiscrepancy, and unmarshall reads them back in that order.
 * XML output writes one child node per non-null field, and XML input sends each child node to
 * attributeFromXml, which rejects any name it does not know because it has no parent to defer to.
 * initialise builds both attribute marshallers and must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CdmAircraftType;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class CdmAircraftTypeMarshaller extends ClassMarshaller
{
	public final static CdmAircraftTypeMarshaller instance = new CdmAircraftTypeMarshaller(
			CdmAircraftType.class, false, false);

	public enum Attributes
	{
		aircraftType, aircraftTypeDiscrepancy
	}

	/**
	 * Null until initialise assigns it the shared StringTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _aircraftType;
	/**
	 * Null until initialise, which wraps StatusYesNoMarshaller in an EnumTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _aircraftTypeDiscrepancy;

	protected CdmAircraftTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public void initialise()
	{
		super.initialise();

		_aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftTypeDiscrepancy = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				StatusYesNoMarshaller.instance));
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		CdmAircraftType val = CdmAircraftType.class.cast(obj);

		// Write order defines the binary layout, and the protected unmarshall must read the two
		// fields in the same order.
		_aircraftType.marshall(val.getAircraftType(), stream, context);
		_aircraftTypeDiscrepancy.marshall(val.getAircraftTypeDiscrepancy(), stream, context);
	}

	public CdmAircraftType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		CdmAircraftType val = new CdmAircraftType();

		// Fills the new object through the protected overload, which reads both fields in write
		// order.
		unmarshall(val, stream, context);

		return val;
	}

	protected void unmarshall(CdmAircraftType val, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		val.setAircraftType((String) _aircraftType.unmarshall(stream, context));
		val.setAircraftTypeDiscrepancy((StatusYesNo) _aircraftTypeDiscrepancy.unmarshall(stream, context));
	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		CdmAircraftType val = CdmAircraftType.class.cast(obj);

		// Each field is written only when non-null, so an object with both fields null produces no
		// child nodes, and fromXml returns an object with neither field set.
		if (val.getAircraftType() != null)
		{
			stream.startNode(Attributes.aircraftType.name());
			_aircraftType.toXml(val.getAircraftType(), stream, context);
			stream.endNode();
		}

		if (val.getAircraftTypeDiscrepancy() != null)
		{
			stream.startNode(Attributes.aircraftTypeDiscrepancy.name());
			_aircraftTypeDiscrepancy.toXml(val.getAircraftTypeDiscrepancy(), stream, context);
			stream.endNode();
		}
	}

	public CdmAircraftType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CdmAircraftType val = new CdmAircraftType();

		// Children may come in any order and may repeat, because each one is dispatched by name
		// and a later value simply overwrites an earlier one.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			attributeFromXml(val, stream, context);
			
			stream.moveUp();

		}
		return val;
	}


	protected boolean attributeFromXml(CdmAircraftType val, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{

		boolean done = false;

		Attributes attr = null;
		try
		{
			// An unknown name makes valueOf throw before attr is assigned; with attr null the
			// catch swallows it and the check below reports the name.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
			case aircraftType:
				val.setAircraftType((String) _aircraftType.fromXml(stream, context));
				done = true;
				break;

			case aircraftTypeDiscrepancy:
				val.setAircraftTypeDiscrepancy((StatusYesNo) _aircraftTypeDiscrepancy.fromXml(stream, context));
				done = true;
				break;

			// Unreachable in practice, since both enum constants have their own case.
			default:
			}
		}
		catch (IllegalArgumentException iae)
		{
			// A non-null attr means the name matched, so the exception came from reading the value
			// itself and is rethrown.
			if (attr != null)
			{
				throw iae;
			}
		}

		if (!done)
		{
			// Unlike the command marshallers, there is no fallback to a parent, so any unknown
			// child name such as aircraftTypeCode fails here.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdmAircraftType");
		}

		return done;
	}
}
