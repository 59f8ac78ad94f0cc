/*
 * Extends SortableColumnMarshaller to convert DateColumn objects, adding a date format and two
 * filter strings after the inherited fields in both binary and XML form. The class is not final,
 * its constructor is protected, and unmarshall and attributeFromXml take the object to fill. A
 * subclass can therefore layer further fields on top the same way this class builds on its
 * superclass. initialise must run before use, because the three attribute marshallers start as
 * null.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class DateColumnMarshaller extends SortableColumnMarshaller
{

	/**
	 * Shared instance, passing false for both isAbstract and isFinal to the superclass.
	 */
	public static final selveria.cfmu.cua.config.editable.common2.DateColumnMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DateColumnMarshaller( DateColumn.class, false, false );

	/**
	 * Inherited names are repeated so that valueOf succeeds for them. They reach the superclass
	 * through the switch's default branch.
	 */
	public enum Attributes {
	    id ,
description ,
customisable ,
customisationPath ,
useCases ,
hidden ,
header ,
sortingConfigurable ,
sortable ,
initialSortingLevel ,
initialSortingDirection ,
dateFormat ,
filterFrom ,
filterTo   }

	public AttributeMarshaller<DateColumnMarshaller.Attributes> _dateFormat ;
	public AttributeMarshaller<DateColumnMarshaller.Attributes> _filterFrom ;
	public AttributeMarshaller<DateColumnMarshaller.Attributes> _filterTo ;

	protected DateColumnMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
	{
		super( type, isAbstract, isFinal );
	}

	public void initialise()
	{
		super.initialise();
		// Wraps DateFormatMarshaller, whose own methods write an ordinal in binary and a constant
		// name in XML.
		_dateFormat  = new AttributeMarshaller<DateColumnMarshaller.Attributes>( new EnumTypeMarshaller( DateFormatMarshaller.instance ) );
		_filterFrom  = new AttributeMarshaller<DateColumnMarshaller.Attributes>( StringTypeMarshaller.instance );
		_filterTo  = new AttributeMarshaller<DateColumnMarshaller.Attributes>( StringTypeMarshaller.instance );
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		// Superclass fields are written first. These three follow with no presence flags, in a
		// fixed order that unmarshall must read back identically.
		super.marshall( o, stream, context );
		DateColumn value = DateColumn.class.cast( o );
		  _dateFormat.marshall( value.getDateFormat(), stream, context );
		  _filterFrom.marshall( value.getFilterFrom(), stream, context );
		  _filterTo.marshall( value.getFilterTo(), stream, context );
	}

	public DateColumn unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// The concrete type is chosen here, and the protected overload fills it, starting with
		// inherited fields.
		DateColumn value = new DateColumn();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( DateColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		super.unmarshall( value, stream, context );
		value.setDateFormat  ( _dateFormat.unmarshall( stream, context ) );
		value.setFilterFrom  ( _filterFrom.unmarshall( stream, context ) );
		value.setFilterTo  ( _filterTo.unmarshall( stream, context ) );
	}

	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
	{
		super.toXml( o, stream, context );
		DateColumn value = DateColumn.class.cast( o );
		// A null attribute produces no XML node, so fromXml later leaves that field as a new
		// DateColumn has it.
		if( null != value.getDateFormat()  ) {
		  stream.startNode( DateColumnMarshaller.Attributes.dateFormat.name() );
		  _dateFormat.toXml( value.getDateFormat(), stream, context );
		  stream.endNode();
		}
		if( null != value.getFilterFrom()  ) {
		  stream.startNode( DateColumnMarshaller.Attributes.filterFrom.name() );
		  _filterFrom.toXml( value.getFilterFrom(), stream, context );
		  stream.endNode();
		}
		if( null != value.getFilterTo()  ) {
		  stream.startNode( DateColumnMarshaller.Attributes.filterTo.name() );
		  _filterTo.toXml( value.getFilterTo(), stream, context );
		  stream.endNode();
		}
	}

	public DateColumn fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		DateColumn value = new DateColumn();
		// Every child element goes through attributeFromXml, so one unrecognised element aborts
		// the whole read with an exception.
		while( stream.hasMoreChildren()) {
			stream.moveDown();
		    attributeFromXml( value, stream, context );
		    stream.moveUp();
		}
		return value;
	}

	/**
	 * Only the three date-specific names are handled here. Every other name, whether in the enum
	 * or not, is passed to SortableColumnMarshaller, and an exception is thrown if that also
	 * returns false.
	 */
	protected boolean attributeFromXml( DateColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		boolean result = false;
		DateColumnMarshaller.Attributes attribute = null;
		try	{
			attribute = DateColumnMarshaller.Attributes.valueOf( stream.getNodeName() );
			switch( attribute ) {
				case dateFormat :
					value.setDateFormat  ( _dateFormat.fromXml( stream, context ) );
					result = true;
					break;
				case filterFrom :
					value.setFilterFrom  ( _filterFrom.fromXml( stream, context ) );
					result = true;
					break;
				case filterTo :
					value.setFilterTo  ( _filterTo.fromXml( stream, context ) );
					result = true;
					break;
				default :
					break;
			}
		} catch( IllegalArgumentException e ) {
			// A set attribute means the name was recognised and its value failed to read, so the
			// error is rethrown rather than giving the superclass a second try.
			if (attribute != null) {
				throw e;
			}
			// ignore, deal with it at the end below
		}
		if( ! result ) {
			result = super.attributeFromXml( value, stream, context );
		}
		if( ! result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DateColumn" );
		}
		return result;
	}

}
