/*
 * Converts DataTable objects to and from a binary stream and an XML tree. It adds the table's
 * title, three optional paging settings and its column list to what the
 * AbstractComponentMarshaller superclass handles. Every path calls the superclass first, so
 * inherited fields come before these in the binary stream and in the XML output. The attribute
 * marshaller fields stay null until initialise runs, so it must run before any marshalling or
 * unmarshalling. Binary reading has to consume fields in exactly the order marshall writes them,
 * while XML reading is driven by child node names, so order does not matter there.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class DataTableMarshaller extends AbstractComponentMarshaller
{

	/**
	 * Shared instance, passing false for isAbstract and true for isFinal to the superclass.
	 */
	public static final selveria.cfmu.cua.config.editable.common2.DataTableMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DataTableMarshaller( DataTable.class, false, true );

	/**
	 * These names double as XML node names. The first five have no case in attributeFromXml, so
	 * valueOf accepts them and the switch's default branch hands them on to the superclass.
	 */
	public enum Attributes {
	    id ,
description ,
customisable ,
customisationPath ,
useCases ,
title ,
pagingConfigurable ,
pageSize ,
pagingThresholdInRows ,
columns   }

	/**
	 * Null until initialise assigns them.
	 */
	public AttributeMarshaller<DataTableMarshaller.Attributes> _title ;
	public AttributeMarshaller<DataTableMarshaller.Attributes> _pagingConfigurable ;
	public AttributeMarshaller<DataTableMarshaller.Attributes> _pageSize ;
	public AttributeMarshaller<DataTableMarshaller.Attributes> _pagingThresholdInRows ;
	public AttributeMarshaller<DataTableMarshaller.Attributes> _columns ;

	protected DataTableMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
	{
		super( type, isAbstract, isFinal );
	}

	public void initialise()
	{
		super.initialise();
		_title  = new AttributeMarshaller<DataTableMarshaller.Attributes>( StringTypeMarshaller.instance );
		_pagingConfigurable  = new AttributeMarshaller<DataTableMarshaller.Attributes>( BooleanTypeMarshaller.instance );
		_pageSize  = new AttributeMarshaller<DataTableMarshaller.Attributes>( IntTypeMarshaller.instance );
		_pagingThresholdInRows  = new AttributeMarshaller<DataTableMarshaller.Attributes>( IntTypeMarshaller.instance );
		// Each list element is handled by the type marshaller taken from
		// AbstractColumnMarshaller.instance at the moment initialise runs.
		_columns  = new AttributeMarshaller<DataTableMarshaller.Attributes>( new ListTypeMarshaller( AbstractColumnMarshaller.instance.getTypeMarshaller() ) );
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		super.marshall( o, stream, context );
		DataTable value = DataTable.class.cast( o );
		  _title.marshall( value.getTitle(), stream, context );
		// Each nullable primitive is written as a presence flag, followed by its value only when
		// present. For example, a table with no page size writes just false for that field, and
		// unmarshall then reads false and skips the setter.
		boolean hasPagingConfigurable = !value.isPagingConfigurableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( hasPagingConfigurable, stream, context );
		if( hasPagingConfigurable ) {
		  _pagingConfigurable.marshall( value.getPagingConfigurable(), stream, context );
		}
		boolean hasPageSize = !value.isPageSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( hasPageSize, stream, context );
		if( hasPageSize ) {
		  _pageSize.marshall( value.getPageSize(), stream, context );
		}
		boolean hasPagingThresholdInRows = !value.isPagingThresholdInRowsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( hasPagingThresholdInRows, stream, context );
		if( hasPagingThresholdInRows ) {
		  _pagingThresholdInRows.marshall( value.getPagingThresholdInRows(), stream, context );
		}
		  // Title and columns get no presence flag and are passed on even when null, so how a null
		  // is encoded is left to AttributeMarshaller.
		  _columns.marshall( value.getColumns(), stream, context );
	}

	public DataTable unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// A fresh DataTable is filled through the protected overload below.
		DataTable value = new DataTable();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( DataTable value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Reads in the same sequence marshall writes: superclass fields, title, three flag/value
		// pairs, then columns. A change to one method must be mirrored in the other, or every
		// later field is read from the wrong bytes.
		super.unmarshall( value, stream, context );
		value.setTitle  ( _title.unmarshall( stream, context ) );
		// When the flag is false the setter is not called, so the field keeps whatever a new
		// DataTable starts with.
		boolean hasPagingConfigurable = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if( hasPagingConfigurable ) {
		value.setPagingConfigurable  ( _pagingConfigurable.unmarshallBoolean( stream, context ) );
		}
		boolean hasPageSize = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if( hasPageSize ) {
		value.setPageSize  ( _pageSize.unmarshallInt( stream, context ) );
		}
		boolean hasPagingThresholdInRows = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
		if( hasPagingThresholdInRows ) {
		value.setPagingThresholdInRows  ( _pagingThresholdInRows.unmarshallInt( stream, context ) );
		}
		value.setColumns  ( _columns.unmarshall( stream, context ) );
	}

	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
	{
		// Unlike the binary form, XML marks a missing value by leaving its node out rather than by
		// a flag.
		super.toXml( o, stream, context );
		DataTable value = DataTable.class.cast( o );
		if( null != value.getTitle()  ) {
		  stream.startNode( DataTableMarshaller.Attributes.title.name() );
		  _title.toXml( value.getTitle(), stream, context );
		  stream.endNode();
		}
		if( ! value.isPagingConfigurableNull()  ) {
		  stream.startNode( DataTableMarshaller.Attributes.pagingConfigurable.name() );
		  BooleanTypeMarshaller.instance.toXml( value.getPagingConfigurable(), false, stream, context );
		  stream.endNode();
		}
		if( ! value.isPageSizeNull()  ) {
		  stream.startNode( DataTableMarshaller.Attributes.pageSize.name() );
		  IntTypeMarshaller.instance.toXml( value.getPageSize(), false, stream, context );
		  stream.endNode();
		}
		if( ! value.isPagingThresholdInRowsNull()  ) {
		  stream.startNode( DataTableMarshaller.Attributes.pagingThresholdInRows.name() );
		  IntTypeMarshaller.instance.toXml( value.getPagingThresholdInRows(), false, stream, context );
		  stream.endNode();
		}
		if( null != value.getColumns()  ) {
		  stream.startNode( DataTableMarshaller.Attributes.columns.name() );
		  _columns.toXml( value.getColumns(), stream, context );
		  stream.endNode();
		}
	}

	public DataTable fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		DataTable value = new DataTable();
		// Each child element is read with the reader moved down onto it and back up afterwards. An
		// exception from attributeFromXml leaves the loop at once.
		while( stream.hasMoreChildren()) {
			stream.moveDown();
		    attributeFromXml( value, stream, context );
		    stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml( DataTable value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// Resolution order: a name with a case in the switch is set here. A name that is in the
		// enum but has no case, or is not in the enum at all, is offered to the superclass. If the
		// superclass also returns false, an IllegalArgumentException naming the node is thrown.
		boolean result = false;
		DataTableMarshaller.Attributes attribute = null;
		try	{
			attribute = DataTableMarshaller.Attributes.valueOf( stream.getNodeName() );
			switch( attribute ) {
				case title :
					value.setTitle  ( _title.fromXml( stream, context ) );
					result = true;
					break;
				case pagingConfigurable :
					value.setPagingConfigurable  ( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
					result = true;
					break;
				case pageSize :
					value.setPageSize  ( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
					result = true;
					break;
				case pagingThresholdInRows :
					value.setPagingThresholdInRows  ( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
					result = true;
					break;
				case columns :
					value.setColumns  ( _columns.fromXml( stream, context ) );
					result = true;
					break;
				default :
					break;
			}
		} catch( IllegalArgumentException e ) {
			// If valueOf failed, attribute is still null: the name is unknown here and the
			// superclass gets its turn. If attribute is set, the exception came from reading the
			// value and is rethrown, so the superclass never retries it.
			if (attribute != null) {
				throw e;
			}
			// ignore, deal with it at the end below
		}
		if( ! result ) {
			result = super.attributeFromXml( value, stream, context );
		}
		if( ! result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DataTable" );
		}
		return result;
	}

}
