/*
 * Converts RplMessage objects to and from two encodings, a binary stream and an XML tree, through
 * one AttributeMarshaller per attribute. initialise creates those per-attribute marshallers, so it
 * has to run before marshall, unmarshall, toXml or fromXml, because all four dereference them. The
 * binary form writes the attributes in one fixed order with no names, so marshall and unmarshall
 * must keep the same sequence. The XML form writes one child node per non-null attribute, named
 * after its Attributes constant, and reading dispatches on that node name, so child order does not
 * matter.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.Range;
import selveria.cfmu.cua.domain.flight.rpl.RfpdId;
import selveria.cfmu.cua.domain.flight.rpl.RplEditStatus;
import selveria.cfmu.cua.domain.flight.rpl.RplMessage;
import selveria.cfmu.cua.domain.flight.rpl.RplPreProcessStatus;
import selveria.cfmu.cua.domain.flight.rpl.RplRfpdStatus;

public class RplMessageMarshaller extends ClassMarshaller
{

	// Names (must be Java compliant identifiers) for the attributes in the underlying stream
	public enum Attributes
	{ isARpl, range, rfpdId, editStatus, preProcessStatus, rfpdStatus };

	// Per-attribute marshallers
	public AttributeMarshaller<Attributes> _isARpl;
	public AttributeMarshaller<Attributes> _range;
	public AttributeMarshaller<Attributes> _rfpdId;
	public AttributeMarshaller<Attributes> _editStatus;
	public AttributeMarshaller<Attributes> _preProcessStatus;
	public AttributeMarshaller<Attributes> _rfpdStatus;

	// Singleton instance
	public static final RplMessageMarshaller instance = new RplMessageMarshaller( RplMessage.class, false, false );

	/**
	 * Protected, so instances come only from this class, its subclasses or its package; the
	 * singleton passes RplMessage.class with neither the abstract nor the final flag set.
	 */
	protected RplMessageMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
	{
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_isARpl = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance );
		// Range and RfpdId reuse the type marshaller of their own class marshallers, while each of
		// the three status enums gets a fresh EnumTypeMarshaller wrapped around its enum
		// marshaller singleton.
		_range = new AttributeMarshaller<Attributes>( RangeMarshaller.instance.getTypeMarshaller() );
		_rfpdId = new AttributeMarshaller<Attributes>( RfpdIdMarshaller.instance.getTypeMarshaller() );
		_editStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( RplEditStatusMarshaller.instance ) );
		_preProcessStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( RplPreProcessStatusMarshaller.instance ) );
		_rfpdStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( RplRfpdStatusMarshaller.instance ) );
	}

	public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		RplMessage value = RplMessage.class.cast( object );
		// isARpl is the only attribute sent with its own presence flag: a true boolean followed by
		// the value when it is set, or a lone false when isIsARplNull reports it unset. For an
		// unset isARpl the stream holds just that false, and the next bytes belong to range.
		boolean notNull = !value.isIsARplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
		if ( notNull )
		{
			_isARpl.marshall( value.getIsARpl(), stream, context );
		}
		// The other five attributes go to their marshallers exactly as the getters return them,
		// null included, in the order range, rfpdId, editStatus, preProcessStatus, rfpdStatus.
		// unmarshall reads them back in this same order.
		_range.marshall( value.getRange(), stream, context );
		_rfpdId.marshall( value.getRfpdId(), stream, context );
		_editStatus.marshall( value.getEditStatus(), stream, context );
		_preProcessStatus.marshall( value.getPreProcessStatus(), stream, context );
		_rfpdStatus.marshall( value.getRfpdStatus(), stream, context );
	}

	@Override
	public RplMessage unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Builds an empty RplMessage and fills it through the protected overload, which a subclass
		// can also call to fill its own instance.
		RplMessage value = new RplMessage();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( RplMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Reads the presence flag that marshall wrote. When the flag is false the setter is
		// skipped, and isARpl keeps whatever state a new RplMessage starts with.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if ( notNull )
		{
			value.setIsARpl( _isARpl.unmarshallBoolean( stream, context ) );
		}
		// Each read takes the next attribute from the stream. Adding or reordering a line here
		// shifts every later read unless marshall changes in the same way.
		value.setRange( _range.unmarshall( stream, context ) );
		value.setRfpdId( _rfpdId.unmarshall( stream, context ) );
		value.setEditStatus( _editStatus.unmarshall( stream, context ) );
		value.setPreProcessStatus( _preProcessStatus.unmarshall( stream, context ) );
		value.setRfpdStatus( _rfpdStatus.unmarshall( stream, context ) );
	}

	/**
	 * Null attributes produce no node at all, so a message with nothing set yields no children.
	 * Each attribute that is present is wrapped in a node named by its Attributes constant; for
	 * example, a set range becomes a range node around the range's own XML.
	 */
	public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
	{
		RplMessage value = RplMessage.class.cast( object );
		// Presence of isARpl is tested through isIsARplNull rather than a null check, and its
		// value is written directly through BooleanTypeMarshaller instead of through _isARpl.
		if ( !value.isIsARplNull() )
		{
			stream.startNode( Attributes.isARpl.name() );
			BooleanTypeMarshaller.instance.toXml( value.getIsARpl(), false, stream, context );
			stream.endNode();
		}
		if ( value.getRange() != null )
		{
			stream.startNode( Attributes.range.name() );
			_range.toXml( value.getRange(), stream, context );
			stream.endNode();
		}
		if ( value.getRfpdId() != null )
		{
			stream.startNode( Attributes.rfpdId.name() );
			_rfpdId.toXml( value.getRfpdId(), stream, context );
			stream.endNode();
		}
		if ( value.getEditStatus() != null )
		{
			stream.startNode( Attributes.editStatus.name() );
			_editStatus.toXml( value.getEditStatus(), stream, context );
			stream.endNode();
		}
		if ( value.getPreProcessStatus() != null )
		{
			stream.startNode( Attributes.preProcessStatus.name() );
			_preProcessStatus.toXml( value.getPreProcessStatus(), stream, context );
			stream.endNode();
		}
		if ( value.getRfpdStatus() != null )
		{
			stream.startNode( Attributes.rfpdStatus.name() );
			_rfpdStatus.toXml( value.getRfpdStatus(), stream, context );
			stream.endNode();
		}
	}

	@Override
	public RplMessage fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		RplMessage value = new RplMessage();
		// Each child of the current element is visited once. moveDown and moveUp must stay paired
		// so the cursor is back on the parent before hasMoreChildren is checked again. If a child
		// name repeats, the same setter runs again, so the last occurrence wins.
		while ( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml( value, stream, context );
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml( RplMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a node name that matches no Attributes
			// constant. In that case attribute is still null, the exception is swallowed, result
			// stays false, and the clearer exception below is thrown; a node named foo, for
			// example, gives "No attribute foo in class RplMessage".
			attribute = Attributes.valueOf( stream.getNodeName() );
			switch ( attribute )
			{
				case isARpl:
					value.setIsARpl( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
					result = true;
					break;
				case range:
					value.setRange( _range.fromXml( stream, context ) );
					result = true;
					break;
				case rfpdId:
					value.setRfpdId( _rfpdId.fromXml( stream, context ) );
					result = true;
					break;
				case editStatus:
					value.setEditStatus( _editStatus.fromXml( stream, context ) );
					result = true;
					break;
				case preProcessStatus:
					value.setPreProcessStatus( _preProcessStatus.fromXml( stream, context ) );
					result = true;
					break;
				case rfpdStatus:
					value.setRfpdStatus( _rfpdStatus.fromXml( stream, context ) );
					result = true;
					break;
			}
		}
		catch ( IllegalArgumentException e )
		{
			// A non-null attribute means the node name was recognised and the failure came from
			// reading its value, so the original exception is rethrown unchanged.
			if (attribute != null)
			{
				throw e;
			}
		};
		if ( !result )
		{
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class RplMessage" );
		}
		// Any path that reaches this line has result set to true, because a false result throws
		// just above.
		return result;
	}

}
