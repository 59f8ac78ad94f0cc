/*
 * Gives DetailsColumn its own marshaller while adding no fields. Writing to binary or XML is
 * handed entirely to SortableColumnMarshaller, and reading differs only in creating a
 * DetailsColumn to be filled. Although the Attributes enum lists the inherited names,
 * attributeFromXml does not use it and passes every node name to the superclass. initialise,
 * marshall, the protected unmarshall and toXml simply forward to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class DetailsColumnMarshaller extends SortableColumnMarshaller
{

	/**
	 * Shared instance, passing false for both isAbstract and isFinal to the superclass.
	 */
	public static final selveria.cfmu.cua.config.editable.common2.DetailsColumnMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DetailsColumnMarshaller( DetailsColumn.class, false, false );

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
initialSortingDirection   }


	protected DetailsColumnMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
	{
		super( type, isAbstract, isFinal );
	}

	public void initialise()
	{
		super.initialise();
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		super.marshall( o, stream, context );
	}

	public DetailsColumn unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// The new DetailsColumn fixes the type of the result; the protected overload only lets the
		// superclass fill inherited fields.
		DetailsColumn value = new DetailsColumn();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( DetailsColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		super.unmarshall( value, stream, context );
	}

	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
	{
		super.toXml( o, stream, context );
	}

	public DetailsColumn fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		DetailsColumn value = new DetailsColumn();
		// Each child node is dispatched in turn, and an IllegalArgumentException for an
		// unrecognised name stops the loop and propagates to the caller.
		while( stream.hasMoreChildren()) {
			stream.moveDown();
		    attributeFromXml( value, stream, context );
		    stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml( DetailsColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// Nothing is matched locally, so result is false on entry and the superclass is always
		// consulted. A false return from it raises an exception naming DetailsColumn.
		boolean result = false;
		if( ! result ) {
			result = super.attributeFromXml( value, stream, context );
		}
		if( ! result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DetailsColumn" );
		}
		return result;
	}

}
