/*
 * Converts ServiceOperationalStatus objects to and from a binary stream and an XML tree through
 * three properties: an operational status code, a list of timesheet intervals and a special-date
 * authority string. It calls no superclass conversion, so these three properties are the whole
 * encoding. Binary output writes them in a fixed order that unmarshall reads back. XML output
 * emits one element per non-null property, and fromXml routes each child element by name,
 * rejecting any name it does not know.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeStatusServiceType;
import selveria.cfmu.aixm51.iem.ServiceOperationalStatus;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final  class ServiceOperationalStatusMarshaller extends ClassMarshaller
{
	/**
	 * Created during class initialisation, but its attribute fields stay null until initialise
	 * runs.
	 */
	public static final ServiceOperationalStatusMarshaller instance = new ServiceOperationalStatusMarshaller(ServiceOperationalStatus.class, false, true);
	
	/**
	 * Constant names are used verbatim as XML element names and matched by valueOf when reading,
	 * so renaming one changes the XML format.
	 */
	public enum Attributes
	{
		operationalStatus,
		timeIntervals,
		specialDateAuthority
	}

	public AttributeMarshaller<Attributes> _operationalStatus;
	public AttributeMarshaller<Attributes> _timeIntervals;
	public AttributeMarshaller<Attributes> _specialDateAuthority;
	
	protected ServiceOperationalStatusMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();

		// The status code goes through CodeStatusServiceTypeMarshaller wrapped in
		// EnumTypeMarshaller. The intervals go through a ListTypeMarshaller whose element type is
		// the timesheet type marshaller, and the authority is handled as a plain string.
		_operationalStatus = new AttributeMarshaller(new EnumTypeMarshaller(CodeStatusServiceTypeMarshaller.instance));
		_timeIntervals = new AttributeMarshaller(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));
		_specialDateAuthority = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

//--- Binary marshalling ---------------------------------------------------|

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// There is no superclass call, so the binary form holds just these three properties.
		ServiceOperationalStatus value = ServiceOperationalStatus.class.cast(o);

		// This order is the binary layout; unmarshall reads the same three in the same order, so
		// both must change together.
		_operationalStatus.marshall(value.getOperationalStatus(), stream, context);
		_timeIntervals.marshall(value.getTimeIntervals(), stream, context);
		_specialDateAuthority.marshall(value.getSpecialDateAuthority(), stream, context);
	}
	
	public ServiceOperationalStatus unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ServiceOperationalStatus value = new ServiceOperationalStatus();
		
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(ServiceOperationalStatus value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setOperationalStatus(CodeStatusServiceType.class.cast(_operationalStatus.unmarshall(stream, context)));
		// List.class.cast checks only that the result is a List, not the type of its elements.
		value.setTimeIntervals(List.class.cast(_timeIntervals.unmarshall(stream, context)));
		value.setSpecialDateAuthority(String.class.cast(_specialDateAuthority.unmarshall(stream, context)));
	}
	
//--- XML marshalling ------------------------------------------------------|

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ServiceOperationalStatus value = ServiceOperationalStatus.class.cast(o);

		// Null properties are skipped, so a status with all three null produces no child elements.
		if (value.getOperationalStatus() != null)
			{
				stream.startNode(Attributes.operationalStatus.name());
				_operationalStatus.toXml(value.getOperationalStatus(), stream, context);
				stream.endNode();
			}
		
		if (value.getTimeIntervals() != null)
			{
				stream.startNode(Attributes.timeIntervals.name());
				_timeIntervals.toXml(value.getTimeIntervals(), stream, context);
				stream.endNode();
			}
		
		if (value.getSpecialDateAuthority() != null)
			{
				stream.startNode(Attributes.specialDateAuthority.name());
				_specialDateAuthority.toXml(value.getSpecialDateAuthority(), stream, context);
				stream.endNode();
			}
		
	}
	
	public ServiceOperationalStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ServiceOperationalStatus value = new ServiceOperationalStatus();
		
		// Each child is handled while the stream is on it; moveUp returns to the parent before the
		// next hasMoreChildren check.
		while (stream.hasMoreChildren())
			{
				stream.moveDown();
				attributeFromXml(value, stream, context);
				stream.moveUp();
			}
		return value;
	}
	
	/**
	 * There is no superclass to fall back on, so any element name outside the three constants
	 * throws. valueOf's exception for an unknown name is swallowed first, while attribute is still
	 * null, and replaced by the "No attribute" message below.
	 */
	protected boolean attributeFromXml(ServiceOperationalStatus value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		Attributes attribute = null;
		try
			{
				attribute = Attributes.valueOf(stream.getNodeName());
				
				switch (attribute)
				{
					case operationalStatus:
						value.setOperationalStatus(CodeStatusServiceType.class.cast(_operationalStatus.fromXml(stream, context)));
						result = true;
						break;
					case timeIntervals:
						value.setTimeIntervals(List.class.cast(_timeIntervals.fromXml(stream, context)));
						result = true;
						break;
					case specialDateAuthority:
						value.setSpecialDateAuthority(String.class.cast(_specialDateAuthority.fromXml(stream, context)));
						result = true;
						break;
				}
			}
		catch (IllegalArgumentException e)	{
				// A recognised element whose content fails to convert rethrows the original
				// exception instead.
				if (attribute != null) {
						throw e;
				}
		}
		
		if (!result)
			{
				throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ServiceOperationalStatus");
			}
		
		return result;
	}
}
