/*
 * Serialises DbqAtcConfiguration queries in binary and XML form, adding a dayOfTraffic date and an
 * airspaceId string to what QueryMarshaller handles. Call initialise on the shared instance before
 * use, since both attribute marshallers are created there and are null until then. Binary writing
 * and reading each run the parent's part first, then dayOfTraffic and then airspaceId. XML writing
 * emits a named child node per non-null value, and XML reading dispatches each child by name
 * through attributeFromXml, falling back to the parent.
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
 * Binary and XML marshaller for DbqAtcConfiguration queries.
 */
public class DbqAtcConfigurationMarshaller extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller {
	
	/* InnerClass */
	public enum Attributes {dayOfTraffic, airspaceId}
	
	/* Singleton */
	public static final DbqAtcConfigurationMarshaller instance = new DbqAtcConfigurationMarshaller(selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration.class, false, false);
	
	/* Attributes */
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _airspaceId;
	
	protected DbqAtcConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		//Initialise attributes marshaller
		_dayOfTraffic = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateMarshaller.instance.getTypeMarshaller());
		// The string field uses the shared StringTypeMarshaller directly, while the date goes
		// through DateMarshaller's type marshaller, so reads cast to String and Date respectively.
		_airspaceId = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}
	
	@Override
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Parent fields, then dayOfTraffic, then airspaceId, with no names in between. Swapping
		// these two calls without swapping the matching reads in the protected unmarshall would
		// misread both fields.
		super.marshall(o, stream, context);
		
		selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value = selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration.class.cast(o);
		
		//Call marshaller for attributes
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_airspaceId.marshall(value.getAirspaceId(), stream, context);
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value = new selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration();
		
		// The protected overload reads into a supplied instance, so it can fill any
		// DbqAtcConfiguration or subtype, not only one created here.
		this.unmarshall(value, stream, context);
		
		return value;
	}
	
	protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Parent fields are read first so the stream position matches what super.marshall wrote.
		super.unmarshall(value, stream, context);
		
		//Call unmarshaller for attributes
		value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.unmarshall(stream, context));
		value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Each non-null attribute becomes a child node named by its enum constant. A query with a
		// day of traffic and a null airspace id gets only a dayOfTraffic node, so fromXml never
		// calls setAirspaceId for it.
		super.toXml(o, stream, context);
		
		selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value = selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration.class.cast(o);
		
		//Call marshaller for attributes
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		
		if (value.getAirspaceId() != null) {
			stream.startNode(Attributes.airspaceId.name());
			_airspaceId.toXml(value.getAirspaceId(), stream, context);
			stream.endNode();
		}
		
	}

	@Override
	public selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value = new selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration();
		
		// Child nodes may come in either order, and a duplicate name overwrites the earlier value.
		// Each moveUp returns the cursor to the parent before the next sibling is checked.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			//Mapping node to attribute
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
		
			// An unknown name makes valueOf throw IllegalArgumentException while attribute is
			// still null, which the catch treats as a name this class does not own.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case airspaceId:
					value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
					result = true;
					break;
				case dayOfTraffic:
					value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// With attribute set, the exception arose while parsing the date or string content, so
			// it is rethrown rather than hidden behind the parent fallback.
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
			// For example, a child named region that QueryMarshaller also rejects ends here with
			// "No attribute region in class DbqAtcConfiguration", so a normal return is always
			// true.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqAtcConfiguration");
		}
		
		return result;
		
	}
	
	
}
