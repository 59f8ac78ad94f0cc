/*
 * Converts ConstrainedWeeklyDayPeriodArrayUpdate objects, which carry an array of
 * ConstrainedWeeklyDayPeriod, to and from a binary stream and an XML tree. initialise builds
 * _value as an ArrayTypeMarshaller over the element type marshaller taken from
 * ConstrainedWeeklyDayPeriodMarshaller. Every conversion here goes through _value, so initialise
 * must run first. Binary output is just the encoded array; XML output is one value element
 * wrapping it, omitted when the array is null. fromXml sends each child element to
 * attributeFromXml, which accepts only the value tag.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;
import selveria.cfmu.cua.domain.env.update.ConstrainedWeeklyDayPeriodArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.ConstrainedWeeklyDayPeriodMarshaller;

/**
 * Marshaller for class {@link ConstrainedWeeklyDayPeriodArrayUpdate}.<br>
 */
public class ConstrainedWeeklyDayPeriodArrayUpdateMarshaller extends ClassMarshaller
{
   /** The singleton instance of the marshaller */
   static public final ConstrainedWeeklyDayPeriodArrayUpdateMarshaller instance = new ConstrainedWeeklyDayPeriodArrayUpdateMarshaller(ConstrainedWeeklyDayPeriodArrayUpdate.class, false, false);
   
   /** Stores the inner attribute marshallers */
   public AttributeMarshaller<Attributes> _value;
   
   /** Enum of all possible attributes */
   public enum Attributes
   {
      /**
       * The sole attribute; name() gives the tag value that is used both when writing and when
       * matching children on read.
       */
      value
   }

   /** 
    * Protected constructor from the marshalled type and flags indicating whether it is an abstract or final type 
    */
   protected ConstrainedWeeklyDayPeriodArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);      
   }
   
   @Override
   public void initialise() {
      super.initialise();
      // Create the attribute marshallers
      _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ConstrainedWeeklyDayPeriod>(ConstrainedWeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
   }
   
   @SuppressWarnings("unchecked")
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
      // The cast throws ClassCastException for any other type before anything reaches the stream.
      ConstrainedWeeklyDayPeriodArrayUpdate value = ConstrainedWeeklyDayPeriodArrayUpdate.class.cast(o);
      // marshall inner attributes
      _value.marshall(value.getValue(), stream, context);
   }
   
   @Override
   public ConstrainedWeeklyDayPeriodArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      final ConstrainedWeeklyDayPeriodArrayUpdate value = new ConstrainedWeeklyDayPeriodArrayUpdate();
         // The protected overload only fills the given instance, so this method just allocates,
         // delegates and returns.
         unmarshall(value, stream, context);
      return value;
   }
   
   /**
    * Reads the array in the layout written by marshall and casts the result to
    * ConstrainedWeeklyDayPeriod[]; whatever _value returns must be of that array type, or the cast
    * throws.
    */
   protected void unmarshall(ConstrainedWeeklyDayPeriodArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // unmarshall inner attributes
      value.setValue((ConstrainedWeeklyDayPeriod[]) _value.unmarshall(stream, context));
   }
   
   @SuppressWarnings("unchecked")
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      ConstrainedWeeklyDayPeriodArrayUpdate value = ConstrainedWeeklyDayPeriodArrayUpdate.class.cast(o);
      // convert and append inner attributes to xml
      if (value.getValue()!=null) {
         stream.startNode(Attributes.value.name());
         _value.toXml(value.getValue(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public ConstrainedWeeklyDayPeriodArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      final ConstrainedWeeklyDayPeriodArrayUpdate value = new ConstrainedWeeklyDayPeriodArrayUpdate();
         // For example, children value and value produce two setValue calls and the second array
         // is kept; any other child name throws out of this loop.
         for (;stream.hasMoreChildren(); ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
         }
      return value;
   }

   protected boolean attributeFromXml(
      ConstrainedWeeklyDayPeriodArrayUpdate value, 
      XmlUnmarshaller stream, 
      XmlUnmarshallingContext context) 
   {
      boolean result = false;
      Attributes attribute = null;
      try 
      {
         // valueOf throws IllegalArgumentException for an unknown name; the catch leaves
         // result false in that case.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case value:
               // unmarshall inner attributes
               value.setValue((ConstrainedWeeklyDayPeriod[]) _value.fromXml(stream, context));
               result=true;
               break;
         }
      }
      catch (IllegalArgumentException e1) {
         // attribute is assigned only after valueOf returns, so a non-null value here means
         // _value.fromXml threw, and that exception is passed on rather than turned into the
         // missing-attribute message.
         if (attribute != null) {
            throw e1;
         }
      } // attribute not found
      if (!result)
      {
         // For example, a child named period ends here with "No attribute period in class
         // ConstrainedWeeklyDayPeriodArrayUpdate".
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ConstrainedWeeklyDayPeriodArrayUpdate");
      }
      // Always true at this point; fromXml ignores it.
      return result;
   }
}
