/*
 * Adds a min and a max DateTime to the fields of LoggingPredicateValueMarshaller. Both values are
 * encoded by DateTimeMarshaller's type marshaller through the two attribute fields built in
 * initialise. initialise must therefore run before any other call. In binary, the base fields come
 * first, then min, then max, with no presence flag of this class's own. XML writes only the
 * non-null bounds as child elements, and on reading, any element name not in Attributes is passed
 * to the superclass handler.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.logging.LoggingPredicateDateTimeValue;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class LoggingPredicateDateTimeValueMarshaller
		extends LoggingPredicateValueMarshaller {

	// CHECKSTYLE:OFF
	public enum Attributes {
		/**
		 * Constant names are the XML element names for the two bounds.
		 */
		min,
		max		
	};
	// CHECKSTYLE:ON

	public static final LoggingPredicateDateTimeValueMarshaller instance = new LoggingPredicateDateTimeValueMarshaller(LoggingPredicateDateTimeValue.class, false, false);

	/**
	 * Null until initialise. marshall, unmarshall, toXml and fromXml all dereference both fields.
	 */
	public AttributeMarshaller< Attributes > _min;
	public AttributeMarshaller< Attributes > _max;

	protected LoggingPredicateDateTimeValueMarshaller ( final Class< ? > type, final boolean isAbstract, final boolean isFinal ) {
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise (  ) {
		super.initialise();

		// Both bounds use the same kind of type marshaller, so they have the same binary and XML
		// form.
		_min = new AttributeMarshaller<LoggingPredicateDateTimeValueMarshaller.Attributes>( DateTimeMarshaller.instance.getTypeMarshaller() );
		_max = new AttributeMarshaller<LoggingPredicateDateTimeValueMarshaller.Attributes>( DateTimeMarshaller.instance.getTypeMarshaller() );
	}

	@Override
	public void marshall ( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context ) {
		// The superclass fields are written first, matching the super.unmarshall call that starts
		// the protected unmarshall.
		super.marshall( o, stream, context );

		final LoggingPredicateDateTimeValue value = LoggingPredicateDateTimeValue.class.cast( o );

		// Min goes before max; the reads below depend on this order.
		_min.marshall( value.getMin(), stream, context );
		_max.marshall( value.getMax(), stream, context );
	}

	@Override
	public LoggingPredicateDateTimeValue unmarshall ( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		final LoggingPredicateDateTimeValue value = new LoggingPredicateDateTimeValue();
		unmarshall( value, stream, context );

		return value;
	}

	protected void unmarshall ( final LoggingPredicateDateTimeValue value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		super.unmarshall( value, stream, context );

		// The casts hold only for streams produced by marshall, which writes two DateTime values
		// after the base fields.
		value.setMin( (DateTime) _min.unmarshall( stream, context ) );
		value.setMax( (DateTime) _max.unmarshall( stream, context ) );
	}

	@Override
	public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
		super.toXml( o, stream, context );

		final LoggingPredicateDateTimeValue value = LoggingPredicateDateTimeValue.class.cast( o );


		// A null bound is left out, so one with only max set, for example, produces only a max
		// element.
		if ( value.getMin() != null ) {
			stream.startNode( Attributes.min.name() );

			_min.toXml( value.getMin(), stream, context );

			stream.endNode();
		}

		if ( value.getMax() != null ) {
			stream.startNode( Attributes.max.name() );

			_max.toXml( value.getMax(), stream, context );

			stream.endNode();
		}
	}

	@Override
	public LoggingPredicateDateTimeValue fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		final LoggingPredicateDateTimeValue value = new LoggingPredicateDateTimeValue();
		// Each child is one attribute. A repeated min or max overwrites the earlier value, and
		// moveUp returns the reader to this element.
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();

			attributeFromXml( value, stream, context );

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml ( final LoggingPredicateDateTimeValue value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// Here an unknown name leaves attribute null, so the catch swallows the exception and
			// the superclass gets a chance to claim the element.
			attribute = Attributes.valueOf( stream.getNodeName() );

			switch( attribute ) {

			case min:
				value.setMin( (DateTime) _min.fromXml( stream, context ) );
				result = true;
				break;

			case max:
				value.setMax( (DateTime) _max.fromXml( stream, context ) );
				result = true;
				break;

			}

		} catch ( final IllegalArgumentException notHandled ) {
			// A non-null attribute means the DateTime read itself failed, and that exception is
			// passed on unchanged.
			if (attribute != null) {
				throw notHandled;
			}
		}

		if ( !result ) {
			// Base-class elements written by super.toXml are parsed here.
			result = super.attributeFromXml( value, stream, context );
		}

		if ( !result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LoggingPredicateDateTimeValue" );
		}

		return result;
	}

}
