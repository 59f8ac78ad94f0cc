/*
 * Adds an optional int to the fields of LoggingPredicateValueMarshaller. Every method handles the
 * superclass fields first and this class's value second. In binary, a boolean presence flag comes
 * first, followed by the int only when isValueNull is false. This keeps an unset value distinct
 * from any real int, zero included. In XML the value element is written only when set, and the
 * reader passes unknown element names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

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
import selveria.cfmu.cua.domain.logging.LoggingPredicateIntValue;

public class LoggingPredicateIntValueMarshaller
		extends LoggingPredicateValueMarshaller {

	// CHECKSTYLE:OFF
	public enum Attributes {
		/**
		 * Its name is the XML element name for the int.
		 */
		value		
	};
	// CHECKSTYLE:ON

	public static final LoggingPredicateIntValueMarshaller instance = new LoggingPredicateIntValueMarshaller(LoggingPredicateIntValue.class, false, false);

	public AttributeMarshaller< Attributes > _value;

	protected LoggingPredicateIntValueMarshaller ( final Class< ? > type, final boolean isAbstract, final boolean isFinal ) {
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise (  ) {
		super.initialise();

		// Only the binary path uses this field. toXml and attributeFromXml call
		// IntTypeMarshaller.instance directly.
		_value = new AttributeMarshaller<LoggingPredicateIntValueMarshaller.Attributes>( IntTypeMarshaller.instance );
	}

	@Override
	public void marshall ( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context ) {
		// The base fields go first so that they come before the presence flag, in the order the
		// protected unmarshall reads them.
		super.marshall( o, stream, context );

		final LoggingPredicateIntValue value = LoggingPredicateIntValue.class.cast( o );

		// a presence flag precedes the value
		boolean valueNotNull = !value.isValueNull();
		// For example, an unset value writes only a false flag, while a value of 0 writes a true
		// flag followed by 0.
		BooleanTypeMarshaller.instance.marshallPrimitive( valueNotNull, stream, context );

		if ( valueNotNull ) {
			_value.marshall( value.getValue(), stream, context );
		}
	}

	@Override
	public LoggingPredicateIntValue unmarshall ( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		final LoggingPredicateIntValue value = new LoggingPredicateIntValue();
		unmarshall( value, stream, context );

		return value;
	}

	protected void unmarshall ( final LoggingPredicateIntValue value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		// Base fields, then the flag, then the int that is present only when the flag is true;
		// this mirrors marshall.
		super.unmarshall( value, stream, context );

		boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		// When the flag is false, setValue is skipped and the new object stays unset.
		if ( valueNotNull ) {
			value.setValue( _value.unmarshallInt( stream, context ) );
		}
	}

	@Override
	public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
		super.toXml( o, stream, context );

		final LoggingPredicateIntValue value = LoggingPredicateIntValue.class.cast( o );

		// An unset value gets no element, so reading the XML back also gives an unset value.
		if ( !value.isValueNull() ) {
			stream.startNode( Attributes.value.name() );

			IntTypeMarshaller.instance.toXml( value.getValue(), false, stream, context );

			stream.endNode();
		}
	}

	@Override
	public LoggingPredicateIntValue fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		final LoggingPredicateIntValue value = new LoggingPredicateIntValue();
		// Each child is one attribute. A repeated value element overwrites the earlier one, and
		// moveUp returns the reader to this element.
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();

			attributeFromXml( value, stream, context );

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml ( final LoggingPredicateIntValue value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name leaves attribute null, so the exception is swallowed and the element
			// is offered to the superclass.
			attribute = Attributes.valueOf( stream.getNodeName() );

			switch( attribute ) {

			case value: {
				value.setValue( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
				result = true;
				break;
			}
			}

		} catch ( final IllegalArgumentException notHandled ) {
			// A non-null attribute means parsing the int itself failed, and that exception is
			// rethrown unchanged.
			if (attribute != null) {
				throw notHandled;
			}
		}

		if ( !result ) {
			// Base-class elements written by super.toXml are parsed here.
			result = super.attributeFromXml( value, stream, context );
		}

		if ( !result ) {
			// Reached only when neither this class nor the superclass has claimed the element.
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LoggingPredicateIntValue" );
		}

		return result;
	}

}
