/*
 * Gives NOPEditableConfiguration a class marshaller with no attributes: the binary marshall and
 * unmarshall touch no stream data, and toXml writes no children, so the XML element for it is
 * empty. Reading binary data returns a freshly constructed instance. fromXml uses the same child
 * loop as other class marshallers, yet attributeFromXml accepts no element name, so any child
 * element ends in IllegalArgumentException.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.NOPEditableConfiguration;

public class NOPEditableConfigurationMarshaller extends ClassMarshaller
{
   /**
    * Shared marshaller for NOPEditableConfiguration; the class is neither abstract nor final, and
    * the constructor is protected, so subclasses can extend it.
    */
   public static final NOPEditableConfigurationMarshaller instance = new NOPEditableConfigurationMarshaller(
         NOPEditableConfiguration.class, false, false);

   /**
    * Constructor.
    */
   protected NOPEditableConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise()
   {
      super.initialise();

   }

   @Override
   public void marshall(Object data, BinaryMarshaller<?> stream, MarshallingContext context)
   {

   }

   @Override
   public NOPEditableConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      NOPEditableConfiguration value = new NOPEditableConfiguration();

      // The protected overload consumes nothing, so the stream position is the same before and
      // after this call.
      unmarshall(value, stream, context);

      return value;
   }

   protected void unmarshall(NOPEditableConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {

   }

   @Override
   public void toXml(Object data, XmlMarshaller stream, XmlMarshallingContext context)
   {

   }

   @Override
   public NOPEditableConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      NOPEditableConfiguration value = new NOPEditableConfiguration();

      // With no children the loop body never runs and a default instance is returned; with any
      // child the call below throws.
      while (stream.hasMoreChildren())
      {
         // go down one level
         stream.moveDown();

         // try to unmarshall the current attribute
         attributeFromXml(value, stream, context);

         // go up after reading this value
         stream.moveUp();
      }

      return value;
   }

   /**
    * Reads the current attribute from the unmarshalling stream and sets the corresponding value in the instance.
    */
   protected boolean attributeFromXml(NOPEditableConfiguration value, XmlUnmarshaller stream,
         XmlUnmarshallingContext context)
   {
      // No case ever sets result, so the check below always throws, naming the current child
      // element.
      boolean result = false;

      if (!result)
      {
         // this attribute is unknown and could not be understood... abort
         throw new IllegalArgumentException("No attribute " + stream.getNodeName()
               + " in class NOPEditableConfiguration");
      }

      return result;
   }
}
