/*
 * Converts FlightConditionElement objects to and from a binary stream and XML. Each object
 * combines an optional int index, a nested FlightConditionElementChoice, a
 * FlightConditionCircumstance and a list of flight level ranges. initialise must run before any
 * conversion so that the four attribute marshallers exist. In binary form the index is preceded by
 * a boolean presence flag, and the other properties follow in a fixed order that the reader
 * consumes identically. In XML, absent properties are left out and child elements are matched back
 * by name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightConditionCircumstance;
import selveria.cfmu.aixm51.iem.FlightConditionElement;
import selveria.cfmu.aixm51.iem.FlightConditionElementChoice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class FlightConditionElementMarshaller extends ClassMarshaller {

	/**
	 * Shared singleton with FlightConditionElement.class as the handled type, not abstract and
	 * final.
	 */
	public static final FlightConditionElementMarshaller instance = new FlightConditionElementMarshaller( FlightConditionElement.class, false, true );

	public AttributeMarshaller<Attributes> _index;
	public AttributeMarshaller<Attributes> _flightCondition;
	public AttributeMarshaller<Attributes> _operationalCondition;
	public AttributeMarshaller<Attributes> _flightLevels;

	protected FlightConditionElementMarshaller( final Class<?> type, final boolean isAbstract, final boolean isFinal ) { super( type, isAbstract, isFinal ); }

	@Override
	public void initialise() {

		super.initialise();

		_index = new AttributeMarshaller<>( IntTypeMarshaller.instance );
		_flightCondition = new AttributeMarshaller<>( FlightConditionElementChoiceMarshaller.instance.getTypeMarshaller() );
		_operationalCondition = new AttributeMarshaller<>( FlightConditionCircumstanceMarshaller.instance.getTypeMarshaller() );
		// Wraps the FlightLevelRange type marshaller in a ListTypeMarshaller, so one attribute
		// marshaller converts the whole list.
		_flightLevels = new AttributeMarshaller<>( new ListTypeMarshaller( FlightLevelRangeMarshaller.instance.getTypeMarshaller() ) );

	}

	@Override
	public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context ) {

		final FlightConditionElement value = FlightConditionElement.class.cast( o );
		// The int index has no null value of its own, so isIndexNull drives a boolean flag written
		// ahead of it. An absent index costs only the flag, and the next bytes belong to
		// flightCondition. A present index of 3 is written as the flag true followed by 3.
		final boolean notNull = !value.isIndexNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
		if (notNull)
			_index.marshall( value.getIndex(), stream, context );
		_flightCondition.marshall( value.getFlightCondition(), stream, context );
		_operationalCondition.marshall( value.getOperationalCondition(), stream, context );
		_flightLevels.marshall( value.getFlightLevels(), stream, context );

	}

	@Override
	public FlightConditionElement unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context ) {

		final FlightConditionElement value = new FlightConditionElement();
		unmarshall( value, stream, context );
		return value;

	}

	protected void unmarshall( final FlightConditionElement value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context ) {

		// Mirrors marshall: the flag is read first and the int only when the flag is true. When it
		// is false, setIndex is never called and reading moves straight on to flightCondition.
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if (notNull)
			value.setIndex( _index.unmarshallInt( stream, context ) );
		value.setFlightCondition( (FlightConditionElementChoice) _flightCondition.unmarshall( stream, context ) );
		value.setOperationalCondition( (FlightConditionCircumstance) _operationalCondition.unmarshall( stream, context ) );
		// The raw List cast is unchecked; the element types come from the FlightLevelRange
		// marshaller inside the ListTypeMarshaller.
		value.setFlightLevels( (List) _flightLevels.unmarshall( stream, context ) );

	}

	@Override
	public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {

		final FlightConditionElement value = FlightConditionElement.class.cast( o );
		// Writes the index element through IntTypeMarshaller.instance directly rather than through
		// _index, and only when isIndexNull is false, matching the binary presence flag.
		if (!value.isIndexNull()) {
			stream.startNode( Attributes.index.name() );
			IntTypeMarshaller.instance.toXml( value.getIndex(), false, stream, context );
			stream.endNode();
		}
		if (value.getFlightCondition() != null) {
			stream.startNode( Attributes.flightCondition.name() );
			_flightCondition.toXml( value.getFlightCondition(), stream, context );
			stream.endNode();
		}
		if (value.getOperationalCondition() != null) {
			stream.startNode( Attributes.operationalCondition.name() );
			_operationalCondition.toXml( value.getOperationalCondition(), stream, context );
			stream.endNode();
		}
		if (value.getFlightLevels() != null) {
			stream.startNode( Attributes.flightLevels.name() );
			_flightLevels.toXml( value.getFlightLevels(), stream, context );
			stream.endNode();
		}

	}

	@Override
	public FlightConditionElement fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {

		final FlightConditionElement value = new FlightConditionElement();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml( value, stream, context );
			stream.moveUp();
		}
		return value;

	}

	/**
	 * Recognised element names go to the matching setter and the method returns true. An unknown
	 * name ends in an IllegalArgumentException naming the element. An IllegalArgumentException
	 * thrown by a nested marshaller for a recognised name is rethrown as is.
	 */
	protected boolean attributeFromXml( final FlightConditionElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Enum.valueOf( Attributes.class, stream.getNodeName() );
			switch (attribute) {

			case index:
				// Reads the index with fromXmlPrimitive, the XML counterpart of the direct
				// IntTypeMarshaller call in toXml.
				value.setIndex( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
				result = true;
				break;

			case flightCondition:
				value.setFlightCondition( (FlightConditionElementChoice) _flightCondition.fromXml( stream, context ) );
				result = true;
				break;

			case operationalCondition:
				value.setOperationalCondition( (FlightConditionCircumstance) _operationalCondition.fromXml( stream, context ) );
				result = true;
				break;

			case flightLevels:
				value.setFlightLevels( (List) _flightLevels.fromXml( stream, context ) );
				result = true;
				break;
			}
		} catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result)
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class FlightConditionElement" );
		return result;
	}

	/**
	 * Constant names are the XML element names in both directions, so renaming one changes the
	 * format.
	 */
	public enum Attributes { // NOSONAR

		index,

		flightCondition,

		operationalCondition,

		flightLevels
	}

}
