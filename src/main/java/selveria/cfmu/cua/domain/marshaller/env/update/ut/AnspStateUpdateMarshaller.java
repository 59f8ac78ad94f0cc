/*
 * Converts AnspStateUpdate objects to and from a binary stream and an XML tree. It adds two
 * fields, locationName and stateOwned, on top of those NonCoUnitStateUpdateMarshaller handles.
 * Every direction runs the parent first, so the parent's fields come before these two in both
 * binary and XML output. Binary reading must therefore follow the same order. Reading XML goes
 * child by child through attributeFromXml, which tries this class's own names and passes anything
 * else to the parent. The two attribute marshallers are created in initialise and stay null until
 * it has run.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.AnspStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.StringUpdateMarshaller;

public class AnspStateUpdateMarshaller
				extends NonCoUnitStateUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AnspStateUpdateMarshaller instance = new AnspStateUpdateMarshaller(AnspStateUpdate.class, false, false);
	
	/**
	 * Attributes marshallers
	 */
	public AttributeMarshaller<Attributes> _locationName;
	public AttributeMarshaller<Attributes> _stateOwned;
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Lists every element this type can carry in XML, inherited ones included. Only
		 * locationName and stateOwned are matched in attributeFromXml; the others hit the default
		 * branch and are handed to the parent.
		 */
		period,
		name,
		note,
		country,
		addresses,
		aerodromeUnits,
		airspaceUnits,
		relatedRoutes,
		ifpsErrorGroup,
		delegatedAirspaces,
		locationName,
		stateOwned
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type				Type
	 * @param isAbstract		True if the type is abstract
	 * @param isFinal			True if the type is final
	 */
	protected AnspStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent's marshallers are set up first. Then locationName reuses the string update
		// type marshaller and stateOwned reuses the boolean update one.
		super.initialise();
		_locationName = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_stateOwned = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Parent fields are written before this class's own, and locationName before stateOwned.
		// Unmarshall reads back in exactly this sequence, so changing the order on one side alone
		// would make the reader take one field's bytes for another.
		super.marshall(o, stream, context);
		AnspStateUpdate value = AnspStateUpdate.class.cast(o);
		
		_locationName.marshall(value.getLocationName(), stream, context);
		_stateOwned.marshall(value.getStateOwned(), stream, context);
	}

	@Override
	public AnspStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The public entry point only creates the instance. Filling is left to the protected
		// overload, so a subclass marshaller can fill its own subtype with these fields as well.
		AnspStateUpdate value = new AnspStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AnspStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Parent fields are read first to match the order in marshall. Each result is cast to the
		// concrete update type its setter expects.
		super.unmarshall(value, stream, context);
		
		value.setLocationName((selveria.cfmu.cua.domain.env.update.StringUpdate)_locationName.unmarshall(stream, context));
		value.setStateOwned((selveria.cfmu.cua.domain.env.update.BooleanUpdate)_stateOwned.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		AnspStateUpdate value = AnspStateUpdate.class.cast(o);
		// Null fields are left out entirely. For example, an update with only stateOwned set
		// produces the parent's elements followed by a single stateOwned element.
		if (value.getLocationName()!=null) {
			stream.startNode(Attributes.locationName.name());
			_locationName.toXml(value.getLocationName(), stream, context);
			stream.endNode();
		}
		if (value.getStateOwned()!=null) {
			stream.startNode(Attributes.stateOwned.name());
			_stateOwned.toXml(value.getStateOwned(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AnspStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited elements are read through the parent fallback in attributeFromXml, not through
		// super.fromXml. Children may come in any order, and one unrecognised child name makes the
		// whole read fail with IllegalArgumentException.
		AnspStateUpdate value = new AnspStateUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AnspStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
		    // Enum.valueOf throws IllegalArgumentException for a name not in Attributes, which
		    // leaves attribute null. That case is swallowed below so the parent gets a chance at
		    // the element.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute) {
		    
				case locationName : {
					value.setLocationName((selveria.cfmu.cua.domain.env.update.StringUpdate)_locationName.fromXml(stream, context));
					result = true;
					break;
				}
				case stateOwned : {
					value.setStateOwned((selveria.cfmu.cua.domain.env.update.BooleanUpdate)_stateOwned.fromXml(stream, context));
					result = true;
					break;
				}
				default:
				    break;
		    }
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name was recognised, so the failure came from reading
			// or setting the value. It is rethrown rather than handed on to the parent.
			if (attribute != null) {
				throw e;
			}
			// Do not throw exception if the attribute is not supported. We will do try for the parents.
			// If the attribute is not supported after then, we will throw an exception.
		}
		if (!result) {
			// Inherited names such as period or country arrive here through the default branch
			// with result still false.
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Reached when neither this class nor its parent claims the element, for example a
		    // child named foo.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AnspStateUpdate");
		}
		return result;
	}

}
