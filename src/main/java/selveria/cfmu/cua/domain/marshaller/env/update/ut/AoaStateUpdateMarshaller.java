/*
 * Converts AoaStateUpdate objects to and from a binary stream and an XML tree. It adds four
 * fields, iata2Id, iata3Id, icao2Id and delayDelegation, on top of those
 * ReducedUnitStateUpdateMarshaller handles. Each direction calls the parent first, so inherited
 * fields precede these four, and binary reading must follow the writing order exactly. XML reading
 * walks the children through attributeFromXml, which claims these four names and forwards the rest
 * to the parent. The attribute marshallers are null until initialise has run.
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
import selveria.cfmu.cua.domain.env.update.ut.AoaStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.StringUpdateMarshaller;

public class AoaStateUpdateMarshaller
				extends ReducedUnitStateUpdateMarshaller {

	/**
	 * Marshaller instance
	 */
	static final public AoaStateUpdateMarshaller instance = new AoaStateUpdateMarshaller(AoaStateUpdate.class, false, false);
	
	/**
	 * Attributes marshallers
	 */
	public AttributeMarshaller<Attributes> _iata2Id;
	public AttributeMarshaller<Attributes> _iata3Id;
	public AttributeMarshaller<Attributes> _icao2Id;
	/**
	 * Holds the delay delegation update type marshaller. The three identifier fields above share
	 * the string update type marshaller.
	 */
	public AttributeMarshaller<Attributes> _delayDelegation;
	
	/**
	 * List of possible attributes
	 */
	public enum Attributes {
		/**
		 * Includes the inherited element names from period through passMessageToUnits as well as
		 * the four added here. Only the last four are matched in this class's switch; the rest
		 * fall through to the parent.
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
		parentUnits,
		messageRequirement,
		oldIfpzInOut,
		passMessageToUnits,
		iata2Id,
		iata3Id,
		icao2Id,
		delayDelegation
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type				Type
	 * @param isAbstract		True if the type is abstract
	 * @param isFinal			True if the type is final
	 */
	protected AoaStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent is initialised first. Each of the four attribute marshallers then wraps an
		// existing type marshaller rather than defining a new encoding.
		super.initialise();
		_iata2Id = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_iata3Id = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_icao2Id = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
		_delayDelegation = new AttributeMarshaller<Attributes>(DelayDelegationUpdateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writing order is parent fields, then iata2Id, iata3Id, icao2Id and delayDelegation. The
		// protected unmarshall reads in this same sequence, so the two methods must change
		// together.
		super.marshall(o, stream, context);
		AoaStateUpdate value = AoaStateUpdate.class.cast(o);
		
		_iata2Id.marshall(value.getIata2Id(), stream, context);
		_iata3Id.marshall(value.getIata3Id(), stream, context);
		_icao2Id.marshall(value.getIcao2Id(), stream, context);
		_delayDelegation.marshall(value.getDelayDelegation(), stream, context);
	}

	@Override
	public AoaStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates the object and delegates filling to the protected overload, so a subclass can
		// reuse it on its own subtype.
		AoaStateUpdate value = new AoaStateUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AoaStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The parent's fields come off the stream first, matching marshall. Each read is cast to
		// the type its setter takes: three string updates, then a delay delegation update.
		super.unmarshall(value, stream, context);
		
		value.setIata2Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_iata2Id.unmarshall(stream, context));
		value.setIata3Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_iata3Id.unmarshall(stream, context));
		value.setIcao2Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_icao2Id.unmarshall(stream, context));
		value.setDelayDelegation((selveria.cfmu.cua.domain.env.update.ut.DelayDelegationUpdate)_delayDelegation.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		AoaStateUpdate value = AoaStateUpdate.class.cast(o);
		// Each field is written only when non-null. For example, an update with only icao2Id and
		// delayDelegation set yields the parent's elements, then icao2Id, then delayDelegation.
		if (value.getIata2Id()!=null) {
			stream.startNode(Attributes.iata2Id.name());
			_iata2Id.toXml(value.getIata2Id(), stream, context);
			stream.endNode();
		}
		if (value.getIata3Id()!=null) {
			stream.startNode(Attributes.iata3Id.name());
			_iata3Id.toXml(value.getIata3Id(), stream, context);
			stream.endNode();
		}
		if (value.getIcao2Id()!=null) {
			stream.startNode(Attributes.icao2Id.name());
			_icao2Id.toXml(value.getIcao2Id(), stream, context);
			stream.endNode();
		}
		if (value.getDelayDelegation()!=null) {
			stream.startNode(Attributes.delayDelegation.name());
			_delayDelegation.toXml(value.getDelayDelegation(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AoaStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Inherited elements are picked up by the parent fallback in attributeFromXml, not by
		// super.fromXml. Children can come in any order, but one unknown name aborts the read with
		// IllegalArgumentException.
		AoaStateUpdate value = new AoaStateUpdate();
		
		while (stream.hasMoreChildren()) {
		    stream.moveDown();
		    attributeFromXml(value, stream, context);
		    stream.moveUp();
		}
		
		return value;
	}

	protected boolean attributeFromXml(AoaStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
		    // An unknown name makes Enum.valueOf throw IllegalArgumentException before attribute
		    // is assigned. The catch below uses that null to tell an unknown name apart from a
		    // failure while reading a known one.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute) {
		    
				case iata2Id : {
					value.setIata2Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_iata2Id.fromXml(stream, context));
					result = true;
					break;
				}
				case iata3Id : {
					value.setIata3Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_iata3Id.fromXml(stream, context));
					result = true;
					break;
				}
				case icao2Id : {
					value.setIcao2Id((selveria.cfmu.cua.domain.env.update.StringUpdate)_icao2Id.fromXml(stream, context));
					result = true;
					break;
				}
				case delayDelegation : {
					value.setDelayDelegation((selveria.cfmu.cua.domain.env.update.ut.DelayDelegationUpdate)_delayDelegation.fromXml(stream, context));
					result = true;
					break;
				}
				default:
				    break;
		    }
		} catch (IllegalArgumentException e) {
			// Here the name was recognised, so the exception came from fromXml or a setter and is
			// passed on unchanged.
			if (attribute != null) {
				throw e;
			}
			// Do not throw exception if the attribute is not supported. We will do try for the parents.
			// If the attribute is not supported after then, we will throw an exception.
		}
		if (!result) {
			// Inherited names such as parentUnits reach this point through the default branch.
			result = super.attributeFromXml(value, stream, context);
		}
	
		if (!result) {
		    // Reached only when the parent also rejects the element name.
		    throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoaStateUpdate");
		}
		return result;
	}

}
