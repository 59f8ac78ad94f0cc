/*
 * Adds a String array to the fields of LoggingPredicateValueMarshaller. The array is encoded by an
 * ArrayTypeMarshaller over StringTypeMarshaller, built in initialise, which must run before any
 * other call. In binary, the base fields are followed by the array, with no separate presence
 * flag; any null handling is left to the attribute marshaller. XML writes a value element only for
 * a non-null array, and on reading, any element name not in Attributes is passed to the superclass
 * handler.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.LoggingPredicateEnumValue;

public class LoggingPredicateEnumValueMarshaller
		extends LoggingPredicateValueMarshaller {

	// CHECKSTYLE:OFF
	public enum Attributes {
		/**
		 * Its name is the XML element name for the string array.
		 */
		value
	};
	// CHECKSTYLE:ON

	public static final LoggingPredicateEnumValueMarshaller instance = new LoggingPredicateEnumValueMarshaller(LoggingPredicateEnumValue.class, false, false);

	public AttributeMarshaller< Attributes > _value;

	protected LoggingPredicateEnumValueMarshaller ( final Class< ? > type, final boolean isAbstract, final boolean isFinal ) {
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise (  ) {
		super.initialise();

		// A fresh ArrayTypeMarshaller is built on each call to initialise, with String as the
		// element type.
		_value = new AttributeMarshaller<LoggingPredicateEnumValueMarshaller.Attributes>( new ArrayTypeMarshaller( StringTypeMarshaller.instance ) );
	}

	@Override
	public void marshall ( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context ) {
		// The base fields must come first, because the protected unmarshall reads them first.
		super.marshall( o, stream, context );

		final LoggingPredicateEnumValue value = LoggingPredicateEnumValue.class.cast( o );

		// Unlike the boolean and int predicates, no presence flag is written here.
		_value.marshall( value.getValue(), stream, context );
	}

	@Override
	public LoggingPredicateEnumValue unmarshall ( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		final LoggingPredicateEnumValue value = new LoggingPredicateEnumValue();
		unmarshall( value, stream, context );

		return value;
	}

	protected void unmarshall ( final LoggingPredicateEnumValue value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		super.unmarshall( value, stream, context );

		// The cast holds for streams written by marshall, where this slot holds a String array.
		value.setValue( (String[]) _value.unmarshall( stream, context ) );
	}

	@Override
	public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
		super.toXml( o, stream, context );

		final LoggingPredicateEnumValue value = LoggingPredicateEnumValue.class.cast( o );

		// A null array is left out of the XML, and reading then leaves value unset on the new
		// object.
		if ( value.getValue() != null ) {
			stream.startNode( Attributes.value.name() );

			_value.toXml( value.getValue(), stream, context );

			stream.endNode();
		}
	}

	@Override
	public LoggingPredicateEnumValue fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		final LoggingPredicateEnumValue value = new LoggingPredicateEnumValue();
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();

			attributeFromXml( value, stream, context );

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml ( final LoggingPredicateEnumValue value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name leaves attribute null, so the exception is swallowed and the element
			// is offered to the superclass instead.
			attribute = Attributes.valueOf( stream.getNodeName() );

			switch( attribute ) {

			case value:
				value.setValue( (String[]) _value.fromXml( stream, context ) );
				result = true;
				break;

			}

		} catch ( final IllegalArgumentException notHandled ) {
			// A non-null attribute means the array read failed, so that exception is rethrown
			// unchanged.
			if (attribute != null) {
				throw notHandled;
			}
		}

		if ( !result ) {
			// Elements written by super.toXml are parsed here.
			result = super.attributeFromXml( value, stream, context );
		}

		if ( !result ) {
			// Reached only when neither this class nor the superclass has claimed the element.
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LoggingPredicateEnumValue" );
		}

		return result;
	}

}
