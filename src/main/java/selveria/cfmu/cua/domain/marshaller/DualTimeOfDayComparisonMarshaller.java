/*
 * Converts a DualTimeOfDayComparison, a TimeComparator with two DualTimeOfDay values, between
 * objects and binary or XML form through one shared instance. initialise has to run first: it
 * wraps the TimeComparator enum marshaller in an EnumTypeMarshaller for the comparator, and both
 * time fields reuse the DualTimeOfDay type marshaller. Binary data is the three fields in the
 * fixed order comparator, time1, time2. XML is one child node per non-null field, named after its
 * Attributes constant, and is read back child by child through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.DualTimeOfDay;
import selveria.cfmu.cua.domain.DualTimeOfDayComparison;
import selveria.cfmu.cua.domain.TimeComparator;

public class DualTimeOfDayComparisonMarshaller extends ClassMarshaller
{
   /**
    * The constant names are the XML node names in both directions, so renaming one changes the
    * format.
    */
   public enum Attributes
   {
      comparator, time1, time2
   }

   public static final DualTimeOfDayComparisonMarshaller instance =
      new DualTimeOfDayComparisonMarshaller(DualTimeOfDayComparison.class,
                                            false,  // is abstract?
                                            false); // is final?

   protected DualTimeOfDayComparisonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   /**
    * All three stay null until initialise runs, and calling marshall or unmarshall before that
    * throws NullPointerException.
    */
   public AttributeMarshaller<Attributes> _comparator;
   public AttributeMarshaller<Attributes> _time1;
   public AttributeMarshaller<Attributes> _time2;

   @SuppressWarnings("unchecked")
   @Override
   public void initialise()
   {
      super.initialise();
      // The enum marshaller is wrapped in EnumTypeMarshaller, filling the same role that
      // getTypeMarshaller fills for the two class-typed fields.
      _comparator = new AttributeMarshaller(new EnumTypeMarshaller(TimeComparatorMarshaller.instance));
      _time1 = new AttributeMarshaller(DualTimeOfDayMarshaller.instance.getTypeMarshaller());
      _time2 = new AttributeMarshaller(DualTimeOfDayMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context)
   {
      DualTimeOfDayComparison value = DualTimeOfDayComparison.class.cast(o);
      // The calls run in the fixed order comparator, time1, time2, with no null checks here.
      // unmarshall reads in that same order, so a new field must be added at the same position in
      // both.
      _comparator.marshall(value.getComparator(), stream, context);
      _time1.marshall(value.getTime1(), stream, context);
      _time2.marshall(value.getTime2(), stream, context);
   }

   @Override
   public DualTimeOfDayComparison unmarshall(BinaryUnmarshaller<?> stream,
                                             UnmarshallingContext context)
   {
      DualTimeOfDayComparison value = new DualTimeOfDayComparison();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DualTimeOfDayComparison value,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context)

   {
      // Reads must mirror marshall exactly, since a mismatch shifts every later value; for
      // example, reading time1 before comparator would hand the comparator's data to the
      // DualTimeOfDay reader.
      value.setComparator((TimeComparator)_comparator.unmarshall(stream, context));
      value.setTime1((DualTimeOfDay)_time1.unmarshall(stream, context));
      value.setTime2((DualTimeOfDay)_time2.unmarshall(stream, context));
   }

   public void toXml(Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context)
   {
      DualTimeOfDayComparison value = DualTimeOfDayComparison.class.cast(o);

      // Unlike the binary form, null fields are left out here, so a comparison with only time1 set
      // yields a single time1 child.
      if (value.getComparator() != null)
      {
         stream.startNode(Attributes.comparator.name());
         _comparator.toXml(value.getComparator(), stream, context);
         stream.endNode();
      }

      if (value.getTime1() != null)
      {
         stream.startNode(Attributes.time1.name());
         _time1.toXml(value.getTime1(), stream, context);
         stream.endNode();
      }

      if (value.getTime2() != null)
      {
         stream.startNode(Attributes.time2.name());
         _time2.toXml(value.getTime2(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public DualTimeOfDayComparison fromXml(XmlUnmarshaller stream,
                                          XmlUnmarshallingContext context)
   {
      DualTimeOfDayComparison value = new DualTimeOfDayComparison();

      // Children may arrive in any order because each is matched by name. A repeated name
      // overwrites the earlier value, and an unknown one throws.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(DualTimeOfDayComparison value,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         // valueOf rejects unknown node names with IllegalArgumentException, which ends in the "No
         // attribute" error. One raised while parsing a value is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute)
         {
            case comparator:
               value.setComparator((TimeComparator)_comparator.fromXml(stream, context));
               result = true;
               break;
            case time1:
               value.setTime1((DualTimeOfDay)_time1.fromXml(stream, context));
               result = true;
               break;
            case time2:
               value.setTime2((DualTimeOfDay)_time2.fromXml(stream, context));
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

      // For example, a child named time3 makes valueOf fail, the catch drops the exception because
      // attribute is still null, and this line throws "No attribute time3 in class
      // DualTimeOfDayComparison".
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DualTimeOfDayComparison");
      }

      return result;
   }
}
