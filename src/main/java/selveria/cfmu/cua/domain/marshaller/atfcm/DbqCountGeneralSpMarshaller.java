package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp;

/**
 * Serialiser/De-serialiser for class selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp
 */
public class DbqCountGeneralSpMarshaller
	extends AbstractDbqCountGeneralMarshaller
{
  	/**
  	 * Shared single instance of this marshaller. The flags mark DbqCountGeneralSp as concrete and
  	 * open to subclassing.
  	 */
  	public static final DbqCountGeneralSpMarshaller instance = new DbqCountGeneralSpMarshaller( DbqCountGeneralSp.class, false/*not abstract*/, false/*not final*/);

	/**
	 * This enumeration lists the attribute paths relating to the analysed class only.<p/>
	 * For the desired enumeration of all the paths from the root you must additionally concatenate the
	 * enuations of all the ancestors of the analysed class. To know the ancestors simply browse the extended-
	 * <i>XXXMarshller</i> class.
	 */
	public static enum Attributes {delegate}

	protected DbqCountGeneralSpMarshaller( Class<?> inOwnerClass, boolean inIsAbstract, boolean inIsFinal){
		super( inOwnerClass, inIsAbstract, inIsFinal);
	}
	@Override public void initialise(){
		super.initialise();
	}
	/**
	 * This class writes no bytes of its own, so the binary form is exactly what the parent writes.
	 */
	@Override public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context){
		super.marshall( object, stream, context);
	}

	/**
	 * Creates the concrete type, then fills it through the protected overload so that a subclass
	 * can run the same reading steps on its own instance.
	 */
	@Override public DbqCountGeneralSp unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		DbqCountGeneralSp value = new DbqCountGeneralSp();
		unmarshall( value, stream, context);
		return value;
	}

	protected void unmarshall( DbqCountGeneralSp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context){
		super.unmarshall( value, stream, context);
	}
	@Override public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context){
		super.toXml( object, stream, context);
	}
	@Override public DbqCountGeneralSp fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbqCountGeneralSp value = new DbqCountGeneralSp();

		// Every moveDown is paired with a moveUp, so the cursor is back on this node before the
		// next child is checked.
		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml( DbqCountGeneralSp value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		// This class has no attributes of its own, so each child name goes to the parent. A name
		// the parent rejects stops the whole read.
		if( result == false) result = super.attributeFromXml( value, stream, context);

		if( result == false) throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class DbqCountGeneralSp");

		return result;
	}

}
