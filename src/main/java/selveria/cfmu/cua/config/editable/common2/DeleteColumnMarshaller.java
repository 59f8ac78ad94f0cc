/*
 * Gives DeleteColumn its own marshaller while adding no fields of its own. Binary and XML writing
 * delegate entirely to SortableColumnMarshaller, and reading differs only in creating a
 * DeleteColumn as the object to fill. The Attributes enum lists the inherited names, but
 * attributeFromXml never consults it and hands every node name straight to the superclass.
 * initialise, marshall, the protected unmarshall and toXml just forward to the superclass.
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

public class DeleteColumnMarshaller extends SortableColumnMarshaller
{

	/**
	 * Shared instance, passing false for both isAbstract and isFinal to the superclass.
	 */
	public static final selveria.cfmu.cua.config.editable.common2.DeleteColumnMarshaller instance = new selveria.cfmu.cua.config.editable.common2.DeleteColumnMarshaller( DeleteColumn.class, false, false );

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


	protected DeleteColumnMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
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

	public DeleteColumn unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Choosing DeleteColumn here is what gives a binary read its concrete type; the superclass
		// only fills inherited fields on it.
		DeleteColumn value = new DeleteColumn();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( DeleteColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		super.unmarshall( value, stream, context );
	}

	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
	{
		super.toXml( o, stream, context );
	}

	public DeleteColumn fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		DeleteColumn value = new DeleteColumn();
		// Each child element is offered to attributeFromXml, so any element the superclass does
		// not recognise aborts the read with an IllegalArgumentException.
		while( stream.hasMoreChildren()) {
			stream.moveDown();
		    attributeFromXml( value, stream, context );
		    stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml( DeleteColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		// result is always false at this point, so the superclass always decides, and a false
		// answer from it becomes an exception naming DeleteColumn.
		boolean result = false;
		if( ! result ) {
			result = super.attributeFromXml( value, stream, context );
		}
		if( ! result ) {
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DeleteColumn" );
		}
		return result;
	}

}
