/*
 * Converts an AirspaceActivation to and from a binary stream and XML using seven attribute
 * marshallers, with no parent class marshaller contributing fields. initialise must run first,
 * because it creates those marshallers. marshall and unmarshall walk the attributes in the same
 * fixed order. The isP3 boolean is guarded by a separate presence flag in binary, and by node
 * omission in XML, so that an unset value survives a round trip. toXml writes a child node per set
 * attribute, and fromXml dispatches children by name only against these seven, rejecting anything
 * else.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Extends ClassMarshaller directly, so no inherited attributes are written or read by this
 * marshaller.
 */
public class AirspaceActivationMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

	/**
	 * Static instance
	 */
	public static final AirspaceActivationMarshaller instance = new AirspaceActivationMarshaller(selveria.cfmu.aixm51.iem.AirspaceActivation.class,false,false);

	/**
	 * Enum for attributes
	 */
	public enum Attributes{
		/**
		 * Contains only this type's own attributes, which is why attributeFromXml has no fallback
		 * for other names.
		 */
		status,	levels,	timeIntervals,	specialDateAuthority,	hostAirspaces,	isP3,	fuaRestrictions};

	/**
	 * Marshaller for attribute "status"
	 */
	public AttributeMarshaller<Attributes> _status;

	/**
	 * Marshaller for attribute "levels"
	 */
	public AttributeMarshaller<Attributes> _levels;

	/**
	 * Marshaller for attribute "timeIntervals"
	 */
	public AttributeMarshaller<Attributes> _timeIntervals;

	/**
	 * Marshaller for attribute "specialDateAuthority"
	 */
	public AttributeMarshaller<Attributes> _specialDateAuthority;

	/**
	 * Marshaller for attribute "hostAirspaces"
	 */
	public AttributeMarshaller<Attributes> _hostAirspaces;

	/**
	 * Marshaller for attribute "isP3"
	 */
	public AttributeMarshaller<Attributes> _isP3;

	/**
	 * Marshaller for attribute "fuaRestrictions"
	 */
	public AttributeMarshaller<Attributes> _fuaRestrictions;

	/**
	 * Protected constructor
	 */
	protected AirspaceActivationMarshaller(Class<?> type, boolean abstractType,  boolean finalType) {
		super(type, abstractType, finalType);
	}

	/**
	 * Initialiser method
	 */
	@Override
	public void initialise() {
		super.initialise();
		this._status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<selveria.cfmu.aixm51.iem.CodeStatusAirspaceBaseType>(selveria.cfmu.aixm51.iem.marshaller.CodeStatusAirspaceBaseTypeMarshaller.instance));
		this._levels = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<selveria.cfmu.aixm51.iem.AirspaceLayer>(selveria.cfmu.aixm51.iem.marshaller.AirspaceLayerMarshaller.instance.getTypeMarshaller()));
		this._timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<>(selveria.cfmu.aixm51.iem.marshaller.TimesheetMarshaller.instance.getTypeMarshaller()));
		this._specialDateAuthority = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		this._hostAirspaces = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
		// _isP3 is used only by the binary path; the XML methods call
		// BooleanTypeMarshaller.instance directly.
		this._isP3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		this._fuaRestrictions = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<selveria.cfmu.aixm51.iem.FUARestrictionActivation>(selveria.cfmu.aixm51.iem.marshaller.FUARestrictionActivationMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * Marshall method
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// No super.marshall call, so the stream starts directly with status.
		selveria.cfmu.aixm51.iem.AirspaceActivation objectTyped = selveria.cfmu.aixm51.iem.AirspaceActivation.class.cast(object); 
		_status.marshall(objectTyped.getStatus(), stream, context);
		_levels.marshall(objectTyped.getLevels(), stream, context);
		_timeIntervals.marshall(objectTyped.getTimeIntervals(), stream, context);
		_specialDateAuthority.marshall(objectTyped.getSpecialDateAuthority(), stream, context);
		_hostAirspaces.marshall(objectTyped.getHostAirspaces(), stream, context);
		// Example: with isP3 unset, false is written and the value is skipped; with isP3 set to
		// true, true is written and then the value. unmarshall reads this flag at the same
		// position before deciding whether to read a value.
		boolean isP3NotNull = !objectTyped.isIsP3Null();
		BooleanTypeMarshaller.instance.marshallPrimitive(isP3NotNull, stream, context);
		if (isP3NotNull) {_isP3.marshall(objectTyped.getIsP3(), stream, context);}
		_fuaRestrictions.marshall(objectTyped.getFuaRestrictions(), stream, context);
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller.unmarshall
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirspaceActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.aixm51.iem.AirspaceActivation value =  new selveria.cfmu.aixm51.iem.AirspaceActivation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshall method
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller.unmarshall
	 */
	protected void unmarshall(selveria.cfmu.aixm51.iem.AirspaceActivation value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads status, levels, timeIntervals, specialDateAuthority, hostAirspaces, the isP3 flag
		// and value, then fuaRestrictions, matching the write order in marshall.
		value.setStatus(_status.unmarshall(stream, context));
		value.setLevels(_levels.unmarshall(stream, context));
		value.setTimeIntervals(_timeIntervals.unmarshall(stream, context));
		value.setSpecialDateAuthority(_specialDateAuthority.unmarshall(stream, context));
		value.setHostAirspaces(_hostAirspaces.unmarshall(stream, context));
		// When the flag is false, no value follows in the stream and setIsP3 is not called, so the
		// field stays unset on the new object.
		boolean isP3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (isP3NotNull) {value.setIsP3(_isP3.unmarshallBoolean(stream, context));;}
		value.setFuaRestrictions(_fuaRestrictions.unmarshall(stream, context));
	}

	/**
	 * XML marshaller method
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		selveria.cfmu.aixm51.iem.AirspaceActivation objectTyped = selveria.cfmu.aixm51.iem.AirspaceActivation.class.cast(object); 
		if (objectTyped.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(objectTyped.getStatus(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getLevels() != null) {
			stream.startNode(Attributes.levels.name());
			_levels.toXml(objectTyped.getLevels(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getTimeIntervals() != null) {
			stream.startNode(Attributes.timeIntervals.name());
			_timeIntervals.toXml(objectTyped.getTimeIntervals(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getSpecialDateAuthority() != null) {
			stream.startNode(Attributes.specialDateAuthority.name());
			_specialDateAuthority.toXml(objectTyped.getSpecialDateAuthority(),stream, context);
			stream.endNode();
		}
		if (objectTyped.getHostAirspaces() != null) {
			stream.startNode(Attributes.hostAirspaces.name());
			_hostAirspaces.toXml(objectTyped.getHostAirspaces(),stream, context);
			stream.endNode();
		}
		// isP3 is tested with isIsP3Null rather than a null getter result, and the node is omitted
		// when the value is unset.
		if (!objectTyped.isIsP3Null()) {
			stream.startNode(Attributes.isP3.name());
			// Passes false as the extra argument, and fromXml passes the same argument when
			// reading.
			BooleanTypeMarshaller.instance.toXml(objectTyped.getIsP3(), false, stream, context);
			stream.endNode();
		}
		if (objectTyped.getFuaRestrictions() != null) {
			stream.startNode(Attributes.fuaRestrictions.name());
			_fuaRestrictions.toXml(objectTyped.getFuaRestrictions(),stream, context);
			stream.endNode();
		}
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller.fromXml
	 */
	@Override
	public selveria.cfmu.aixm51.iem.AirspaceActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Each child element is entered, dispatched by name and left, in document order.
		selveria.cfmu.aixm51.iem.AirspaceActivation value =  new selveria.cfmu.aixm51.iem.AirspaceActivation();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * XML unmarshaller method
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller.fromXml
	 */
	protected boolean attributeFromXml(selveria.cfmu.aixm51.iem.AirspaceActivation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean found = false;
		Attributes name = null;
		try {
			// Any IllegalArgumentException raised from here on is caught below.
			name = Attributes.valueOf(stream.getNodeName());
			switch(name){
				case status:
					value.setStatus(_status.fromXml(stream, context));
					found = true;
					break;
				case levels:
					value.setLevels(_levels.fromXml(stream, context));
					found = true;
					break;
				case timeIntervals:
					value.setTimeIntervals(_timeIntervals.fromXml(stream, context));
					found = true;
					break;
				case specialDateAuthority:
					value.setSpecialDateAuthority(_specialDateAuthority.fromXml(stream, context));
					found = true;
					break;
				case hostAirspaces:
					value.setHostAirspaces(_hostAirspaces.fromXml(stream, context));
					found = true;
					break;
				case isP3:
					// Reads the value through the primitive path with the same false argument used
					// in toXml, and calls setIsP3 only when the node is present.
					value.setIsP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					found = true;
					break;
				case fuaRestrictions:
					value.setFuaRestrictions(_fuaRestrictions.fromXml(stream, context));
					found = true;
					break;
			}
		} catch (IllegalArgumentException iae) {
			// A name that was recognised means the exception came from inside a case, so it is
			// passed on. A failed valueOf leaves name null, and the error for that case is
			// reported just below instead.
			if (name != null) {
				throw iae;
			}
		}
		// There is no parent fallback, so any node name outside the seven handled attributes, such
		// as "gmlId", stops the XML read here.
		if (!found) { throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AirspaceActivation");}
		return found;
	}
}
