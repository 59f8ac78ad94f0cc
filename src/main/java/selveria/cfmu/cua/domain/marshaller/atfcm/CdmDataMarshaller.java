/*
 * Converts CdmData objects to and from a binary stream and XML; the object holds a CdmStatus enum,
 * an AirportType enum and a nested CdmInfo object. Binary writing and reading both follow the
 * fixed order cdmStatus, airportType, cdmInfo, with cdmInfo handled by the type marshaller from
 * CdmInfoMarshaller. XML output writes a child node for each non-null field, and XML input sends
 * every child node to attributeFromXml, which sets the matching field or throws for an unknown
 * name. initialise builds the three attribute marshallers and must run first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AirportType;
import selveria.cfmu.cua.domain.atfcm.CdmData;
import selveria.cfmu.cua.domain.atfcm.CdmInfo;
import selveria.cfmu.cua.domain.atfcm.CdmStatus;

public class CdmDataMarshaller extends ClassMarshaller
{
	public final static CdmDataMarshaller instance = new CdmDataMarshaller(CdmData.class, false, false);

	/**
	 * Each constant is used both as the XML node name on output and as the lookup key on input, so
	 * renaming one changes the XML format.
	 */
	public enum Attributes
	{
		cdmStatus, 
		airportType, 
		cdmInfo
	}

	/**
	 * Set in initialise with CdmStatusMarshaller wrapped in an EnumTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _cdmStatus;
	/**
	 * Set in initialise with AirportTypeMarshaller wrapped in an EnumTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _airportType;
	/**
	 * Set in initialise from CdmInfoMarshaller's type marshaller, so the nested object is
	 * converted by that class.
	 */
	public AttributeMarshaller<Attributes> _cdmInfo;

	protected CdmDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	public void initialise()
	{
		super.initialise();

		_cdmStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CdmStatusMarshaller.instance));
		_airportType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AirportTypeMarshaller.instance));
		_cdmInfo = new AttributeMarshaller<Attributes>(CdmInfoMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		CdmData val = CdmData.class.cast(obj);

		// Order here fixes the binary layout and must match the reads in the protected unmarshall.
		_cdmStatus.marshall(val.getCdmStatus(), stream, context);
		_airportType.marshall(val.getAirportType(), stream, context);
		_cdmInfo.marshall(val.getCdmInfo(), stream, context);
	}


	public CdmData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		CdmData val = new CdmData();

		// The protected overload reads the three fields into this instance in write order.
		unmarshall(val, stream, context);

		return val;
	}


	protected void unmarshall(CdmData val, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{		
			// Reads must follow marshall exactly: reading airportType before cdmStatus would take
			// bytes meant for a different field.
			val.setCdmStatus((CdmStatus) _cdmStatus.unmarshall(stream, context));
			val.setAirportType((AirportType) _airportType.unmarshall(stream, context));
			val.setCdmInfo((CdmInfo) _cdmInfo.unmarshall(stream, context));		
	}


	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		CdmData val = CdmData.class.cast(obj);

		// A null field writes no node, so reading that XML back leaves the field as the new object
		// had it.
		if (val.getCdmStatus() != null)
		{
			stream.startNode(Attributes.cdmStatus.name());
			_cdmStatus.toXml(val.getCdmStatus(), stream, context);
			stream.endNode();
		}

		if (val.getAirportType() != null)
		{
			stream.startNode(Attributes.airportType.name());
			_airportType.toXml(val.getAirportType(), stream, context);
			stream.endNode();
		}

		if (val.getCdmInfo() != null)
		{
			stream.startNode(Attributes.cdmInfo.name());
			_cdmInfo.toXml(val.getCdmInfo(), stream, context);
			stream.endNode();
		}
	}


	public CdmData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CdmData val = new CdmData();

		// Each child node is dispatched by name, so the order of children does not matter, and a
		// repeated child overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			attributeFromXml(val, stream, context);
			
			stream.moveUp();

		}
		return val;
	}


	protected boolean attributeFromXml(CdmData val, XmlUnmarshaller stream,
			XmlUnmarshallingContext context)
	{
		boolean done = false;

		Attributes attr = null;
		try
		{
			// valueOf throws for a name outside the enum before attr is assigned, leaving attr
			// null so the catch does not rethrow.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
			case cdmStatus:
				val.setCdmStatus((CdmStatus) _cdmStatus.fromXml(stream, context));
				done = true;
				break;

			case airportType:
				val.setAirportType((AirportType) _airportType.fromXml(stream, context));
				done = true;
				break;

			case cdmInfo:
				// The cdmInfo node's children are read by the nested type marshaller, so errors in
				// them surface from this call.
				val.setCdmInfo((CdmInfo) _cdmInfo.fromXml(stream, context));
				done = true;
				break;

			default:
			}
		}
		catch (IllegalArgumentException iae)
		{
			// attr is non-null only for a known name, so an exception here came from reading the
			// field's value and is passed on.
			if (attr != null)
			{
				throw iae;
			}
		}

		if (!done)
		{
			// With no parent to defer to, any unknown node name, such as cdmState, ends reading
			// with this exception.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdmData");
		}

		return done;
	}
}
