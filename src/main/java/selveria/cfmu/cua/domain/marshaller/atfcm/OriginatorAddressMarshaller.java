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
import selveria.cfmu.cua.domain.atfcm.OriginatorAddress;

/**
 * Marshaller class for the corresponding data element class.
 */
public class OriginatorAddressMarshaller extends ClassMarshaller
{

   /**
    * Registered as abstract, so unmarshall and fromXml throw; concrete subclass marshallers create
    * the instance and call the protected fill method.
    */
   public static final OriginatorAddressMarshaller instance = new OriginatorAddressMarshaller(OriginatorAddress.class, true, false);

   protected OriginatorAddressMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
      OriginatorAddress value = OriginatorAddress.class.cast(o);
      // A presence flag is written first so the reader knows whether an ordinal follows; a null
      // DOMTypeId costs only the flag.
      BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
      if (value.getDOMTypeId() != null)
      {
         // Writes the DOMTypeId ordinal, so reordering DOMTypeId constants changes the meaning of
         // stored data.
         IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
      }
   }

   /**
    * Unmarshall a data element class of the corresponding type.
    */
   @Override
   public OriginatorAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An abstract type cannot be created here; a subclass marshaller must supply the instance.
      throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Fills the given instance from the binary stream.
    */
   protected void unmarshall(OriginatorAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Must read in the same order as marshall writes. When the flag is false, DOMTypeId is left
      // as the instance already holds it.
      if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context))
      {
         // An ordinal outside the DOMTypeId range throws ArrayIndexOutOfBoundsException.
         value.setDOMTypeId(OriginatorAddress.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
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
   public OriginatorAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
   }

   /**
    * Reads the current Xml node into the matching attribute; fails if no attribute matches.
    */
   protected boolean attributeFromXml(OriginatorAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // There are no XML attributes at this level, so any child node reaching here is rejected.
      boolean result = false;
      if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OriginatorAddress");
      return result;
   }
}
