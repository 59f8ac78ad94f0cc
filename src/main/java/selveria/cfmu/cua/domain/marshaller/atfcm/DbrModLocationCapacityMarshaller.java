/*
 * Converts DbrModLocationCapacity objects to and from binary and XML, adding a day of traffic, a
 * status, a baseline id and an array of locations with capacities to the fields ReplyMarshaller
 * handles. The field marshallers built in initialise are used by every other method, so initialise
 * must run first. Binary output and input go parent first and then through the four fields in one
 * fixed order. XML output writes a named node per non-null field. XML input matches each child
 * node by name, passes unknown names to the parent and throws if neither claims one.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationWithCapacities;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrModLocationCapacityMarshaller extends ReplyMarshaller {

	/**
	 * Shared instance built with isAbstract and isFinal both false; its field marshallers stay
	 * null until initialise runs.
	 */
	static public final DbrModLocationCapacityMarshaller instance = new DbrModLocationCapacityMarshaller(DbrModLocationCapacity.class,
			false, false);

	/**
	 * Constant names are the XML element names. timeStamp and error have no case of their own in
	 * attributeFromXml and are left to the parent.
	 */
	public enum Attributes {
		timeStamp, error, dayOfTraffic, modStatus, baselineId, locationsWithCapacities
	};

	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _modStatus;
	public AttributeMarshaller<Attributes> _baselineId;
	public AttributeMarshaller<Attributes> _locationsWithCapacities;
	
	protected DbrModLocationCapacityMarshaller(Class<?> klass, boolean isAbstract, boolean isFinal) {
		super(klass, isAbstract, isFinal);
	}

	@Override
	public void initialise() {

		super.initialise();
		
		_dayOfTraffic			= new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_modStatus				= new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
		_baselineId				= new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
		// The ArrayTypeMarshaller makes this field read back as an array of
		// LocationWithCapacities, as the casts below expect.
		_locationsWithCapacities= new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(LocationWithCapacitiesMarshaller.instance.getTypeMarshaller())) ;
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext ctx) {

		// Parent fields go first; the binary form has no names, so position alone identifies each
		// field.
		super.marshall(o, stream, ctx);

		DbrModLocationCapacity value = DbrModLocationCapacity.class.cast(o);

		// This order must match the protected unmarshall step for step, or every later field is
		// read from the wrong bytes.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, ctx);
		_modStatus.marshall(value.getModStatus(), stream, ctx);
		_baselineId.marshall(value.getBaselineId(), stream, ctx);	
		_locationsWithCapacities.marshall(value.getLocationsWithCapacities(), stream, ctx);
	}

	@Override
	public DbrModLocationCapacity unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {

		// The protected overload fills a given object, so a subclass can supply its own instance.
		DbrModLocationCapacity value = new DbrModLocationCapacity();

		unmarshall(value, stream, ctx);

		return value;
	}

	protected void unmarshall(DbrModLocationCapacity value, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx) {

		super.unmarshall(value, stream, ctx);

		// A field marshaller returning an unexpected type makes the cast throw ClassCastException.
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, ctx));
		value.setModStatus( (ModStatus)_modStatus.unmarshall(stream, ctx));
		value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, ctx));
		value.setLocationsWithCapacities((LocationWithCapacities[])_locationsWithCapacities.unmarshall(stream, ctx));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext ctx) {

		super.toXml(o, stream, ctx);

		DbrModLocationCapacity value = DbrModLocationCapacity.class.cast(o);

		// Null fields write no node and are left unset when read back.
		if (value.getDayOfTraffic() != null) {

			stream.startNode(DbrModLocationCapacityMarshaller.Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, ctx);
			stream.endNode();
		}

		if (value.getModStatus() != null) {

			stream.startNode(DbrModLocationCapacityMarshaller.Attributes.modStatus.name());
			_modStatus.toXml(value.getModStatus(), stream, ctx);
			stream.endNode();
		}
		
		if (value.getBaselineId() != null) {

			stream.startNode(DbrModLocationCapacityMarshaller.Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, ctx);
			stream.endNode();
		}

		if (value.getLocationsWithCapacities() != null) {

			stream.startNode(DbrModLocationCapacityMarshaller.Attributes.locationsWithCapacities.name());
			_locationsWithCapacities.toXml(value.getLocationsWithCapacities(), stream, ctx);
			stream.endNode();
		}
	}

	@Override
	public DbrModLocationCapacity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {

		DbrModLocationCapacity value = new DbrModLocationCapacity();

		// moveDown and moveUp bracket each child so the loop walks siblings one by one; one
		// unrecognised child throws and ends the read.
		while (stream.hasMoreChildren()) {

			stream.moveDown();

			attributeFromXml(value, stream, ctx);

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true or throws; false is never returned.
	 */
	protected boolean attributeFromXml(DbrModLocationCapacity value, XmlUnmarshaller stream, XmlUnmarshallingContext ctx) {

		boolean result = false;

		DbrModLocationCapacityMarshaller.Attributes attribute = null;
		try {
			
			// An unknown name makes valueOf throw while attribute is still null, and the catch
			// swallows only that case.
			attribute = DbrModLocationCapacityMarshaller.Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			
				case dayOfTraffic:					
					value.setDayOfTraffic((Date) _dayOfTraffic.fromXml(stream, ctx));
					result = true;
					break;
					
				case modStatus:					
					value.setModStatus((ModStatus) _modStatus.fromXml(stream, ctx));
					result = true;
					break;
					
				case baselineId:					
					value.setBaselineId((BaselineId) _baselineId.fromXml(stream, ctx));
					result = true;
					break;
					
				case locationsWithCapacities:					
					value.setLocationsWithCapacities((LocationWithCapacities[]) _locationsWithCapacities.fromXml(stream, ctx));
					result = true;
					break;

				// timeStamp and error land here with result false, so the parent reads them.
				default:
					break;
			}
		} catch (IllegalArgumentException ex) {
			// A non-null attribute means a field's own reading failed, so the error is passed up
			// unchanged.
			if (attribute != null) {
				throw ex;
			}
			// The name does not exist in the marshaller
			// We pass to the super class (maybe)
		}

		if (!result) {
			result = super.attributeFromXml(value, stream, ctx);
		}

		if (!result) {
			// Example: a node named foo that the parent also rejects gives "No attribute foo in
			// class DbrModLocationCapacity".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrModLocationCapacity" );
		}

		return result;
	}
}
