/*
 * Converts a DayPeriod, a pair of TimeOfDay bounds named wef and til, to and from a binary stream
 * and an XML tree through one shared instance. initialise must run before any conversion, because
 * it creates the two attribute marshallers, both backed by the TimeOfDay type marshaller. The
 * binary form is the two values in the fixed order wef then til, and they are read back in that
 * same order. The XML form holds one child node per non-null bound, named after its Attributes
 * constant, and fromXml passes each child to attributeFromXml, which picks the bound by that name.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.DayPeriod;
import selveria.cfmu.cua.domain.TimeOfDay;

public class DayPeriodMarshaller extends ClassMarshaller
{
   /**
    * The constant names double as XML node names: toXml writes them with name() and
    * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
    */
   public enum Attributes
   {
      wef, til
   }

   public static final DayPeriodMarshaller instance =
         new DayPeriodMarshaller(DayPeriod.class,
                                 false,  // is abstract?
                                 false); // is final?

   protected DayPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * Both fields stay null until initialise runs, and marshall and unmarshall dereference them, so
    * calling either earlier throws NullPointerException.
    */
   public AttributeMarshaller<Attributes> _wef;
   public AttributeMarshaller<Attributes> _til;

   @SuppressWarnings("unchecked")
   @Override
   public void initialise()
   {
      super.initialise();
      _wef = new AttributeMarshaller(TimeOfDayMarshaller.instance.getTypeMarshaller());
      _til = new AttributeMarshaller(TimeOfDayMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context)
   {
      DayPeriod value = DayPeriod.class.cast(o);
      // Write order is the binary layout: wef is passed before til whether or not either is null,
      // and the reader depends on that order.
      _wef.marshall(value.getWef(), stream, context);
      _til.marshall(value.getTil(), stream, context);
   }

   @Override
   public DayPeriod unmarshall(BinaryUnmarshaller<?> stream,
                               UnmarshallingContext context)
   {
      DayPeriod value = new DayPeriod();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * This overload fills an instance the caller has already created. It reads wef then til,
    * mirroring marshall; a swapped order would assign each value to the wrong bound.
    */
   protected void unmarshall(DayPeriod value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context)

   {
      value.setWef((TimeOfDay)_wef.unmarshall(stream, context));
      value.setTil((TimeOfDay)_til.unmarshall(stream, context));
   }

   public void toXml(Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context)
   {
      DayPeriod value = DayPeriod.class.cast(o);

      // A null bound produces no node at all, so after fromXml that field's setter is simply never
      // called.
      if (value.getWef() != null)
      {
         stream.startNode(Attributes.wef.name());
         _wef.toXml(value.getWef(), stream, context);
         stream.endNode();
      }

      if (value.getTil() != null)
      {
         stream.startNode(Attributes.til.name());
         _til.toXml(value.getTil(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public DayPeriod fromXml(XmlUnmarshaller stream,
                            XmlUnmarshallingContext context)
   {
      DayPeriod value = new DayPeriod();

      // Each child gets its own moveDown/moveUp pair so the reader is back on the DayPeriod node
      // before the next child. A repeated child name calls the setter again and the last one wins,
      // and an unknown name throws and aborts the whole read.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(DayPeriod value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for an unknown node name, which surfaces as the
         // "No attribute" error. One raised while parsing the value is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case wef:
               value.setWef((TimeOfDay)_wef.fromXml(stream, context));
               result = true;
               break;
            case til:
               value.setTil((TimeOfDay)_til.fromXml(stream, context));
               result = true;
               break;
         }
      }
      // an attribute was not found in the marshaller, continue to error
      catch(IllegalArgumentException e)
      {
         if (attribute != null)
         {
            throw e;
         }

      }

      // Result is false here only when valueOf rejected the node name; for example, a child named
      // from yields "No attribute from in class DayPeriod".
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DayPeriod");
      }

      return result;
   }
}
