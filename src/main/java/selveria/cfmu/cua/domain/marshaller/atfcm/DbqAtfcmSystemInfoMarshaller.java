/*
 * Marshals DbqAtfcmSystemInfo queries to binary and XML, adding a single dayOfTraffic date after
 * the QueryMarshaller fields. The date marshaller is built in initialise, which must run on the
 * shared instance before any marshalling. Binary output and input both handle the parent's fields
 * before the date. XML output writes a dayOfTraffic node only when the date is non-null, and XML
 * input routes each child node through attributeFromXml, which falls back to the parent for other
 * names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Binary and XML marshaller for DbqAtfcmSystemInfo queries.
 */
public class DbqAtfcmSystemInfoMarshaller extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller {
	
	/* InnerClass */
	public enum Attributes {dayOfTraffic}
	
	/* Singleton */
	public static final DbqAtfcmSystemInfoMarshaller instance = new DbqAtfcmSystemInfoMarshaller(selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo.class, false, false);
	
	/* Attributes */
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	
	protected DbqAtfcmSystemInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		// The parent's marshallers are initialised first; the date marshaller comes from the
		// shared DateMarshaller instance.
		super.initialise();
		//Initialise attributes marshaller
		_dayOfTraffic = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateMarshaller.instance.getTypeMarshaller());
	}
	
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// The date is written straight after the parent's fields, and the protected unmarshall
		// reads it at that same position.
		super.marshall(o, stream, context);
		
		// Class.cast throws ClassCastException for another type, after super.marshall has already
		// written to the stream.
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value = selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo.class.cast(o);
		
		//Call marshaller for attributes
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value = new selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo();
		
		// Filling happens in the protected overload, which accepts an instance created elsewhere.
		this.unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Parent fields are read before the date, mirroring super.marshall in marshall.
		super.unmarshall(value, stream, context);
		
		//Call unmarshaller for attributes
		value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// With a null date no dayOfTraffic node is written at all, and reading such XML leaves the
		// date as the constructor set it.
		super.toXml(o, stream, context);
		
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value = selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo.class.cast(o);
		
		//Call marshaller for attributes
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value = new selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo();
		
		// Each child is visited once between moveDown and moveUp, and a second dayOfTraffic node
		// would replace the first date.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			//Mapping node to attribute
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.DbqAtfcmSystemInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
		
			// valueOf throws IllegalArgumentException for any name other than dayOfTraffic,
			// leaving attribute null so the parent is consulted.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case dayOfTraffic:
					value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// Once dayOfTraffic matched, a failure while parsing the date is rethrown instead of
			// being passed to the parent.
			if (attribute != null) {
				throw e;
			}
			// Unknown node names are left to the super class
		}
		
		if (!result) {
			//Attributes not known here are handed to the super class
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			// For example, a node named period unknown to the parent too fails with "No attribute
			// period in class DbqAtfcmSystemInfo", so a normal return is always true.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqAtfcmSystemInfo");
		}
		
		return result;
		
	}
	
	
}
