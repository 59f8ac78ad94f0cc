package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Originator;

/**
 * Marshaller class for the corresponding data element class.
 */
public class OriginatorMarshaller extends ClassMarshaller
{

   /**
    * Abstract marshaller: direct unmarshall and fromXml throw, and a concrete subclass marshaller
    * supplies the instance.
    */
   public static final OriginatorMarshaller instance = new OriginatorMarshaller(Originator.class, true, false);

   protected OriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Initialise marshaller data structure.
    */
   @Override
   public void initialise()
   {
      super.initialise();
   }

   /**
    * Marshall a data element class of the corresponding type.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      Originator value = Originator.class.cast(o);
      // The flag precedes the optional ordinal; unmarshall reads them in this same order.
      BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
      if (value.getDOMTypeId() != null)
      {
         // Stored as an ordinal, so reordering Originator.DOMTypeId constants changes what
         // existing binary data means.
         IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
      }
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public Originator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Originator is handled as abstract here, so the instance must come from a subclass
      // marshaller.
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Fills the given instance from the binary stream.
    */
   protected void unmarshall(Originator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // If the flag is false, DOMTypeId is not set and keeps whatever value the instance already
      // has.
      if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context))
      {
         // An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
         value.setDOMTypeId(Originator.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
      }
   }

   /**
    * Generate an Xml fragment representing the state of a data element class of the corresponding type.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
   }

   /**
    * Recreate the data element class corresponding to the Xml fragment passed as argument.
    */
   @Override
   public Originator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Reads the current Xml node into the matching attribute; fails if no attribute matches.
    */
   protected boolean attributeFromXml(Originator value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Originator contributes no XML elements, so every child node name is reported as unknown.
      boolean result = false;
      if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Originator");
      return result;
   }
}
