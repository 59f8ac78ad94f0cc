/*
 * Converts DbrFlightProfileData replies to and from binary and XML, adding an array of flight
 * profiles, a boolean limitExceeded and an int limit to the ReplyMarshaller fields. The two
 * primitive fields track absence through isLimitExceededNull and isLimitNull, so binary output
 * puts a presence flag before each one and XML output leaves it out when absent. initialise must
 * run before use because it creates the field marshallers, including an array marshaller over the
 * shared FlightProfileDataMarshaller type marshaller. Reading follows the same order as writing.
 * Unknown XML children go to the superclass, and the read fails with IllegalArgumentException if
 * the superclass does not claim them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FlightProfileData;

public class DbrFlightProfileDataMarshaller extends ReplyMarshaller {

	public static final DbrFlightProfileDataMarshaller instance = new DbrFlightProfileDataMarshaller(DbrFlightProfileData.class, false, false);
	public AttributeMarshaller<Attributes> _profiles;
	public AttributeMarshaller<Attributes> _limitExceeded;
	public AttributeMarshaller<Attributes> _limit;

	/**
	 * The constant names are the XML element names; timeStamp and error fall to the superclass
	 * through the default branch.
	 */
	public enum Attributes {
		timeStamp,
		error,
		profiles,
		limitExceeded,
		limit
	}

	protected DbrFlightProfileDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_profiles = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightProfileDataMarshaller.instance.getTypeMarshaller()));
		_limitExceeded = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_limit = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		DbrFlightProfileData value = DbrFlightProfileData.class.cast(o);
		// profiles gets no presence flag here; how a null array is handled is left to the array
		// attribute marshaller.
		_profiles.marshall(value.getProfiles(), stream, context);
		// Example: with limitExceeded true and limit unset, the output is profiles, flag true,
		// value true, flag false, and nothing more. The reader uses each flag to decide whether a
		// value follows it.
		boolean notNull = !value.isLimitExceededNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull )
			_limitExceeded.marshall(value.getLimitExceeded(), stream, context);
		notNull = !value.isLimitNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull )
			_limit.marshall(value.getLimit(), stream, context);
	}

	@Override
	public DbrFlightProfileData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrFlightProfileData value = new DbrFlightProfileData();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(DbrFlightProfileData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setProfiles((FlightProfileData[]) _profiles.unmarshall(stream, context));
		// When a flag is false the setter is skipped, so the field keeps whatever state the
		// DbrFlightProfileData constructor gives it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLimitExceeded(_limitExceeded.unmarshallBoolean(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setLimit(_limit.unmarshallInt(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbrFlightProfileData value = DbrFlightProfileData.class.cast(o);
		if ( value.getProfiles() != null ) {
			stream.startNode(Attributes.profiles.name());
			_profiles.toXml(value.getProfiles(), stream, context);
			stream.endNode();
		}
		if ( !value.isLimitExceededNull() ) {
			stream.startNode(Attributes.limitExceeded.name());
			// The primitives are written through the shared type marshallers rather than the
			// attribute marshallers, and fromXmlPrimitive is called with the same false argument
			// when reading.
			BooleanTypeMarshaller.instance.toXml(value.getLimitExceeded(), false, stream, context);
			stream.endNode();
		}
		if ( !value.isLimitNull() ) {
			stream.startNode(Attributes.limit.name());
			IntTypeMarshaller.instance.toXml(value.getLimit(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public DbrFlightProfileData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrFlightProfileData value = new DbrFlightProfileData();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrFlightProfileData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch ( attribute ) {
				case profiles :
					value.setProfiles((FlightProfileData[]) _profiles.fromXml(stream, context));
					result = true;
					break;
				case limitExceeded :
					// This node's value is read with fromXmlPrimitive. An IllegalArgumentException
					// thrown here is rethrown by the catch below, because attribute is already
					// set.
					value.setLimitExceeded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case limit :
					value.setLimit(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				default :
					break;
			}
		} catch ( IllegalArgumentException e ) {
			if (attribute != null) {
				throw e;
			}
		}
		if ( !result )
			result = super.attributeFromXml(value, stream, context);
		if ( !result )
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrFlightProfileData");
		return result;
	}
}
