/*
 * Adds an optional boolean to the fields of LoggingPredicateValueMarshaller. Every method handles
 * the superclass fields first and this class's field second, so both encodings place the base
 * fields ahead of the boolean. In binary, a presence flag comes first, followed by the value only
 * when isValueNull is false. This lets an unset value be told apart from false. In XML the value
 * element is written only when set, and the reader passes any element name it does not know to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.LoggingPredicateBooleanValue;

public class LoggingPredicateBooleanValueMarshaller
		extends LoggingPredicateValueMarshaller {

	// CHECKSTYLE:OFF
	public enum Attributes {
		/**
		 * Its name is the XML element name for the boolean.
		 */
		value		
	};
	// CHECKSTYLE:ON

	public static final LoggingPredicateBooleanValueMarshaller instance = new LoggingPredicateBooleanValueMarshaller(LoggingPredicateBooleanValue.class, false, false);

	public AttributeMarshaller< Attributes > _value;

	protected LoggingPredicateBooleanValueMarshaller ( final Class< ? > type, final boolean isAbstract, final boolean isFinal ) {
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise (  ) {
		super.initialise();

		// Only the binary path uses this field. toXml and attributeFromXml call
		// BooleanTypeMarshaller.instance directly.
		_value = new AttributeMarshaller<LoggingPredicateBooleanValueMarshaller.Attributes>( BooleanTypeMarshaller.instance );
	}

	@Override
	public void marshall ( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context ) {
		// The base fields go first because the unmarshall overload reads them before the flag.
		super.marshall( o, stream, context );

		final LoggingPredicateBooleanValue value = LoggingPredicateBooleanValue.class.cast( o );

		// a presence flag precedes the value
		final boolean valueNotNull = !value.isValueNull();
		// For example, an unset value writes a single false flag, while a set true writes a true
		// flag and then true.
		BooleanTypeMarshaller.instance.marshallPrimitive( valueNotNull, stream, context );

		if ( valueNotNull ) {
			_value.marshall( value.getValue(), stream, context );
		}
	}

	@Override
	public LoggingPredicateBooleanValue unmarshall ( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		final LoggingPredicateBooleanValue value = new LoggingPredicateBooleanValue();
		unmarshall( value, stream, context );

		return value;
	}

	protected void unmarshall ( final LoggingPredicateBooleanValue value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		// The base fields must be read before the flag to match the order marshall wrote them in.
		super.unmarshall( value, stream, context );

		final boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		// When the flag is false, setValue is not called, so the new object keeps its unset state.
		if ( valueNotNull ) {
			value.setValue( _value.unmarshallBoolean( stream, context ) );
		}
	}

	@Override
	public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
		super.toXml( o, stream, context );

		final LoggingPredicateBooleanValue value = LoggingPredicateBooleanValue.class.cast( o );

		// An unset value gets no element, and fromXml then leaves the new object unset.
		if ( !value.isValueNull() ) {
			stream.startNode( Attributes.value.name() );

			BooleanTypeMarshaller.instance.toXml( value.getValue(), false, stream, context );

			stream.endNode();
		}
	}

	@Override
	public LoggingPredicateBooleanValue fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		final LoggingPredicateBooleanValue value = new LoggingPredicateBooleanValue();
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();

			attributeFromXml( value, stream, context );

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml ( final LoggingPredicateBooleanValue value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null. The catch below
			// swallows that case, so the name can fall through to the superclass.
			attribute = Attributes.valueOf( stream.getNodeName() );

			switch( attribute ) {

			case value: {
				value.setValue( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
				result = true;
				break;
			}
			}

		} catch ( final IllegalArgumentException notHandled ) {
			if (attribute != null) {
				throw notHandled;
			}
		}

		if ( !result ) {
			// Element names not in this enum, such as those written by super.toXml, are parsed by
			// the superclass handler.
			result = super.attributeFromXml( value, stream, context );
		}

		if ( !result ) {
			// Reached when neither this class nor the superclass has claimed the element.
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LoggingPredicateBooleanValue" );
		}

		return result;
	}

}
