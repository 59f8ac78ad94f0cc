/*
 * Reads and writes StandardInstrumentArrivalTimeSlice objects in binary and XML form by adding one
 * field, approachFix, after the fields TerminalProcedureMarshaller handles. Its
 * AttributeMarshaller is created in initialise from SignificantPointMarshaller's type marshaller,
 * so initialise must run before any conversion. Binary writing and reading both take the
 * superclass fields first and approachFix last. XML writing emits an approachFix element only when
 * the value is non-null, and fromXml dispatches child elements by name, leaving every other name
 * to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SignificantPoint;
import selveria.cfmu.aixm51.iem.StandardInstrumentArrivalTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 *	Binary marshaller/unmarshaller for class StandardInstrumentArrivalTimeSlice
 */
public final class StandardInstrumentArrivalTimeSliceMarshaller extends TerminalProcedureMarshaller
{
	/**
	 * Unique instance
	 */
	public static final StandardInstrumentArrivalTimeSliceMarshaller instance = new StandardInstrumentArrivalTimeSliceMarshaller(
			StandardInstrumentArrivalTimeSlice.class, false, true);
    
	/**
	 * Attributes enum
	 */
	//Static internal class
	public enum Attributes {
		/**
		 * Names mirror the XML element names; only approachFix has a case here, the others go to
		 * the superclass.
		 */
		interpretation, 
		validTime, 
		gmlId, 
		featureLifetime, 
		permDeltaProperties, 
		name, 
		designator, 
		instruction, 
		availability, 
		airportHeliport, 
		connectingPoints, 
		synonyms, 
		approachFix; 
	}

	protected StandardInstrumentArrivalTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	

    public AttributeMarshaller<StandardInstrumentArrivalTimeSliceMarshaller.Attributes> _approachFix;

	public @Override void initialise()
	{
		super.initialise();
        // Null until this line runs, so any conversion before initialise fails on _approachFix.
        _approachFix = new AttributeMarshaller(SignificantPointMarshaller.instance.getTypeMarshaller());

	}

	public @Override void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
		StandardInstrumentArrivalTimeSlice value = StandardInstrumentArrivalTimeSlice.class.cast(o);
        // Written after all superclass fields and passed on even when null; unmarshall must read
        // it in the same last position.
        _approachFix.marshall(value.getApproachFix(), stream, context);

	}

	public @Override StandardInstrumentArrivalTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		StandardInstrumentArrivalTimeSlice value = new StandardInstrumentArrivalTimeSlice();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(StandardInstrumentArrivalTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setApproachFix((SignificantPoint) _approachFix.unmarshall(stream, context));
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		StandardInstrumentArrivalTimeSlice value = StandardInstrumentArrivalTimeSlice.class.cast(o);
   		// Omitting a null approachFix means a round trip through XML leaves setApproachFix
   		// uncalled.
   		if (value.getApproachFix()!=null) {
   			stream.startNode(Attributes.approachFix.name());
   			_approachFix.toXml(value.getApproachFix(), stream, context);
       		stream.endNode();
   		}
	}

	public @Override StandardInstrumentArrivalTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		StandardInstrumentArrivalTimeSlice value = new StandardInstrumentArrivalTimeSlice();
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(StandardInstrumentArrivalTimeSlice value, XmlUnmarshaller stream, 
         XmlUnmarshallingContext context)
   {
      boolean result = false;
      StandardInstrumentArrivalTimeSliceMarshaller.Attributes attribute = null;
      try
      {
         // An unknown node name makes valueOf throw while attribute is still null.
         attribute = StandardInstrumentArrivalTimeSliceMarshaller.Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case approachFix:
               value.setApproachFix((SignificantPoint) _approachFix.fromXml(stream, context));
               result = true;
               break;
            // Known inherited names such as designator leave result false, so the superclass reads
            // them.
            default:
         		break;
     }
      }
      catch (IllegalArgumentException e)
      {
         // Non-null means the failure came from reading approachFix itself, so it propagates;
         // otherwise the name was unknown and falls through to the superclass.
         if (attribute != null)
         {
            throw e;
         }
         //unknown node names are left to the superclass
      }
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         // Neither level accepted the element, e.g. a child baz gives "No attribute baz in class
         // StandardInstrumentArrivalTimeSlice".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class StandardInstrumentArrivalTimeSlice");
      }
      return result;
  }
}
