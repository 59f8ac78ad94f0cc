/*
 * Converts LoggingEvent objects to and from a binary stream and to and from XML. The two attribute
 * marshallers are created in initialise, so initialise must run before any other method; until
 * then the fields are null and every call would fail. The binary form is the name followed by the
 * properties array, and unmarshall reads them back in that same order. toXml writes one child
 * element per non-null attribute, named after its Attributes constant. fromXml walks the children
 * and hands each one to attributeFromXml, which picks the attribute by element name.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.logging.ClassificationProperty;
import selveria.cfmu.cua.domain.logging.LoggingEvent;

public class LoggingEventMarshaller
		extends ClassMarshaller {

	// CHECKSTYLE:OFF
	public enum Attributes {
		/**
		 * Constant names are also the XML element names, written through name() and parsed through
		 * valueOf, so renaming a constant changes the XML format.
		 */
		name,
		properties
	};
	// CHECKSTYLE:ON

	public static final LoggingEventMarshaller instance = new LoggingEventMarshaller(LoggingEvent.class, false, false);

	/**
	 * Null until initialise runs; both fields are public, so outside code can reach them.
	 */
	public AttributeMarshaller< Attributes > _name;
	public AttributeMarshaller< Attributes > _properties;

	protected LoggingEventMarshaller ( final Class< ? > type, final boolean isAbstract, final boolean isFinal ) {
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise (  ) {
		super.initialise();

		_name = new AttributeMarshaller<LoggingEventMarshaller.Attributes>( StringTypeMarshaller.instance );
		// Each array element is encoded by the ClassificationProperty type marshaller, so that
		// static instance must already exist when this runs.
		_properties = new AttributeMarshaller<LoggingEventMarshaller.Attributes>( new ArrayTypeMarshaller( ClassificationPropertyMarshaller.instance.getTypeMarshaller() ) );
	}

	@Override
	public void marshall ( final Object o, final BinaryMarshaller< ? > stream, final MarshallingContext context ) {
		final LoggingEvent value = LoggingEvent.class.cast( o );

		// Name goes before properties; unmarshall reads in this order, so swapping these lines
		// breaks decoding of existing streams.
		_name.marshall( value.getName(), stream, context );
		_properties.marshall( value.getProperties(), stream, context );
	}

	@Override
	public LoggingEvent unmarshall ( final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {
		final LoggingEvent value = new LoggingEvent();
		// The protected overload fills an instance that has already been created; this public
		// method only creates it.
		unmarshall( value, stream, context );

		return value;
	}

	protected void unmarshall ( final LoggingEvent value, final BinaryUnmarshaller< ? > stream, final UnmarshallingContext context ) {

		// The casts hold only if the stream was written by marshall above, which puts a String
		// first and a ClassificationProperty array second.
		value.setName( (String) _name.unmarshall( stream, context ) );
		value.setProperties( (ClassificationProperty[]) _properties.unmarshall( stream, context ) );
	}

	@Override
	public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
		final LoggingEvent value = LoggingEvent.class.cast( o );


		// A null attribute is left out of the XML. On reading, a missing element leaves that field
		// as a new LoggingEvent sets it.
		if ( value.getName() != null ) {
			stream.startNode( Attributes.name.name() );

			_name.toXml( value.getName(), stream, context );

			stream.endNode();
		}

		if ( value.getProperties() != null ) {
			stream.startNode( Attributes.properties.name() );

			_properties.toXml( value.getProperties(), stream, context );

			stream.endNode();
		}
	}

	@Override
	public LoggingEvent fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		final LoggingEvent value = new LoggingEvent();

		// Child order does not matter, and a repeated element overwrites the earlier value. moveUp
		// after each child returns the reader to this element before the next hasMoreChildren
		// check.
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();

			attributeFromXml( value, stream, context );

			stream.moveUp();
		}

		return value;
	}

	/**
	 * Returns true or throws; it never returns false.
	 */
	protected boolean attributeFromXml ( final LoggingEvent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown element name makes valueOf throw while attribute is still null. The catch
			// swallows that, so the clearer message below is raised instead.
			attribute = Attributes.valueOf( stream.getNodeName() );

			switch( attribute ) {

			case name:
				value.setName( (String) _name.fromXml( stream, context ) );
				result = true;
				break;

			case properties:
				value.setProperties( (ClassificationProperty[]) _properties.fromXml( stream, context ) );
				result = true;
				break;

			}

		} catch ( final IllegalArgumentException notHandled ) {
			// A non-null attribute means the exception came from reading the value itself, so it
			// is rethrown unchanged.
			if (attribute != null) {
				throw notHandled;
			}
		}

		if ( !result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LoggingEvent" );
		}

		return result;
	}
}
