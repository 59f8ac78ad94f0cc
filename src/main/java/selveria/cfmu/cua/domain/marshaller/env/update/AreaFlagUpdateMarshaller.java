/*
 * Converts AreaFlagUpdate objects, which carry one AreaFlag value, to and from a binary stream and
 * an XML tree. initialise must run before any conversion, because it builds the _value attribute
 * marshaller (an EnumTypeMarshaller over AreaFlagMarshaller), which stays null until then and
 * which every path here uses. The binary form is just the encoded value, and the XML form is at
 * most one child element named value. fromXml walks the children and hands each one to
 * attributeFromXml, which accepts only that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AreaFlag;
import selveria.cfmu.cua.domain.env.update.AreaFlagUpdate;
import selveria.cfmu.cua.domain.marshaller.env.AreaFlagMarshaller;

/**
 * Marshaller for class {@link AreaFlagUpdate}.<br>
 */
public class AreaFlagUpdateMarshaller extends ClassMarshaller
{
   /** The singleton instance of the marshaller */
   static public final AreaFlagUpdateMarshaller instance = new AreaFlagUpdateMarshaller(AreaFlagUpdate.class, false, false);
   
   /** Stores the inner attribute marshallers */
   public AttributeMarshaller<Attributes> _value;
   
   /** Enum of all possible attributes */
   public enum Attributes
   {
      /**
       * The only attribute name; its name() is the element tag that toXml writes and the only tag
       * attributeFromXml accepts.
       */
      value
   }

   /** 
    * Protected constructor from the marshalled type and flags indicating whether it is an abstract or final type 
    */
   protected AreaFlagUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);      
   }
   
   @Override
   public void initialise() {
      // The base setup runs first; _value is then assigned a fresh marshaller each time this
      // method is called.
      super.initialise();
      // Create the attribute marshallers
      _value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AreaFlag>(AreaFlagMarshaller.instance));
   }
   
   @SuppressWarnings("unchecked")
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
      // o must be an AreaFlagUpdate; any other type makes the cast throw ClassCastException before
      // anything is written.
      AreaFlagUpdate value = AreaFlagUpdate.class.cast(o);
      // marshall inner attributes
      _value.marshall(value.getValue(), stream, context);
   }
   
   @Override
   public AreaFlagUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      final AreaFlagUpdate value = new AreaFlagUpdate();
         // The protected overload only fills the given instance, so this method just allocates the
         // object and returns it.
         unmarshall(value, stream, context);
      return value;
   }
   
   protected void unmarshall(AreaFlagUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // unmarshall inner attributes
      value.setValue((AreaFlag) _value.unmarshall(stream, context));
   }
   
   @SuppressWarnings("unchecked")
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      AreaFlagUpdate value = AreaFlagUpdate.class.cast(o);
      // convert and append inner attributes to xml
      if (value.getValue()!=null) {
         // The child element is written only for a non-null value, so a null value yields no
         // children, and fromXml then returns an object on which setValue was never called.
         stream.startNode(Attributes.value.name());
         _value.toXml(value.getValue(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public AreaFlagUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      final AreaFlagUpdate value = new AreaFlagUpdate();
         // Each child is read between moveDown and moveUp; a repeated value child calls setValue
         // again, so the last one wins.
         for (;stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
      return value;
   }

   protected boolean attributeFromXml(
      AreaFlagUpdate value, 
      XmlUnmarshaller stream, 
      XmlUnmarshallingContext context) 
   {
      boolean result = false;
      Attributes attribute = null;
      try 
      {
         // valueOf throws IllegalArgumentException for any name other than value; the catch
         // leaves result false in that case.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case value:
               // unmarshall inner attributes
               value.setValue((AreaFlag) _value.fromXml(stream, context));
               result=true;
               break;
         }
      }
      catch (IllegalArgumentException e1) {
         // A non-null attribute means valueOf succeeded and the exception came from
         // _value.fromXml, so it propagates unchanged instead of being reported as an unknown
         // attribute.
         if (attribute != null) {
            throw e1;
         }
      } // attribute not found
      if (!result)
      {
         // For example, a child named flag fails valueOf, leaves result false and ends here with
         // "No attribute flag in class AreaFlagUpdate".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AreaFlagUpdate");
      }
      return result;
   }
}
